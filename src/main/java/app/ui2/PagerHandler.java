package app.ui2;

import java.util.List;

import org.json.JSONArray;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Handles key events: next item, previous item and close
public final class PagerHandler implements Function1 {
    public final int index;
    public final JSONArray jsonItems;
    public final r1.u_2 pagerState;
    public final Function0 onClose;
    public final CoroutineScope scope;
    public final y.u_2 listState;
    public final List keys;
    public final v0.u0_2 firstState;
    public final v0.u0_2 secondState;
    public final v0.u0_2 thirdState;
    public final v0.b1_2 countState;
    public final v0.u0_2 fourthState;
    public final v0.u0_2 fifthState;
    public final v0.u0_2 sixthState;
    public final v0.b1_2 flagState;
    public final v0.u0_2 seventhState;

    public PagerHandler(int index, JSONArray jsonItems, r1.u_2 pagerState, Function0 onClose, CoroutineScope scope, y.u_2 listState, List keys, v0.u0_2 firstState, v0.u0_2 secondState, v0.u0_2 thirdState, v0.b1_2 countState, v0.u0_2 fourthState, v0.u0_2 fifthState, v0.u0_2 sixthState, v0.b1_2 flagState, v0.u0_2 seventhState) {
        this.index = index;
        this.jsonItems = jsonItems;
        this.pagerState = pagerState;
        this.onClose = onClose;
        this.scope = scope;
        this.listState = listState;
        this.keys = keys;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.countState = countState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.flagState = flagState;
        this.seventhState = seventhState;
    }

    /**
     * Right, left and back return true. Any other key returns false and changes nothing.
     */
    @Override
    public final Object invoke(Object event) {
        long gv = ((e2.a) event).a_2;
        boolean isRight = e2.a.a(gv, e2.a.f);
        if (isRight) {
            // There is no move past the last item, but the fetch check below still runs there.
            if (index < jsonItems.length() - 1) {
                AppHelpers.launchSync(scope, listState, keys, index + 1);
            }
            // Fetches when index is within the last four items: with 20 items the threshold is 16,
            // so indexes 16 to 19 fetch. With fewer than four items every right key fetches.
            int threshold = jsonItems.length() - 4;
            if (index >= threshold) {
                AppHelpers.fetchFeed(firstState, secondState, thirdState, countState, fourthState, jsonItems, fifthState, sixthState, flagState, seventhState, false);
            }
        } else {
            boolean isLeft = e2.a.a(gv, e2.a.e);
            if (isLeft) {
                if (index > 0) {
                    AppHelpers.launchSync(scope, listState, keys, index - 1);
                } else {
                    r1.u_2.a(pagerState);
                }
            } else {
                boolean isBack = e2.a.a(gv, e2.a.g);
                if (isBack) {
                    onClose.invoke();
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}
