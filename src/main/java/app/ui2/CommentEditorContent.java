package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

/**
 * Both kinds draw the comment field placeholder. They differ only in the text shown while
 * counter.getIntValue() is zero or less.
 */
public final class CommentEditorContent implements Function2 {
    public final int kind;
    public final MutableIntState counter;

    public CommentEditorContent(MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
        case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                MutableIntState counter = this.counter;
                // The bits changed & 1 and (changed & 3) != 2 decide whether this pass draws the
                // text. Otherwise only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // placeholder switches to the reply prompt while a reply target is set
                    s0.y7_2.b(counter.getIntValue() > 0 ? "\u041d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u043e\u0442\u0432\u0435\u0442" : "\u0412\u0430\u0448 \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                MutableIntState counter2 = this.counter;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Same rule as kind 0: a positive counter switches to the reply prompt.
                    s0.y7_2.b(counter2.getIntValue() > 0 ? "\u041d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u043e\u0442\u0432\u0435\u0442" : "\u041d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
