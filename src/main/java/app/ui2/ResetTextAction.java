/*
 * Clears a text state and then reruns the category filter, passing that text along with every
 * other filter state. Both modes run the same two steps, so mode changes nothing in the outcome.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ResetTextAction implements Function0 {
    /**
     * Only chooses a branch in invoke, and every value leads to the same steps.
     */
    public final int mode;
    public final MutableState text;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableIntState spanStyle;
    public final MutableState fourth;
    public final MutableState fifth;
    public final MutableState sixth;
    public final MutableState seventh;
    public final MutableState eighth;
    public final MutableIntState ninthSpan;
    public final MutableState tenth;
    public final MutableState eleventh;
    public final MutableState twelfth;
    public final MutableIntState thirteenthSpan;
    public final MutableState fourteenth;
    public final MutableIntState fifteenthSpan;
    /**
     * The four MutableIntState arguments come last here. applyCategoryFilter takes them
     * interleaved: spanStyle after text, ninthSpan after eighth, thirteenthSpan after twelfth and
     * fifteenthSpan after fourteenth. Swapping two states of the same type would still compile but
     * would pass the wrong state.
     */
    public ResetTextAction(int mode, MutableState text, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, MutableState seventh, MutableState eighth, MutableState tenth, MutableState eleventh, MutableState twelfth, MutableState fourteenth, MutableIntState spanStyle, MutableIntState ninthSpan, MutableIntState thirteenthSpan, MutableIntState fifteenthSpan) {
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
                MutableState text = this.text;
                // Emptying comes first, so the filter receives the text state already set to an
                // empty string.
                text.setValue("");
                app.ui2.UiHelpers.applyCategoryFilter(first, second, third, text, spanStyle, fourth, fifth, sixth, seventh, eighth, ninthSpan, tenth, eleventh, twelfth, thirteenthSpan, fourteenth, fifteenthSpan);
                break;
            }
            default: {
                MutableState text = this.text;
                text.setValue("");
                app.ui2.UiHelpers.applyCategoryFilter(first, second, third, text, spanStyle, fourth, fifth, sixth, seventh, eighth, ninthSpan, tenth, eleventh, twelfth, thirteenthSpan, fourteenth, fifteenthSpan);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
