package app.ui2;

import app.icons.IconsCompanion;
import app.runtime.MutableIntState;
import app.runtime.MutableState2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;

// Подгружает ленту, когда startIndex близок к концу массива.
public final class JsonArrayUpdater extends SuspendLambda implements Function2 {
    private final JSONArray items;
    private final MutableState2 id;
    private final MutableState2 title;
    private final MutableState2 label;
    private final MutableState2 count;
    private final MutableState2 callback;
    private final MutableState2 subtitle;
    private final MutableIntState visible;
    private final MutableIntState flag;
    private final MutableState2 selected;
    private final int startIndex;

    public JsonArrayUpdater(int startIndex, JSONArray items, MutableState2 title, MutableState2 subtitle,
            MutableState2 selected, MutableIntState flag, MutableState2 count, MutableState2 id,
            MutableState2 label, MutableIntState visible, MutableState2 callback, Continuation continuation) {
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
        // Every field must be copied here. A field left out would reach invokeSuspend as null in
        // the new instance.
        return new JsonArrayUpdater(startIndex, items, title, subtitle, selected, flag,
                count, id, label, visible, callback, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        JsonArrayUpdater updater = (JsonArrayUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is discarded, so invoke always yields Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        IconsCompanion.throwOnFailure(result);
        // With 10 items, a fetch starts once startIndex is 7 or more. With 3 items or fewer, any
        // non-negative startIndex fetches.
        if (startIndex >= items.length() - 3) {
            MutableState2 cb = callback;
            // The items array itself is handed to fetchFeed, together with the states, the
            // callback and false.
            AppHelpers.fetchFeed(title, subtitle, selected, flag, count, items, id, label, visible, cb, false);
        }
        return Unit.INSTANCE;
    }
}
