package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZoomStep implements Function0 {
    public final int mode;
    public final v0.a1 target;

    public ZoomStep(v0.a1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 reads the value; modes 1 and 2 step it down or up, clamped to [0.75, 1.7].
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                return target.g();
            }
            case 1 -> {
                v0.a1 state = target;
                // From 0.8 a step gives 0.7, which is raised to 0.75. Repeated float steps need
                // not land on exact tenths.
                float v = state.g() - 0.1f;
                state.h(v < 0.75f ? 0.75f : v);
                return Unit.INSTANCE;
            }
            // Every mode other than 0 and 1 increases the value.
            default -> {
                v0.a1 state = target;
                float v = state.g() + 0.1f;
                state.h(v > 1.7f ? 1.7f : v);
                return Unit.INSTANCE;
            }
        }
    }
}
