package app.ui2;

/**
 * One class carries thirteen actions. $StateFlagHolder picks which one runs, and every copy keeps
 * the same two states.
 */
public final class SocialActionLambda extends ub.i_2 implements cc.e_2 {
    public final int $StateFlagHolder;
    public final v0.u0_2 first;
    public final v0.u0_2 second;

    /**
     * The variant is stored without a check. Any value outside 0..11 behaves as 12 in both h and
     * k.
     */
    public SocialActionLambda(v0.u0_2 first, v0.u0_2 second, sb.c_2 continuation, int variant) {
        super(2, continuation);
        this.$StateFlagHolder = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final sb.c_2 h(Object value, sb.c_2 continuation) {
        switch (this.$StateFlagHolder) {
            case 0:
                return new SocialActionLambda(this.first, this.second, continuation, 0);
            case 1:
                return new SocialActionLambda(this.first, this.second, continuation, 1);
            case 2:
                return new SocialActionLambda(this.first, this.second, continuation, 2);
            case 3:
                return new SocialActionLambda(this.first, this.second, continuation, 3);
            case 4:
                return new SocialActionLambda(this.first, this.second, continuation, 4);
            case 5:
                return new SocialActionLambda(this.first, this.second, continuation, 5);
            case 6:
                return new SocialActionLambda(this.first, this.second, continuation, 6);
            case 7:
                return new SocialActionLambda(this.first, this.second, continuation, 7);
            case 8:
                return new SocialActionLambda(this.first, this.second, continuation, 8);
            case 9:
                return new SocialActionLambda(this.first, this.second, continuation, 9);
            case 10:
                return new SocialActionLambda(this.first, this.second, continuation, 10);
            case 11:
                return new SocialActionLambda(this.first, this.second, continuation, 11);
            default:
                return new SocialActionLambda(this.first, this.second, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All cases are the same. p1 and p2 must have these types or the cast throws
        // ClassCastException. The work runs through k on the copy built by h, never on this
        // instance, and unit is returned.
        switch (this.$StateFlagHolder) {
            case 0: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 1: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 2: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 3: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 4: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 5: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 6: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 7: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 8: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 9: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 10: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            case 11: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
            default: {
                mc.v_2 coroutineScope = (mc.v_2) p1;
                sb.c_2 continuation = (sb.c_2) p2;
                ob.n_2 unit = ob.n_2.a;
                ((SocialActionLambda) h(coroutineScope, continuation)).k(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object k(Object p1) {
        ob.n_2 unit = ob.n_2.a;
        switch (this.$StateFlagHolder) {
            case 0:
                h.a.y(p1);
                UiHelpers.loadFeed(this.first, this.second);
                return unit;
            case 1:
                h.a.y(p1);
                // Passes first before second to the callback, the same order as the UiHelpers
                // branches.
                AppState.getApi().get("messages/dialogs", new ApiResultCallback(22, this.first, this.second));
                return unit;
            case 2:
                h.a.y(p1);
                UiHelpers.loadSiteUpdates(this.first, this.second);
                return unit;
            case 3:
                h.a.y(p1);
                UiHelpers.loadFavorites(this.first, this.second);
                return unit;
            case 4:
                h.a.y(p1);
                UiHelpers.navigateToWallet(this.first, this.second);
                return unit;
            case 5:
                h.a.y(p1);
                UiHelpers.loadGifts(this.first, this.second);
                return unit;
            case 6:
                h.a.y(p1);
                UiHelpers.loadMarketplace(this.first, this.second);
                return unit;
            case 7:
                h.a.y(p1);
                UiHelpers.loadNotifications(this.first, this.second);
                return unit;
            case 8:
                h.a.y(p1);
                AppState.getApi().fetch("favorites", new ApiResultCallback(25, this.first, this.second));
                return unit;
            case 9:
                h.a.y(p1);
                UiHelpers.loadHistory(this.first, this.second);
                return unit;
            case 10: {
                h.a.y(p1);
                Object palette = Palette.defaultValue;
                // first is reset before the request is issued. Cases 10 and 11 pass second ahead
                // of first to the callback, unlike the last case.
                this.first.setValue(null);
                AppState.getApi().get("games", new StateResultCallback(12, this.second, this.first));
                return unit;
            }
            case 11:
                h.a.y(p1);
                // Reset to an empty string here, not to null as in case 10.
                this.first.setValue("");
                AppState.getApi().get("me/comments", new StateResultCallback(18, this.second, this.first));
                return unit;
            default:
                h.a.y(p1);
                // The argument order here is first, then second, the reverse of cases 10 and 11.
                AppState.getApi().get("me/sympathies", new StateResultCallback(15, this.first, this.second));
                return unit;
        }
    }
}
