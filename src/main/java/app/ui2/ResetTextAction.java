package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the search text and then reapplies the category filter with every captured state. Every
 * mode value takes the same path.
 */
public final class ResetTextAction implements Function0 {
    public final int mode;
    public final v0.u0_2 text;
    public final v0.u0_2 first;
    public final v0.u0_2 second;
    public final v0.u0_2 third;
    public final v0.b1_2 spanStyle;
    public final v0.u0_2 fourth;
    public final v0.u0_2 fifth;
    public final v0.u0_2 sixth;
    public final v0.u0_2 seventh;
    public final v0.u0_2 eighth;
    public final v0.b1_2 ninthSpan;
    public final v0.u0_2 tenth;
    public final v0.u0_2 eleventh;
    public final v0.u0_2 twelfth;
    public final v0.b1_2 thirteenthSpan;
    public final v0.u0_2 fourteenth;
    public final v0.b1_2 fifteenthSpan;
    /**
     * The parameter order differs from the field order: the four span-style arguments come last.
     * Callers must pass them in this order.
     */
    public ResetTextAction(int mode, v0.u0_2 text, v0.u0_2 first, v0.u0_2 second, v0.u0_2 third, v0.u0_2 fourth, v0.u0_2 fifth, v0.u0_2 sixth, v0.u0_2 seventh, v0.u0_2 eighth, v0.u0_2 tenth, v0.u0_2 eleventh, v0.u0_2 twelfth, v0.u0_2 fourteenth, v0.b1_2 spanStyle, v0.b1_2 ninthSpan, v0.b1_2 thirteenthSpan, v0.b1_2 fifteenthSpan) {
        this.mode = mode;
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.spanStyle = spanStyle;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninthSpan = ninthSpan;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenthSpan = thirteenthSpan;
        this.fourteenth = fourteenth;
        this.fifteenthSpan = fifteenthSpan;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                v0.u0_2 text = this.text;
                // The text is cleared before the filter runs, so applyCategoryFilter receives the
                // emptied text as its fourth argument.
                text.setValue("");
                // applyCategoryFilter takes its arguments in yet another order, with text fourth
                // and spanStyle fifth.
                app.ui2.CatalogScreen.applyCategoryFilter(first, second, third, text, spanStyle, fourth, fifth, sixth, seventh, eighth, ninthSpan, tenth, eleventh, twelfth, thirteenthSpan, fourteenth, fifteenthSpan);
                break;
            }
            default: {
                v0.u0_2 text = this.text;
                text.setValue("");
                app.ui2.CatalogScreen.applyCategoryFilter(first, second, third, text, spanStyle, fourth, fifth, sixth, seventh, eighth, ninthSpan, tenth, eleventh, twelfth, thirteenthSpan, fourteenth, fifteenthSpan);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
