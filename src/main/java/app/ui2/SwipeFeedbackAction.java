package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwipeFeedbackAction implements Function0 {
   public final boolean skipSwipe;
   public final GameBoard swipeEngine;
   public final int swipeDir;
   public final v0.u0_2 swipeGuard;
   public final v0.u0_2 swipeDy;
   public final v0.u0_2 swipeDz;
   public final v0.b1_2 swipeDx;

   public SwipeFeedbackAction(boolean skipSwipe, GameBoard swipeEngine, int swipeDir, v0.u0_2 swipeGuard, v0.u0_2 swipeDy, v0.u0_2 swipeDz, v0.b1_2 swipeDx) {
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
      if (!this.skipSwipe && !GameScreens.isDone(this.swipeGuard)) {
         GameBoard engine = this.swipeEngine;
         int direction = this.swipeDir;
         // The swipe is recorded only when move returns true, so an unsuccessful move leaves the
         // three tracked states untouched.
         if (engine.move(direction)) {
            GameScreens.recordTileAction(this.swipeDy, this.swipeDz, this.swipeDx, direction, "swipe");
         }
      }

      return Unit.INSTANCE;
   }
}
