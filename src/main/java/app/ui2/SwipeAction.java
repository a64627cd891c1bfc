/*
 * A Function0 that reads the offset held in offsetState, turns it into one of four direction codes
 * and calls game2048.move with it. A move that succeeds is recorded through
 * GameScreens.recordBoardAction with the label "swipe". The finished flag and the pending state
 * gate the whole call.
 */
package app.ui2;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SwipeAction implements Function0 {
    public final boolean finished;
    public final GameBoard game2048;
    public final MutableState pending;
    public final MutableIntState moves;
    public final MutableState started;
    public final MutableState actions;
    public final MutableState offsetState;

    public SwipeAction(GameBoard game2048, MutableState pending, MutableState offsetState, MutableState actions, MutableState started, MutableIntState moves, boolean finished) {
        this.finished = finished;
        this.game2048 = game2048;
        this.pending = pending;
        this.offsetState = offsetState;
        this.actions = actions;
        this.started = started;
        this.moves = moves;
    }

    @Override
    public final Object invoke() {
        // Does nothing once finished or while GameScreens.isPending(pending) holds. At or below 25
        // it also does nothing.
        if (!this.finished && !GameScreens.isPending(this.pending)) {
            State offset = this.offsetState;
            if (s1.b_2.d(((Offset) offset.getValue()).getPackedValue()) > 25.0f) {
                // Direction from the dominant drag axis: 0/1 horizontal (negative/positive), 2/3 vertical (negative/positive)
                int i = 3;
                // Offset packs x into the high 32 bits and y into the low 32 bits as float bits.
                // When |x| equals |y|, the vertical branch is taken.
                if (Math.abs(Float.intBitsToFloat((int) (((Offset) offset.getValue()).getPackedValue() >> 32))) > Math.abs(Float.intBitsToFloat((int) (4294967295L & ((Offset) offset.getValue()).getPackedValue())))) {
                    i = Float.intBitsToFloat((int) (((Offset) offset.getValue()).getPackedValue() >> 32)) < 0.0f ? 0 : 1;
                } else if (Float.intBitsToFloat((int) (4294967295L & ((Offset) offset.getValue()).getPackedValue())) < 0.0f) {
                    // i starts at 3, so any vertical case with y of 0 or more stays 3. For offset
                    // (-10, 40), |x| < |y| and y is not negative, so i remains 3.
                    i = 2;
                }
                // A false return from move records nothing, leaving actions, started and moves
                // unchanged.
                if (this.game2048.move(i)) {
                    GameScreens.recordBoardAction(this.actions, this.started, this.moves, i, "swipe");
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
