/*
 * Applies one captured swipe to a GameBoard. Only when the board accepts the move does it log the
 * swipe through GameScreens, together with the action list, the start flag and the move counter.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SwipeFeedbackAction implements Function0 {
   public final boolean finished;
   public final GameBoard swipeEngine;
   /**
    * The direction value is passed unchanged to both move and recordBoardAction, so both see the
    * same number.
    */
   public final int swipeDir;
   public final MutableState pending;
   public final MutableState actions;
   public final MutableState started;
   public final MutableIntState moves;

   public SwipeFeedbackAction(boolean finished, GameBoard swipeEngine, int swipeDir, MutableState pending, MutableState actions, MutableState started, MutableIntState moves) {
      this.finished = finished;
      this.swipeEngine = swipeEngine;
      this.swipeDir = swipeDir;
      this.pending = pending;
      this.actions = actions;
      this.started = started;
      this.moves = moves;
   }

   @Override
   public final Object invoke() {
      // Nothing happens when finished is set or GameScreens.isPending reports pending as set.
      if (!this.finished && !GameScreens.isPending(this.pending)) {
         GameBoard engine = this.swipeEngine;
         int direction = this.swipeDir;
         if (engine.move(direction)) {
            // Recorded with the fixed tag "swipe". When move returns false, this call leaves
            // actions, started and moves untouched.
            GameScreens.recordBoardAction(this.actions, this.started, this.moves, direction, "swipe");
         }
      }

      return Unit.INSTANCE;
   }
}
