/*
 * Defers a callback: when invoked it passes the first element of the stored Triple to the
 * Function1 and returns Unit.INSTANCE, with both mode branches doing the same.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCall implements Function0 {
    public final Function1 callback;
    public final Triple triple;
    public final int mode;

    public DeferredCall(Function1 callback, Triple triple, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.triple = triple;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object first = this.triple.getFirst();
                this.callback.invoke(first);
                break;
            default:
                first = this.triple.getFirst();
                this.callback.invoke(first);
                break;
        }
        return Unit.INSTANCE;
    }
}
