/*
 * Runs one of eight loading routines from a coroutine, passing each the same three MutableState
 * holders captured at construction. The variant picks the routine in invokeSuspend. create copies
 * the holders and the variant onto a fresh instance bound to a new continuation, and invoke runs
 * that copy's invokeSuspend straight through, returning Unit without suspending. This instance,
 * its copies and the routines that receive the holders all share them by reference.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ShopOffersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the work done in invokeSuspend: 0 loads actors, 1 makes three shop requests, 2 loads
    * folders, 3 requests premium, 4 loads the profile, 5 loads the overall rating, 6 loads
    * achievements, and any other value loads groups.
    */
   public final int variant;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;

   /**
    * The three holders are taken in order and reach the routines in that same first, second, third
    * order. Variant 1 is the exception: it gives each holder its own request.
    */
   public ShopOffersSuspend(MutableState first, MutableState second, MutableState third, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.firstState = first;
      this.secondState = second;
      this.thirdState = third;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Values 0 through 6 are kept. 7 and anything else, negative included, become 7 in the copy,
      // which still reaches the groups branch.
      switch(this.variant) {
      case 0:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 0);
      case 1:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 1);
      case 2:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 2);
      case 3:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 3);
      case 4:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 4);
      case 5:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 5);
      case 6:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 6);
      default:
         return new ShopOffersSuspend(this.firstState, this.secondState, this.thirdState, completion, 7);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch(this.variant) {
      case 0: {
         // The fresh copy runs to completion here. Its invokeSuspend result is not returned, so
         // invoke always reports Unit.
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      case 1: {
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      case 2: {
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      case 3: {
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      case 4: {
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      case 5: {
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      case 6: {
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      default: {
         ShopOffersSuspend task = (ShopOffersSuspend)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
      case 0:
         // Every branch passes the resume result to ResultKt.throwOnFailure before doing its own work.
         ResultKt.throwOnFailure(result);
         ScreenLoadersKt.loadActors(this.firstState, this.secondState, this.thirdState);
         return Unit.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         // Makes three separate GET calls, on "gifts", "marketplace" and "premium". Each call has
         // its own DiscussionCallbacks code (20, 21 or 22) and its own state holder, so each
         // holder is tied to one endpoint only.
         AppState.getApi().get("gifts", new DiscussionCallbacks(20, this.firstState));
         AppState.getApi().get("marketplace", new DiscussionCallbacks(21, this.secondState));
         AppState.getApi().get("premium", new DiscussionCallbacks(22, this.thirdState));
         return Unit.INSTANCE;
      case 2:
         ResultKt.throwOnFailure(result);
         UiHelpers.loadFolders(this.firstState, this.secondState, this.thirdState);
         return Unit.INSTANCE;
      case 3:
         ResultKt.throwOnFailure(result);
         // Unlike variant 1, this variant makes one "premium" request that feeds all three holders
         // through a single ActionResultHandler with code 14.
         AppState.getApi().get("premium", new ActionResultHandler(14, this.firstState, this.secondState, this.thirdState));
         return Unit.INSTANCE;
      case 4:
         ResultKt.throwOnFailure(result);
         ScreenLoadersKt.loadProfile(this.firstState, this.secondState, this.thirdState);
         return Unit.INSTANCE;
      case 5:
         ResultKt.throwOnFailure(result);
         // The rating loader always receives the fixed "overall" string here, ahead of the three
         // holders.
         UiHelpers.loadRating("overall", this.firstState, this.secondState, this.thirdState);
         return Unit.INSTANCE;
      case 6:
         ResultKt.throwOnFailure(result);
         AchievementsLoaderKt.loadAchievements(this.firstState, this.secondState, this.thirdState);
         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         // Reached by 7 and by any variant outside 0 to 6.
         AppHelpers.loadGroups(this.firstState, this.secondState, this.thirdState);
         return Unit.INSTANCE;
      }
   }
}
