package app.ui2;

/**
 * The fields are untyped because their meaning depends on mode. Mode 0 reads them as title,
 * subtitle, content and handler for DockTile. Any other mode reads them as action, modifier,
 * callback and content for selectableCard. A wrong type throws at the casts.
 */
public final class GuardedCall implements cc.e_2 {
    public final Object first;
    public final Object second;
    public final ob.c_2 scope;
    public final cc.f_2 handler;
    public final int flags;
    public final int extra;
    public final int mode;

    public GuardedCall(Object first, Object second, ob.c_2 scope,
                       cc.f_2 handler, int flags, int extra, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.handler = handler;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        switch (this.mode) {
            case 0:
                String title = (String) this.first;
                String subtitle = (String) this.second;
                cc.e_2 content = (cc.e_2) this.scope;
                ((Integer) value).getClass();
                // The low bit of flags is set before v0.f_2.H; for example 4 becomes 5. extra
                // passes through unchanged.
                int key = v0.f_2.H(this.flags | 1);
                DockComposablesKt.DockTile(title, subtitle, content, this.handler,
                        (v0.e0_2) composer, key, this.extra);
                break;
            default:
                cc.a action = (cc.a) this.first;
                m1.q_2 modifier = (m1.q_2) this.second;
                cc.c_2 callback = (cc.c_2) this.scope;
                g1.g_2 content2 = (g1.g_2) this.handler;
                ((Integer) value).getClass();
                key = v0.f_2.H(this.flags | 1);
                AppHelpers.selectableCard(action, modifier, callback, content2,
                        (v0.e0_2) composer, key, this.extra);
                break;
        }
        return ob.n_2.a;
    }
}
