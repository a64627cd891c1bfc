/*
 * Wraps one call to DraftStore.writeDraft as a Kotlin suspend lambda of two arguments, carrying
 * the event type, payload and session count that the call needs. invoke asks create for a fresh
 * copy bound to the given continuation and runs invokeSuspend on it directly. That copy finishes
 * without ever suspending and returns Unit. All three variants do the same work.
 */
package app.ui2;

import app.ui2.DraftStore;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class EventSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final int eventType;
   public final JSONObject payload;
   public final int sessionCount;

   /**
    * completion goes to SuspendLambda with arity 2, which matches the scope and continuation that
    * invoke receives.
    */
   public EventSendTask(int eventType, JSONObject payload, int sessionCount, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.eventType = eventType;
      this.payload = payload;
      this.sessionCount = sessionCount;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Variants 0 and 1 are kept as they are; any other value, negative included, becomes 2 in
      // the copy.
      switch(this.variant) {
      case 0:
         return new EventSendTask(this.eventType, this.payload, this.sessionCount, completion, 0);
      case 1:
         return new EventSendTask(this.eventType, this.payload, this.sessionCount, completion, 1);
      default:
         return new EventSendTask(this.eventType, this.payload, this.sessionCount, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch(this.variant) {
      case 0: {
         // The new instance receives the same payload reference, so both objects see any change to
         // that JSONObject.
         EventSendTask task = (EventSendTask)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      case 1: {
         EventSendTask task = (EventSendTask)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      default: {
         EventSendTask task = (EventSendTask)this.create(coroutineScope, completion);
         task.invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
      case 0:
         ResultKt.throwOnFailure(result);
         // The arguments go in the order eventType, sessionCount, payload, which differs from the
         // constructor's order of eventType, payload, sessionCount.
         DraftStore.writeDraft(this.eventType, this.sessionCount, this.payload);
         return Unit.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         DraftStore.writeDraft(this.eventType, this.sessionCount, this.payload);
         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         DraftStore.writeDraft(this.eventType, this.sessionCount, this.payload);
         return Unit.INSTANCE;
      }
   }
}
