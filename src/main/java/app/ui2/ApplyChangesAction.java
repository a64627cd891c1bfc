/*
 * Bundles ten Compose state holders and a JSONArray so that a no-argument callback can hand them
 * all to AppHelpers.fetchFeed. The two constructors take the same values in a different order.
 * They differ only in the variant they record, and that variant decides the last argument passed
 * to fetchFeed when invoke runs.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONArray;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ApplyChangesAction implements Function0 {
   public final JSONArray answers;
   public final MutableState hintState;
   public final MutableIntState completedState;
   public final MutableState itemsState;
   public final MutableIntState loading;
   public final MutableState progressState;
   public final MutableState resultState;
   public final MutableState scoreState;
   public final MutableState timerState;
   public final MutableState titleState;
   /**
    * The constructors set it to 1 or 0, and invoke treats every value other than 0 the same way as
    * 1.
    */
   public final int variant;

   public ApplyChangesAction(MutableState titleState, MutableState scoreState, MutableState timerState, MutableIntState loading, MutableState itemsState, JSONArray answers, MutableState hintState, MutableState progressState, MutableIntState completedState, MutableState resultState) {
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

   /**
    * Takes the same values as the other constructor in a different order, but records variant 0,
    * so invoke derives the last fetchFeed argument from loading.
    */
   public ApplyChangesAction(MutableIntState loading, MutableState titleState, MutableState scoreState, MutableState timerState, MutableState itemsState, JSONArray answers, MutableState hintState, MutableState progressState, MutableIntState completedState, MutableState resultState) {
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
         MutableIntState loadingState = this.loading;
         // The flag is true only when loading holds 0. A value of 0 sends true and a value of 3
         // sends false. The value is read when invoke runs, not when the object is built.
         boolean firstPage = loadingState.getIntValue() == 0;
         AppHelpers.fetchFeed(this.titleState, this.scoreState, this.timerState, loadingState, this.itemsState, this.answers, this.hintState, this.progressState, this.completedState, this.resultState, firstPage);
         break;
      }
      default:
         // Variant 1 always passes false, whatever loading holds.
         AppHelpers.fetchFeed(this.titleState, this.scoreState, this.timerState, this.loading, this.itemsState, this.answers, this.hintState, this.progressState, this.completedState, this.resultState, false);
         break;
      }

      return Unit.INSTANCE;
   }
}
