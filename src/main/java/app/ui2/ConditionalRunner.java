package app.ui2;

/**
 * Draws one of two screens with the same id, action and callback. Selector 0 draws the collection
 * screen, and any other value draws the post screen.
 */
public final class ConditionalRunner implements cc.e_2 {
    public final int selector;
    public final int id;
    public final cc.a action;
    public final cc.c_2 callback;

    public ConditionalRunner(int id, cc.a action, cc.c_2 callback, int flags, int selector) {
        this.selector = selector;
        this.id = id;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.e0_2 composer = (v0.e0_2) obj;
        ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                int iCacheKey = v0.f_2.H(433);
                AppHelpers.collectionScreen(this.id, this.action, this.callback, composer, iCacheKey);
                return ob.n_2.a;
            default:
                int iCacheKey2 = v0.f_2.H(433);
                AppHelpers.postScreen(this.id, this.action, this.callback, composer, iCacheKey2);
                return ob.n_2.a;
        }
    }
}
