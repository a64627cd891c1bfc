/*
 * Calls callback once per invoke with value. Kinds 0 to 3 pass the int itself, boxed to Integer,
 * and every other kind passes a fixed prefix String with value appended.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueDialogAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    public ValueDialogAction(Function1 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(value);
                break;
            case 1:
                callback.invoke(value);
                break;
            case 2:
                callback.invoke(value);
                break;
            case 3:
                callback.invoke(value);
                break;
            default:
                // String concatenation writes value in decimal straight after the colon, with no
                // space, so 12 yields the prefix followed by 12 and -5 yields it followed by -5.
                callback.invoke("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043f\u043e\u0441\u0442 \u0432 \u0433\u0440\u0443\u043f\u043f\u0435:" + value);
                break;
        }
        return Unit.INSTANCE;
    }
}
