/*
 * A Function1 that takes an e2.a event and moves among the items of jsonItems around the fixed
 * index. One match scrolls to index + 1 through AppHelpers.launchSync when a next item exists and,
 * near the end, calls AppHelpers.fetchFeed with the feed states. A second match scrolls to index -
 * 1, or at index 0 passes pagerState to r1.u_2.a. A third match calls onClose. Any other event
 * returns false.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

import org.json.JSONArray;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

// Handles key events: next item, previous item and close
public final class PagerHandler implements Function1 {
    public final int index;
    public final JSONArray jsonItems;
    public final FocusRequester pagerState;
    public final Function0 onClose;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final List keys;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableIntState countState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableIntState flagState;
    public final MutableState seventhState;

    public PagerHandler(int index, JSONArray jsonItems, FocusRequester pagerState, Function0 onClose, CoroutineScope scope, LazyListState listState, List keys, MutableState firstState, MutableState secondState, MutableState thirdState, MutableIntState countState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableIntState flagState, MutableState seventhState) {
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

    @Override
    public final Object invoke(Object event) {
        long gv = ((e2.a) event).a_2;
        boolean isRight = e2.a.a(gv, e2.a.f);
        if (isRight) {
            // With 5 items and index 4 the scroll is skipped, because 4 is not below 4, but the
            // fetch check below still runs.
            if (index < jsonItems.length() - 1) {
                AppHelpers.launchSync(scope, listState, keys, index + 1);
            }
            // fetchFeed runs when index is within the last four positions. With 10 items the
            // threshold is 6, so indices 6 to 9 fetch. With fewer than 4 items the threshold is
            // negative, so every index fetches.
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
        // Every matched event returns true, including a forward move that did nothing because
        // index was already the last one.
        return true;
    }
}
