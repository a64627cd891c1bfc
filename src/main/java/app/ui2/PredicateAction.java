package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class PredicateAction implements Function0 {
    public final int kind;
    public final z.w_2 viewModel;

    public PredicateAction(z.w_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        z.w_2 vm = viewModel;
        Object result;
        switch (k) {
            case 0: {
                // True when the first value is positive or the second exceeds 72. The second is
                // read only if the first is not positive.
                int a = vm.d.b.g();
                boolean exceeded = false;
                if (a > 0) {
                    exceeded = true;
                }
                if (!exceeded) {
                    int b = vm.d.c.g();
                    if (b > 72) {
                        exceeded = true;
                    }
                }
                result = Boolean.valueOf(exceeded);
                return result;
            }
            default: {
                z.p_2 stateP = vm.h();
                List items = (List) stateP.m;
                z.q_2 last = (z.q_2) CollectionsKt.lastOrNull(items);
                int index = 0;
                if (last != null) {
                    index = last.a;
                }
                // True when the index is within the last five of total: a total of 50 gives
                // threshold 45, so 45 and above. A total of 0 or less is always false, and a null
                // from q0 counts as index 0.
                int total = stateP.p;
                boolean terminal = false;
                if (total > 0) {
                    int threshold = total - 5;
                    if (index >= threshold) {
                        terminal = true;
                    }
                }
                result = Boolean.valueOf(terminal);
                return result;
            }
        }
    }
}
