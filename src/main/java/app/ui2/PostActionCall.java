/*
 * Replays one UiHelpers.showMedia composable call. It holds the texts, modifier, callback and tag
 * captured by the caller and passes them, in the same order, to showMedia together with the
 * composer it receives.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PostActionCall implements Function2 {
    public final String titleText;
    public final String bodyText;
    public final Modifier request;
    public final String hint;
    public final String label;
    public final Function1 callback;
    public final String tag;
    public final int flags;
    public final int mask;

    public PostActionCall(String titleText, String bodyText, Modifier request, String hint, String label,
                          Function1 callback, String tag, int flags, int mask) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.request = request;
        this.hint = hint;
        this.label = label;
        this.callback = callback;
        this.tag = tag;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * This is called with a Composer and an Integer. The Integer is only cast, and the changed
     * flags come from the stored flags field alone.
     */
    @Override
    public final Object invoke(Object composer, Object value) {
        ((Integer) value).getClass();
        // The low bit of flags is forced on before RecomposeScopeImplKt.updateChangedFlags; for example 6 becomes 7. mask is
        // passed through unchanged.
        int key = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        UiHelpers.showMedia(this.titleText, this.bodyText, this.request, this.hint,
                            this.label, this.callback, this.tag, (Composer) composer,
                            key, this.mask);
        return Unit.INSTANCE;
    }
}
