/*
 * Coroutine body that checks whether startIndex is within three entries of the end of a JSON
 * array. If so, it calls AppHelpers.fetchFeed with the array, the stored state holders and false.
 * The state holders are kept only to be passed along; this class reads or writes none of them
 * itself.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import kotlin.ResultKt;

// Подгружает ленту, когда startIndex близок к концу массива.
public final class JsonArrayUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    private final JSONArray items;
    private final MutableState id;
    private final MutableState title;
    private final MutableState label;
    private final MutableState count;
    private final MutableState callback;
    private final MutableState subtitle;
    private final MutableIntState visible;
    private final MutableIntState flag;
    private final MutableState selected;
    private final int startIndex;

    public JsonArrayUpdater(int startIndex, JSONArray items, MutableState title, MutableState subtitle,
            MutableState selected, MutableIntState flag, MutableState count, MutableState id,
            MutableState label, MutableIntState visible, MutableState callback, Continuation continuation) {
        super(2, continuation);
        this.startIndex = startIndex;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.flag = flag;
        this.count = count;
        this.id = id;
        this.label = label;
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Every field is copied into the new instance along with the fresh continuation; the value
        // argument is ignored.
        return new JsonArrayUpdater(startIndex, items, title, subtitle, selected, flag,
                count, id, label, visible, callback, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        JsonArrayUpdater updater = (JsonArrayUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned, so the caller sees Unit even
        // if the body ever returns something else.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With 10 items the test is startIndex >= 7, so 7, 8 and 9 fetch and 6 does not. With an
        // empty array it becomes startIndex >= -3, so any non-negative index fetches.
        if (startIndex >= items.length() - 3) {
            MutableState cb = callback;
            AppHelpers.fetchFeed(title, subtitle, selected, flag, count, items, id, label, visible, cb, false);
        }
        return Unit.INSTANCE;
    }
}
