package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class SwipeFeedbackAction implements Function0 {
   public final boolean skipSwipe;
   public final GameBoard swipeEngine;
   public final int swipeDir;
   public final MutableState swipeGuard;
   public final MutableState swipeDy;
   public final MutableState swipeDz;
   public final MutableIntState swipeDx;

   public SwipeFeedbackAction(boolean skipSwipe, GameBoard swipeEngine, int swipeDir, MutableState swipeGuard, MutableState swipeDy, MutableState swipeDz, MutableIntState swipeDx) {
      this.skipSwipe = skipSwipe;
      this.swipeEngine = swipeEngine;
      this.swipeDir = swipeDir;
      this.swipeGuard = swipeGuard;
      this.swipeDy = swipeDy;
      this.swipeDz = swipeDz;
      this.swipeDx = swipeDx;
   }

   @Override
   public final Object invoke() {
      // Nothing happens when skipSwipe is set or GameScreens.isDone reports the guard state as
      // done.
      if (!this.skipSwipe && !GameScreens.isPending(this.swipeGuard)) {
         GameBoard engine = this.swipeEngine;
         int direction = this.swipeDir;
         // The swipe is recorded only when move returns true, so an unsuccessful move leaves the
         // three tracked states untouched.
         if (engine.move(direction)) {
            GameScreens.recordBoardAction(this.swipeDy, this.swipeDz, this.swipeDx, direction, "swipe");
         }
      }

      return Unit.INSTANCE;
   }
}
