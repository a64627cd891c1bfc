package app.ui2;

/**
 * Calls the callback with the first element of triple. Both modes behave the same, and the other
 * elements are never read.
 */
public final class DeferredCall implements cc.a {
    public final cc.c_2 callback;
    public final ob.l_2 triple;
    public final int mode;

    public DeferredCall(cc.c_2 callback, ob.l_2 triple, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.triple = triple;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object first = this.triple.a;
                this.callback.invoke(first);
                break;
            default:
                first = this.triple.a;
                this.callback.invoke(first);
                break;
        }
        return ob.n_2.a;
    }
}
