package app.ui2;

/**
 * Routes action and callback to one screen by selector: 0 to ProfileMenuContent, 1 to
 * NovelsContent, and 2, 3 or any other value to drawGameList.
 */
public final class ActionDispatcher2 implements cc.e_2 {
    public final int selector;
    public final cc.c_2 callback;
    public final cc.a action;

    public ActionDispatcher2(cc.c_2 callback, cc.a action, int flags, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.action = action;
    }

    /**
     * The parameter order here is action then callback, the reverse of the other constructor. The
     * selector is fixed at 0.
     */
    public ActionDispatcher2(cc.a action, cc.c_2 callback, int flags) {
        this.selector = 0;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.e0_2 composer = (v0.e0_2) obj;
        ((Integer) obj2).intValue();
        switch (this.selector) {
            case 0:
                // Only this branch passes 55 through H. All the others pass 1.
                CatalogScreen.ProfileMenuContent(v0.f_2.H(55), this.action, this.callback, composer);
                break;
            case 1:
                CatalogScreen.NovelsContent(v0.f_2.H(1), this.action, this.callback, composer);
                break;
            case 2:
                GameScreens.drawGameList(v0.f_2.H(1), this.action, this.callback, composer);
                break;
            case 3:
                GameScreens.drawGameList(v0.f_2.H(1), this.action, this.callback, composer);
                break;
            default:
                GameScreens.drawGameList(v0.f_2.H(1), this.action, this.callback, composer);
                break;
        }
        return ob.n_2.a;
    }
}
