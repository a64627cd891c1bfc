package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import s0.y7_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.Pair;

public final class ConditionalBlockAction implements Function2 {
    public final int mode;
    public final Pair source;

    public ConditionalBlockAction(Pair pair, int mode) {
        this.mode = mode;
        this.source = pair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 and any value above 1 render the same text. Mode 1 differs only in the sixth
        // argument, FontWeight.Bold, along with the two int arguments that change with it.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Content is emitted unless the low two bits of flags equal 2; in that case
                // composer.skipToGroupEnd() runs instead of the text call.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // source.getSecond() must hold a String, or the cast throws.
                    y7_2.b((String) this.source.getSecond(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    y7_2.b((String) this.source.getSecond(), null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    y7_2.b((String) this.source.getSecond(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
