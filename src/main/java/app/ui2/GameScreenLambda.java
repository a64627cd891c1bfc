/*
 * Defers a call to AppHelpers.TvActionButton as a two-argument function that takes a Composer and
 * a change mask. The constructor captures every button argument plus two int masks, and each
 * invoke replays them unchanged, so the Composer is the only input that differs between calls.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class GameScreenLambda implements Function2 {
    /**
     * Change mask captured together with the arguments; invoke always sets bit 0 of it before
     * passing it on.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument of every TvActionButton call.
     */
    public final int defaultBits;
    public final boolean enabled;
    public final ImageVector item;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onChange;
    public final boolean selected;
    public final Modifier style;
    public final String title;

    public GameScreenLambda(String title, ImageVector item, boolean selected, Function0 onClick, Modifier style, boolean enabled, Function1 onChange, Function0 onLongClick, int changedBits, int defaultBits) {
        this.title = title;
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.style = style;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored changedBits is forced on before going through RecomposeScopeImplKt.updateChangedFlags, so nothing
        // passed in obj2 reaches TvActionButton.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = this.defaultBits;
        // Arguments go in the same order the constructor takes them, with the Composer and the two
        // masks appended last.
        AppHelpers.TvActionButton(this.title, this.item, this.selected, this.onClick, this.style, this.enabled, this.onChange, this.onLongClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
