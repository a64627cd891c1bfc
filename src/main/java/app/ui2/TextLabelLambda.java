/*
 * Composable text label that passes a string, optionally followed by " · " and a count, to
 * s0.y7_2.b. The kind chosen at construction decides whether the label is read as a String or as a
 * Pair whose second value is shown. Both paths skip drawing when the Composer allows it.
 */
package app.ui2;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.Composer;

public final class TextLabelLambda implements Function2 {
    // 0: the label is a String; otherwise the label is a pair whose second value is shown
    public final int kind;
    /**
     * A negative count hides the suffix: "Inbox" with 3 gives "Inbox · 3", with 0 gives "Inbox ·
     * 0", and with -1 gives "Inbox" alone.
     */
    public final int count;
    public final Serializable label;

    public TextLabelLambda(int count, Serializable label, int kind) {
        this.kind = kind;
        this.count = count;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The cast runs before the skip check, so a label that is not a String throws
                // ClassCastException even when drawing would be skipped.
                String text = (String) this.label;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int count = this.count;
                    s0.y7_2.b(count >= 0 ? text + " · " + count : text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Likewise, the label must be a Pair whenever kind is not 0, whether or not this
                // composition draws.
                Object second = ((Pair) this.label).getSecond();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int count = this.count;
                    // With a count, the second value is concatenated and may be of any type;
                    // without one, it is cast and must be a String.
                    s0.y7_2.b(count >= 0 ? second + " · " + count : (String) second, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
