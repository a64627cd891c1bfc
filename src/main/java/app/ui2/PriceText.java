/*
 * When the Composer has work, joins the fixed amount and its suffix through o0.f_2.e and passes
 * the result to s0.y7_2.b; otherwise it skips the group.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Text showing the amount with a ruble sign
public final class PriceText implements Function2 {
    public final int amount;

    public PriceText(int amount) {
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int f = ((Number) flags).intValue();
        // Only flags whose low two bits equal 2 let the Composer skip drawing.
        if (c.shouldExecute((f & 3) != 2, f & 1)) {
            String t = o0.f_2.e(amount, " ₽");
            s0.y7_2.b(t, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
