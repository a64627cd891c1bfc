package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONArray;

/**
 * The two constructors take the same types, and only their first parameters differ. Passing
 * loading first selects variant 0, while passing titleState first selects variant 1. Swapping
 * those arguments silently switches variants.
 */
public final class ApplyChangesAction implements Function0 {
   public final JSONArray answers;
   public final v0.u0_2 hintState;
   public final v0.b1_2 completedState;
   public final v0.u0_2 itemsState;
   public final v0.b1_2 loading;
   public final v0.u0_2 progressState;
   public final v0.u0_2 resultState;
   public final v0.u0_2 scoreState;
   public final v0.u0_2 timerState;
   public final v0.u0_2 titleState;
   public final int variant;

   public ApplyChangesAction(v0.u0_2 titleState, v0.u0_2 scoreState, v0.u0_2 timerState, v0.b1_2 loading, v0.u0_2 itemsState, JSONArray answers, v0.u0_2 hintState, v0.u0_2 progressState, v0.b1_2 completedState, v0.u0_2 resultState) {
      this.variant = 1;
      this.titleState = titleState;
      this.scoreState = scoreState;
      this.timerState = timerState;
      this.loading = loading;
      this.itemsState = itemsState;
      this.answers = answers;
      this.hintState = hintState;
      this.progressState = progressState;
      this.completedState = completedState;
      this.resultState = resultState;
   }

   public ApplyChangesAction(v0.b1_2 loading, v0.u0_2 titleState, v0.u0_2 scoreState, v0.u0_2 timerState, v0.u0_2 itemsState, JSONArray answers, v0.u0_2 hintState, v0.u0_2 progressState, v0.b1_2 completedState, v0.u0_2 resultState) {
      this.variant = 0;
      this.loading = loading;
      this.titleState = titleState;
      this.scoreState = scoreState;
      this.timerState = timerState;
      this.itemsState = itemsState;
      this.answers = answers;
      this.hintState = hintState;
      this.progressState = progressState;
      this.completedState = completedState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         v0.b1_2 loadingState = this.loading;
         // Variant 0 derives firstPage from the loading value. For example, g() returning 0 gives
         // true, and anything else gives false.
         boolean firstPage = loadingState.g() == 0;
         AppHelpers.fetchFeed(this.titleState, this.scoreState, this.timerState, loadingState, this.itemsState, this.answers, this.hintState, this.progressState, this.completedState, this.resultState, firstPage);
         break;
      }
      default:
         // This variant always fetches with firstPage false, whatever loading holds.
         AppHelpers.fetchFeed(this.titleState, this.scoreState, this.timerState, this.loading, this.itemsState, this.answers, this.hintState, this.progressState, this.completedState, this.resultState, false);
         break;
      }

      return Unit.INSTANCE;
   }
}
