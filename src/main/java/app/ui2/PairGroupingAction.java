/*
 * Runs one of two actions chosen by kind: 0 resets an int state to zero, while any other kind
 * groups the elements of a pair list by key and returns the grouping wrapped in w0.a.
 */
package app.ui2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class PairGroupingAction implements Function0 {
    public final int kind;
    /**
     * A MutableIntState for kind 0 and a v0.g0_2 for any other kind; another type fails the cast
     * in invoke.
     */
    public final Object payload;
    public PairGroupingAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ((MutableIntState) payload).setIntValue(0);
                return Unit.INSTANCE;
            }
            default: {
                v0.g0_2 pairs = (v0.g0_2) payload;
                ArrayList pairsList = pairs.a;
                int initial = pairsList.size();
                l.i0_2 mutableMap = new l.i0_2(initial);
                int size = pairsList.size();
                for (int i = 0; i < size; i++) {
                    Object elem = pairsList.get(i);
                    y0.e_2 e = (y0.e_2) elem;
                    Object value = elem;
                    Object data = e.b;
                    int key = e.a;
                    Object mapKey;
                    // The key is e.a alone, or a v0.l0_2 built from e.a and e.b when e.b is not
                    // null; elements A and B with key 3 and no data share key 3, while C with key
                    // 3 and data "x" is looked up under the v0.l0_2 key.
                    mapKey = key;
                    if (data != null) {
                        mapKey = new v0.l0_2(key, e.b);
                    }
                    int index = mutableMap.f(mapKey);
                    // A negative index means the key is absent, and its bitwise complement is the
                    // slot to fill, so -4 gives slot 3.
                    boolean missing = index < 0;
                    Object existing = null;
                    if (!missing) {
                        existing = mutableMap.c[index];
                    }
                    Object finalValue = value;
                    if (existing != null) {
                        // A second match replaces the stored value with an l.e0_2 holding the old
                        // value and then the new one; later matches append, so each group keeps
                        // list order.
                        if (existing instanceof l.e0_2) {
                            l.e0_2 group = (l.e0_2) existing;
                            group.a(value);
                            finalValue = group;
                        } else {
                            Object[] elements = l.n0_2.a_2;
                            l.e0_2 newGroup = new l.e0_2(2);
                            newGroup.a(existing);
                            newGroup.a(value);
                            finalValue = newGroup;
                        }
                    }
                    if (missing) {
                        int insertAt = ~index;
                        mutableMap.b[insertAt] = mapKey;
                        mutableMap.c[insertAt] = finalValue;
                    } else {
                        mutableMap.c[index] = finalValue;
                    }
                }
                return new w0.a(mutableMap);
            }
        }
    }
}
