package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final String $tag;
    public final v0.u0_2 second;
    public final v0.u0_2 third;
    public final v0.u0_2 fourth;

    public DispatchAction(String tag, v0.u0_2 second, v0.u0_2 third, v0.u0_2 fourth) {
        this.$tag = tag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        v0.u0_2 fourth = this.fourth;
        UiHelpers.onTagSelected(this.$tag, this.second, this.third, fourth);
        return Unit.INSTANCE;
    }
}
