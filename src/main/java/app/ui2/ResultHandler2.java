/*
 * A one-argument callback that applies a kotlin Result to Compose state, with the branch fixed by
 * variant. Variant 1 parses a list response: it fills items with the parsed data entries, counts
 * with meta.counts, and genres with meta.genres. Variant 0 clears loading and items and then calls
 * UiHelpers.loadFolders. Every other variant puts an amount message in items, clears counts, and
 * calls navigateToWallet. Each branch checks for success first and then looks for a failure
 * exception separately.
 */
package app.ui2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Callback for a kotlin.Result. Each branch treats a payload of type Result.Failure as failure and shows
 * a non-null ob.j_2.a(payload) as the error.
 */
public final class ResultHandler2 implements Function1 {
    /**
     * Variant 1 stores a JSONObject or null here and the default branch stores an empty string.
     * Variant 0 only passes it on to loadFolders.
     */
    public final MutableState counts;
    public final MutableState error;
    /**
     * Variant 1 stores a JSONArray here, variant 0 writes its failure message here, and the
     * default branch passes it to navigateToWallet.
     */
    public final MutableState genres;
    /**
     * Holds the parsed list in variant 1 and a message string in the default branch. Variant 0
     * sets it to null.
     */
    public final MutableState items;
    public final MutableState loading;
    // Selects which response this instance handles
    public final int variant;

    public ResultHandler2(int variant, MutableState loading, MutableState items, MutableState counts, MutableState genres, MutableState error) {
        this.variant = variant;
        this.loading = loading;
        this.items = items;
        this.counts = counts;
        this.genres = genres;
        this.error = error;
    }

    @Override
    public final Object invoke(Object response) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    Object payload = ob.j_2.value(response);
                    boolean failed = payload instanceof Result.Failure;
                    MutableState items = this.items;
                    MutableState genres = this.genres;
                    if (!failed) {
                        JSONObject json = (JSONObject) payload;
                        // On success loading is set to null rather than false. loadFolders is
                        // called only after items has been cleared.
                        this.loading.setValue(null);
                        items.setValue(null);
                        UiHelpers.loadFolders(this.counts, genres, this.error);
                    }
                    Throwable ex = ob.j_2.a(payload);
                    if (ex != null) {
                        // A failure whose message is null still writes an empty string.
                        String msg = ex.getMessage();
                        genres.setValue(msg == null ? "" : msg);
                        items.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean bool = Boolean.FALSE;
                    // loading is cleared before the payload is examined, so it ends false on both
                    // success and failure.
                    this.loading.setValue(bool);
                    Object payload = ob.j_2.value(response);
                    if (!(payload instanceof Result.Failure)) {
                        JSONObject json = (JSONObject) payload;
                        JSONArray dataArray = json.optJSONArray("data");
                        // A data key that is missing or is not an array is treated as empty. This
                        // gives an empty items list rather than keeping the old one.
                        if (dataArray == null) {
                            dataArray = new JSONArray();
                        }
                        int count = dataArray.length();
                        int i = 0;
                        IntProgression range = RangesKt.until(0, count);
                        ArrayList objects = new ArrayList<>();
                        IntIterator intIterator = range.iterator();
                        // Keep only the entries that are JSON objects
                        while (intIterator.hasNext()) {
                            // optJSONObject returns null for entries that are not objects. For
                            // example, data holding an object, the number 3 and another object
                            // yields two items, visited in ascending index order.
                            JSONObject entry = dataArray.optJSONObject(intIterator.nextInt());
                            if (entry != null) {
                                objects.add(entry);
                            }
                        }
                        // objects is a collection, so its size is used as the initial capacity,
                        // and the default of 10 does not apply.
                        ArrayList parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
                        int size = objects.size();
                        while (i < size) {
                            Object entry = objects.get(i);
                            i++;
                            parsed.add(UiHelpers.parseItem((JSONObject) entry));
                        }
                        this.items.setValue(parsed);
                        JSONObject meta = json.optJSONObject("meta");
                        // Without meta, counts becomes null and genres below becomes an empty
                        // array.
                        JSONObject countsJson = meta != null ? meta.optJSONObject("counts") : null;
                        this.counts.setValue(countsJson);
                        JSONArray genresJson;
                        if (meta == null || (genresJson = meta.optJSONArray("genres")) == null) {
                            genresJson = new JSONArray();
                        }
                        this.genres.setValue(genresJson);
                    }
                    Throwable ex = ob.j_2.a(payload);
                    if (ex != null) {
                        String msg = ex.getMessage();
                        this.error.setValue(msg == null ? "" : msg);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean bool = Boolean.FALSE;
                    this.loading.setValue(bool);
                    Object payload = ob.j_2.value(response);
                    boolean failed = payload instanceof Result.Failure;
                    MutableState items = this.items;
                    String fallback = "";
                    if (!failed) {
                        JSONObject data = ((JSONObject) payload).optJSONObject("data");
                        // The message is a fixed text, then the amount, then a second fixed text;
                        // for example, amount 50 places 50 between the two texts. A data object
                        // without amount gives 0, and no data object at all makes String.valueOf
                        // print null.
                        items.setValue("\u041d\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u043e "
                                + String.valueOf(data != null ? Integer.valueOf(data.optInt("amount")) : null)
                                + " \u043b\u0430\u043a\u043e\u0440\u043d\u0438\u043a\u043e\u0432");
                        this.counts.setValue("");
                        UiHelpers.navigateToWallet(this.genres, this.error);
                    }
                    Throwable ex = ob.j_2.a(payload);
                    if (ex != null) {
                        String msg = ex.getMessage();
                        // On failure items is overwritten with the error text, or with an empty
                        // string when the message is null.
                        items.setValue(msg != null ? msg : fallback);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
