package app.ui2;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Selects the item at the clamped index, records whether it has an embed URL, clears the selected
 * ids and resets the player state.
 */
public final class EmbedUrlLoader implements Function0 {
    public final int index;
    public final JSONArray items;
    public final Set selectedIds;
    public final Function1 onSelect;
    public final v0.b1_2 selectedIndexState;
    public final v0.u0_2 hasEmbedState;
    public final v0.u0_2 loadingState;
    public final v0.u0_2 errorState;
    public final v0.b1_2 pendingState;
    public final v0.u0_2 urlState;
    public final v0.b1_2 selectedState;

    public EmbedUrlLoader(int index, JSONArray items, Set selectedIds, Function1 onSelect, v0.b1_2 selectedIndexState, v0.u0_2 hasEmbedState, v0.u0_2 loadingState, v0.u0_2 errorState, v0.b1_2 pendingState, v0.u0_2 urlState, v0.b1_2 selectedState) {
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
        // Bounds passed are 0 and length - 1, so the stored index stays inside the array.
        int clampedIndex = dd.l_2.m(this.index, 0, this.items.length() - 1);
        this.selectedIndexState.h(clampedIndex);
        // Reads the index back from state so the item lookup and onSelect both use the stored
        // value; optJSONObject gives null for a non-object entry.
        JSONObject item = this.items.optJSONObject(this.selectedIndexState.g());
        String embedUrl = item != null ? item.optString("embed_url") : null;
        // A missing or blank embed URL means the item has no embed
        this.hasEmbedState.setValue(Boolean.valueOf(!kc.i_2.i0(embedUrl == null ? "" : embedUrl)));
        // Cleared before onSelect runs, so the callback sees an empty set.
        this.selectedIds.clear();
        this.onSelect.invoke(Integer.valueOf(this.selectedIndexState.g()));
        AppHelpers.resetPlayer(this.loadingState, this.errorState, this.pendingState, this.selectedState, this.urlState);
        return Unit.INSTANCE;
    }
}
