/*
 * Handles the result of one page request for a paged list held in Compose state. Each instance
 * remembers the request id it was made for and acts only if requestCounter still holds that id, so
 * a later request makes earlier handlers inert. On a match it clears the loading flags and unwraps
 * the result. On success it parses the data array into MediaTitle items, either replacing the list
 * or appending with id de-duplication, then copies page numbers from meta. On failure it writes
 * the error message to errorText; kind 0 always does so, other kinds only when not appending.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PageLoadHandler implements Function1 {
    public final int kind;
    /**
     * Value of requestCounter captured when the request was issued; compared again on every
     * invocation.
     */
    public final int requestId;
    public final MutableIntState requestCounter;
    public final MutableState refreshing;
    public final MutableState isLoading;
    /**
     * True when the response extends the current list instead of replacing it.
     */
    public final boolean append;
    /**
     * Fallback for both currentPage and totalPages when meta or its fields are absent.
     */
    public final int defaultPage;
    public final MutableState items;
    public final MutableIntState currentPage;
    public final MutableIntState totalPages;
    public final MutableState errorText;

    public PageLoadHandler(int requestId, MutableIntState requestCounter, MutableState refreshing, MutableState isLoading, boolean append, int defaultPage, MutableState items, MutableIntState currentPage, MutableIntState totalPages, MutableState errorText, int kind) {
        this.kind = kind;
        this.requestId = requestId;
        this.requestCounter = requestCounter;
        this.refreshing = refreshing;
        this.isLoading = isLoading;
        this.append = append;
        this.defaultPage = defaultPage;
        this.items = items;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.errorText = errorText;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // A stale response changes nothing, not even refreshing or isLoading, so those
                // flags stay with the newer request.
                int currentCounter = requestCounter.getIntValue();
                // Responses of outdated requests are ignored
                if (this.requestId == currentCounter) {
                    MutableState refreshing = this.refreshing;
                    int i = 0;
                    UiHelpers.setBooleanState(refreshing, false);
                    Boolean falseValue = Boolean.FALSE;
                    this.isLoading.setValue(falseValue);
                    // ob.j_2.value unwraps the argument; a kotlin.Result.Failure instance marks a
                    // failed call and skips parsing, and ob.j_2.a below extracts its Throwable.
                    Object payload = ob.j_2.value(value);
                    if (!(payload instanceof Failure)) {
                        JSONObject json = (JSONObject) payload;
                        JSONArray array = json.optJSONArray("data");
                        // A response whose data field is missing or not an array is treated as
                        // empty, so in replace mode the list becomes empty.
                        if (array == null) {
                            array = new JSONArray();
                        }
                        IntProgression range = RangesKt.until(0, array.length());
                        ArrayList rawItems = new ArrayList<>();
                        IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            // optJSONObject returns null for entries that are not objects; those
                            // are dropped, so the parsed list can be shorter than data.
                            JSONObject element = array.optJSONObject(iterator.nextInt());
                            if (element != null) {
                                rawItems.add(element);
                            }
                        }
                        // collectionSizeOrDefault gives the raw list's size, so the output is
                        // presized to one slot per item.
                        ArrayList parsedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawItems, 10));
                        int rawSize = rawItems.size();
                        int index = 0;
                        while (index < rawSize) {
                            Object element = rawItems.get(index);
                            index++;
                            // Each object goes through UiHelpers.parseItem in order; if that call
                            // throws, the exception leaves invoke after the loading flags were
                            // cleared but before items is written.
                            parsedItems.add(UiHelpers.parseItem((JSONObject) element));
                        }
                        boolean append = this.append;
                        MutableState items = this.items;
                        if (append) {
                            // Merge with the loaded items, dropping duplicates by id
                            ArrayList merged = (ArrayList) CollectionsKt.plus((Collection) (List) items.getValue(), parsedItems);
                            // The HashSet keeps only the first item seen for each id, so an item
                            // already loaded wins over a newly fetched one and order is kept:
                            // loaded ids [1, 2] plus fetched [2, 3] give [1, 2, 3] with the old 2.
                            HashSet seen = new HashSet<>();
                            parsedItems = new ArrayList<>();
                            int mergedSize = merged.size();
                            // i was set to 0 earlier and is advanced only by this loop.
                            while (i < mergedSize) {
                                Object element = merged.get(i);
                                i++;
                                if (seen.add(((MediaTitle) element).id)) {
                                    parsedItems.add(element);
                                }
                            }
                        }
                        items.setValue(parsedItems);
                        JSONObject meta = json.optJSONObject("meta");
                        int defaultPage = this.defaultPage;
                        // With defaultPage 1 and meta {"page": 2} this gives currentPage 2 and
                        // totalPages 1; with no meta both become 1.
                        int currentPageValue = meta != null ? meta.optInt("page", defaultPage) : defaultPage;
                        this.currentPage.setIntValue(currentPageValue);
                        int totalPagesValue = meta != null ? meta.optInt("pages", defaultPage) : defaultPage;
                        totalPages.setIntValue(totalPagesValue);
                    }
                    Throwable error = ob.j_2.a(payload);
                    // A successful payload yields no Throwable, so errorText is written only on
                    // failure and is never cleared here on success.
                    if (error != null) {
                        String message = error.getMessage();
                        // A failure without a message stores an empty string.
                        String text = message == null ? "" : message;
                        errorText.setValue(text);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same flow as kind 0, except that the failure branch is gated on append.
            default: {
                int currentCounter = requestCounter.getIntValue();
                if (this.requestId == currentCounter) {
                    MutableState refreshing = this.refreshing;
                    int i = 0;
                    UiHelpers.setBooleanState(refreshing, false);
                    Boolean falseValue = Boolean.FALSE;
                    this.isLoading.setValue(falseValue);
                    Object payload = ob.j_2.value(value);
                    // append is read before parsing because the error check at the end also
                    // depends on it.
                    boolean isFailure = payload instanceof Failure;
                    boolean append = this.append;
                    if (!isFailure) {
                        JSONObject json = (JSONObject) payload;
                        JSONArray array = json.optJSONArray("data");
                        if (array == null) {
                            array = new JSONArray();
                        }
                        IntProgression range = RangesKt.until(0, array.length());
                        ArrayList rawItems = new ArrayList<>();
                        IntIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            JSONObject element = array.optJSONObject(iterator.nextInt());
                            if (element != null) rawItems.add(element);
                        }
                        ArrayList parsedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawItems, 10));
                        int rawSize = rawItems.size();
                        int index = 0;
                        while (index < rawSize) {
                            Object element = rawItems.get(index);
                            index++;
                            parsedItems.add(UiHelpers.parseItem((JSONObject) element));
                        }
                        MutableState items = this.items;
                        if (append) {
                            ArrayList merged = (ArrayList) CollectionsKt.plus((Collection) (List) items.getValue(), parsedItems);
                            HashSet seen = new HashSet<>();
                            parsedItems = new ArrayList<>();
                            int mergedSize = merged.size();
                            while (i < mergedSize) {
                                Object element = merged.get(i);
                                i++;
                                if (seen.add(((MediaTitle) element).id)) parsedItems.add(element);
                            }
                        }
                        items.setValue(parsedItems);
                        JSONObject meta = json.optJSONObject("meta");
                        int defaultPage = this.defaultPage;
                        int currentPageValue = meta != null ? meta.optInt("page", defaultPage) : defaultPage;
                        this.currentPage.setIntValue(currentPageValue);
                        int totalPagesValue = meta != null ? meta.optInt("pages", defaultPage) : defaultPage;
                        totalPages.setIntValue(totalPagesValue);
                    }
                    Throwable error = ob.j_2.a(payload);
                    // Errors while loading further pages are not shown
                    if (error != null && !append) {
                        String message = error.getMessage();
                        String text = message == null ? "" : message;
                        errorText.setValue(text);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
