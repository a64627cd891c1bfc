package app.ui2;

public final class ForwardingAction implements cc.e_2 {
    public final int mode;
    public final cc.c_2 firstArg;
    public final cc.c_2 secondArg;
    public final cc.c_2 thirdArg;
    public final cc.a action;

    /**
     * The first int parameter is not stored.
     */
    public ForwardingAction(int unused, int mode, cc.a action,
                            cc.c_2 firstArg, cc.c_2 secondArg,
                            cc.c_2 thirdArg) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.action = action;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // All three modes make the same call, so mode does not change what is drawn. b is only
        // checked as an Integer, and a null b throws. The int passed on is always v0.f_2.H(3511),
        // whatever b holds.
        switch (mode) {
            case 0 -> { ((Integer) b).getClass(); int p = v0.f_2.H(3511); Screens.drawFeedScreen(firstArg, secondArg, thirdArg, action, (v0.e0_2) a, p); }
            case 1 -> { ((Integer) b).getClass(); int p = v0.f_2.H(3511); Screens.drawFeedScreen(firstArg, secondArg, thirdArg, action, (v0.e0_2) a, p); }
            default -> { ((Integer) b).getClass(); int p = v0.f_2.H(3511); Screens.drawFeedScreen(firstArg, secondArg, thirdArg, action, (v0.e0_2) a, p); }
        }
        return ob.n_2.a;
    }
}
