/*
 * When invoked, starts a LaunchedStateBlock coroutine in the held CoroutineScope, handing it the
 * LazyListState and this object's variant. invoke returns Unit as soon as launch has scheduled the
 * block and does not wait for the block to finish.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchGlAction implements Function0 {
   public final int variant;
   public final CoroutineScope glView;
   public final LazyListState posterData;

   public LaunchGlAction(CoroutineScope glView, LazyListState posterData, int variant) {
      this.variant = variant;
      this.glView = glView;
      this.posterData = posterData;
   }

   @Override
   public final Object invoke() {
      // Variants 0 and 1 pass through unchanged; any other value is passed on as 2.
      switch(this.variant) {
      case 0: {
         LaunchedStateBlock block = new LaunchedStateBlock(this.posterData, null, 0);
         // A fresh block is built on each invoke, so repeated calls start separate coroutines in
         // the same scope.
         BuildersKt.launch(this.glView, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
         break;
      }
      case 1: {
         LaunchedStateBlock block = new LaunchedStateBlock(this.posterData, null, 1);
         BuildersKt.launch(this.glView, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
         break;
      }
      default: {
         LaunchedStateBlock block = new LaunchedStateBlock(this.posterData, null, 2);
         BuildersKt.launch(this.glView, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
