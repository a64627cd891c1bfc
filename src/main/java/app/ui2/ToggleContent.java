/*
 * A composable Function2 with two layouts, chosen by which constructor ran: the (code, stateB,
 * ...) constructor sets kind 0 and the (stateB, code, ...) constructor sets kind 1. Kind 0 wraps a
 * remembered PostSectionContent built from all five inputs in DockComposablesKt.LiquidBackground.
 * Kind 1 remembers an ActionRunnable for the same inputs and passes it, an enabled value and a
 * ProfileItemContent lambda to s0.d5_2.b. Both kinds skip their body when the Composer reports no
 * work.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ToggleContent implements Function2 {
    public final int kind;
    public final int code;
    public final MutableState stateB;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;

    /**
     * Only the position of the int among the first two parameters tells the overloads apart, so
     * swapping code and stateB switches the layout.
     */
    public ToggleContent(int code, MutableState stateB, MutableState stateD, MutableState stateE, MutableState stateF) {
        this.kind = 0;
        this.code = code;
        this.stateB = stateB;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    public ToggleContent(MutableState stateB, int code, MutableState stateD, MutableState stateE, MutableState stateF) {
        this.kind = 1;
        this.stateB = stateB;
        this.code = code;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                Composer inner = (Composer) composer;
                int flag = (Integer) flags;
                // Only flags whose low two bits equal 2 allow the body to be skipped.
                if (inner.shouldExecute((flag & 3) != 2, flag & 1)) {
                    PostSectionContent postSection = new PostSectionContent(code, stateB, stateD, stateE, stateF);
                    Object composable = ComposableLambdaKt.rememberComposableLambda(-955391541, true, postSection, inner, 0);
                    DockComposablesKt.LiquidBackground((Function2) composable, inner, 6);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer inner = (Composer) composer;
                int flag = (Integer) flags;
                if (inner.shouldExecute((flag & 3) != 2, flag & 1)) {
                    MutableState stateB = this.stateB;
                    // Every captured input is checked, so a change in any one builds a new
                    // ActionRunnable. Otherwise the object from M() is reused unless it is
                    // Composer.Companion.getEmpty().
                    boolean changed = inner.changed(stateB);
                    int code = this.code;
                    changed |= inner.changed(code);
                    MutableState stateD = this.stateD;
                    changed |= inner.changed(stateD);
                    MutableState stateE = this.stateE;
                    changed |= inner.changed(stateE);
                    MutableState stateF = this.stateF;
                    changed |= inner.changed(stateF);
                    // rememberedValue reads this call site's slot, and updateRememberedValue on
                    // the same path stores the new ActionRunnable there for the next composition.
                    Object next = inner.rememberedValue();
                    if (changed || next == Composer.Companion.getEmpty()) {
                        Object runnable = new ActionRunnable(code, stateB, stateD, stateE, stateF, 0);
                        inner.updateRememberedValue(runnable);
                        next = runnable;
                    }
                    Object value = stateB.getValue();
                    // stateB must hold a non-null Boolean; true disables the item and false
                    // enables it.
                    boolean enabled = !((Boolean) value).booleanValue();
                    // ProfileItemContent gets kind 8 and the same stateB, so the content lambda
                    // reads the state that also controls enabled.
                    s0.d5_2.b((Function0) next, null, enabled, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1402052241, true, new ProfileItemContent(8, stateB), inner, 0), inner, 805306368, 506);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
