/*
 * A callback that stores the captured JSONObject into a MutableState when invoked. Both variants
 * do the same thing, so repeated calls write the same reference.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class SetJsonValueAction implements Function0 {
   public final int variant;
   public final JSONObject json;
   public final MutableState target;

   public SetJsonValueAction(JSONObject json, MutableState target, int variant) {
      this.variant = variant;
      this.json = json;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         this.target.setValue(this.json);
         return Unit.INSTANCE;
      default:
         this.target.setValue(this.json);
         return Unit.INSTANCE;
      }
   }
}
