/*
 * Passes one fixed String to callback on each invoke, chosen by kind, and returns Unit.INSTANCE.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LabelDialogAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * callback is stored as given and is invoked once per invoke call, so a null callback fails
     * only then.
     */
    public LabelDialogAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 4 pass two different fixed labels. Kinds 1, 2, 3, 5, 6 and every other
        // value, negatives included, all pass "Premium", so callback cannot tell those kinds
        // apart.
        switch (kind) {
            case 0:
                callback.invoke("\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044f");
                break;
            case 1:
                callback.invoke("Premium");
                break;
            case 2:
                callback.invoke("Premium");
                break;
            case 3:
                callback.invoke("Premium");
                break;
            case 4:
                callback.invoke("\u0418\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u044c");
                break;
            case 5:
                callback.invoke("Premium");
                break;
            case 6:
                callback.invoke("Premium");
                break;
            default:
                callback.invoke("Premium");
                break;
        }
        return Unit.INSTANCE;
    }
}
