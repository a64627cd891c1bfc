/*
 * Callback for a finished request that writes into caller-owned Compose states. The constructor
 * that runs fixes the mode: the one taking requestId first gives mode 0, and the one taking
 * loadingState first gives mode 1. Mode 0 applies a result only if its requestId still equals
 * requestCounter, so a response to an older request is dropped. In mode 1 the same fields carry
 * other kinds of values: itemsState and countsState are cleared to empty strings, and genresState
 * and errorState are passed on to loadComments2.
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
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Handles a kotlin.Result. Mode 0 fills items, counts and genres, or stores an error. Mode 1
 * resets several states and calls loadComments2 on success.
 */
public final class ResponseHandler2 implements Function1 {
    public final MutableState loadingState;
    public final MutableState itemsState;
    public final MutableState countsState;
    public final int requestId;
    public final MutableState genresState;
    public final MutableState errorState;
    public final MutableIntState requestCounter;
    public final int mode;

    public ResponseHandler2(int requestId, MutableIntState requestCounter, MutableState loadingState,
                            MutableState itemsState, MutableState countsState,
                            MutableState genresState, MutableState errorState) {
        this.mode = 0;
        this.requestId = requestId;
        this.requestCounter = requestCounter;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.countsState = countsState;
        this.genresState = genresState;
        this.errorState = errorState;
    }

    public ResponseHandler2(MutableState loadingState, MutableState itemsState,
                            MutableIntState requestCounter, MutableState countsState,
                            int requestId, MutableState genresState,
                            MutableState errorState) {
        this.mode = 1;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.requestCounter = requestCounter;
        this.countsState = countsState;
        this.requestId = requestId;
        this.genresState = genresState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object resultValue) {
        switch (this.mode) {
            case 0:
                int currentRequest = this.requestCounter.getIntValue();
                // Stale check: with requestId 3 and the counter already at 4, nothing is written,
                // not even loadingState.
                if (this.requestId == currentRequest) {
                    // Loading is cleared before success or failure is examined, so it ends false
                    // on both paths.
                    UiHelpers.setBooleanState(this.loadingState, false);
                    Object res = ob.j_2.value(resultValue);
                    // Success means the value is not a Result.Failure. On that path, res must be a
                    // JSONObject or the cast throws.
                    if (!(res instanceof Result.Failure)) {
                        JSONObject json = (JSONObject) res;
                        JSONArray data = json.optJSONArray("data");
                        // A missing or non-array "data" key counts as an empty list, so itemsState
                        // still receives an empty list rather than being left alone.
                        if (data == null) data = new JSONArray();
                        IntProgression indices = RangesKt.until(0, data.length());
                        ArrayList items = new ArrayList();
                        IntIterator iterator = indices.iterator();
                        // Entries that are not JSON objects are skipped, so data holding an
                        // object, the number 5 and another object yields two items.
                        while (iterator.hasNext()) {
                            int idx = iterator.nextInt();
                            JSONObject obj = data.optJSONObject(idx);
                            if (obj != null) {
                                items.add(obj);
                            }
                        }
                        // Each kept object is converted by parseItem in order, and the initial
                        // capacity is the item count because items is a collection.
                        ArrayList parsed = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (Object obj : items) {
                            parsed.add(UiHelpers.parseItem((JSONObject)obj));
                        }
                        this.itemsState.setValue(parsed);

                        JSONObject meta = json.optJSONObject("meta");
                        JSONObject counts = null;
                        if (meta != null) {
                            counts = meta.optJSONObject("counts");
                        }
                        // countsState may receive null when meta or meta.counts is absent, while
                        // genresState always receives an array, empty by default.
                        this.countsState.setValue(counts);

                        JSONArray genres = null;
                        if (meta != null) {
                            genres = meta.optJSONArray("genres");
                        }
                        if (genres == null) genres = new JSONArray();
                        this.genresState.setValue(genres);
                    }
                    Throwable err = ob.j_2.a(res);
                    if (err != null) {
                        // A null error message is stored as an empty string.
                        String msg = err.getMessage();
                        if (msg == null) msg = "";
                        this.errorState.setValue(msg);
                    }
                }
                return Unit.INSTANCE;
            default:
                MutableState flag = this.loadingState;
                Boolean falser = Boolean.FALSE;
                // Mode 1 clears loading first, whatever the outcome, and makes no request-id
                // check.
                flag.setValue(falser);
                if (!(ob.j_2.value(resultValue) instanceof Result.Failure)) {
                    // On success itemsState and countsState become empty strings and
                    // requestCounter is reset to 0 before loadComments2 runs with requestId and
                    // the two remaining states.
                    this.itemsState.setValue("");
                    this.requestCounter.setIntValue(0);
                    this.countsState.setValue("");
                    UiHelpers.loadComments2(this.requestId, this.genresState, this.errorState);
                }
                return Unit.INSTANCE;
        }
    }
}
