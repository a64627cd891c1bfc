/*
 * Replays a composable call with stored arguments. Mode 0 treats first and second as Strings and
 * scope as a Function2, and renders DockComposablesKt.DockTile. Any other mode treats them as a
 * Function0 action, a Modifier and a Function1 callback, with handler as a ComposableLambda, and
 * renders AppHelpers.selectableCard. The fields are loosely typed so that one class can hold
 * either set of arguments, and the casts in invoke throw ClassCastException if the stored objects
 * do not match the mode.
 */
package app.ui2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class GuardedCall implements Function2 {
    public final Object first;
    public final Object second;
    public final Function scope;
    public final Function3 handler;
    public final int flags;
    public final int extra;
    public final int mode;

    /**
     * mode comes from the caller and is not checked against the runtime types of first, second,
     * scope and handler here; only the casts in invoke enforce them.
     */
    public GuardedCall(Object first, Object second, Function scope,
                       Function3 handler, int flags, int extra, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.handler = handler;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        switch (this.mode) {
            case 0:
                String title = (String) this.first;
                String subtitle = (String) this.second;
                Function2 content = (Function2) this.scope;
                ((Integer) value).getClass();
                // The low bit of flags is set before RecomposeScopeImplKt.updateChangedFlags; for example 4 becomes 5. extra
                // passes through unchanged.
                int key = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DockComposablesKt.DockTile(title, subtitle, content, this.handler,
                        (Composer) composer, key, this.extra);
                break;
            default:
                Function0 action = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 callback = (Function1) this.scope;
                ComposableLambda content2 = (ComposableLambda) this.handler;
                ((Integer) value).getClass();
                // This uses the same flag rule as mode 0: the low bit is forced on, so 0 becomes 1
                // and 3 stays 3.
                key = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppHelpers.selectableCard(action, modifier, callback, content2,
                        (Composer) composer, key, this.extra);
                break;
        }
        return Unit.INSTANCE;
    }
}
