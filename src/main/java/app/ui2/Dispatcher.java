/*
 * No-argument callback that hands the stored MediaTitle to a one-argument handler and returns
 * Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Передаёт event в handler.
public final class Dispatcher implements Function0 {
    private final MediaTitle event;
    private final int mode;
    private final Function1 handler;

    public Dispatcher(Function1 handler, MediaTitle event, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.event = event;
    }

    @Override
    public Object invoke() {
        // mode does not change the outcome: both branches make the same call, so every value
        // behaves the same.
        switch (mode) {
            case 0: {
                handler.invoke(event);
                break;
            }
            default: {
                handler.invoke(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
