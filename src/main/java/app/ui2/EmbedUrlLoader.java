/*
 * Handles selection in a JSON item list. It clamps the requested index into the array, stores it,
 * and records whether that item has an embed URL. It then clears the shared id set, reports the
 * index to onSelect, and finally resets player state through AppHelpers.resetPlayer. All state
 * objects belong to the caller, so every change here is visible to whoever built this loader.
 */
package app.ui2;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class EmbedUrlLoader implements Function0 {
    public final int index;
    public final JSONArray items;
    public final Set selectedIds;
    public final Function1 onSelect;
    public final MutableIntState selectedIndexState;
    public final MutableState hasEmbedState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableIntState pendingState;
    public final MutableState urlState;
    public final MutableIntState selectedState;

    public EmbedUrlLoader(int index, JSONArray items, Set selectedIds, Function1 onSelect, MutableIntState selectedIndexState, MutableState hasEmbedState, MutableState loadingState, MutableState errorState, MutableIntState pendingState, MutableState urlState, MutableIntState selectedState) {
        this.index = index;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
        this.selectedIndexState = selectedIndexState;
        this.hasEmbedState = hasEmbedState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.urlState = urlState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // coerceIn keeps the index within 0..length-1; index 7 with 5 items becomes 4, and -2
        // becomes 0. The array must be non-empty: with 0 items the range is 0..-1 and coerceIn
        // throws IllegalArgumentException.
        int clampedIndex = RangesKt.coerceIn(this.index, 0, this.items.length() - 1);
        this.selectedIndexState.setIntValue(clampedIndex);
        // The index is read back from the state rather than taken from clampedIndex. optJSONObject
        // gives null for an entry that is not an object, which leaves hasEmbed false.
        JSONObject item = this.items.optJSONObject(this.selectedIndexState.getIntValue());
        // optString returns "" when the key is absent, so a missing key and a blank value both
        // count as no embed.
        String embedUrl = item != null ? item.optString("embed_url") : null;
        // A missing or blank embed URL means the item has no embed
        this.hasEmbedState.setValue(Boolean.valueOf(!StringsKt.isBlank(embedUrl == null ? "" : embedUrl)));
        // The set must be mutable. It is cleared before onSelect runs, so the callback already
        // sees an empty set.
        this.selectedIds.clear();
        this.onSelect.invoke(Integer.valueOf(this.selectedIndexState.getIntValue()));
        AppHelpers.resetPlayer(this.loadingState, this.errorState, this.pendingState, this.selectedState, this.urlState);
        return Unit.INSTANCE;
    }
}
