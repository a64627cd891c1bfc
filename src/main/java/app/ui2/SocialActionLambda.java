/*
 * Coroutine body that starts one data load with two captured states, chosen by variant. Variants
 * 0, 2 to 7 and 9 pass both states to a UiHelpers loader; 1, 8, 10, 11 and any other value issue a
 * GET through AppState.getApi() with a handler built from the states. invoke makes a fresh
 * instance with create and runs invokeSuspend on it. No branch returns a suspension marker, so
 * each one finishes with Unit right after its call.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

/**
 * Extends SuspendLambda so that coroutine machinery can create and resume it; as a Function2 it
 * takes a CoroutineScope and a Continuation.
 */
public final class SocialActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read by create, invoke and invokeSuspend; because it is final, one instance always runs the
     * same branch.
     */
    public final int $StateFlagHolder;
    /**
     * Passed on as first, second in every branch except 10 and 11, where ResultHandler3 receives
     * second, then first.
     */
    public final MutableState first;
    public final MutableState second;

    /**
     * The variant is stored without a check. Any value outside 0..11 behaves as 12 in both create
     * and invokeSuspend.
     */
    public SocialActionLambda(MutableState first, MutableState second, Continuation continuation, int variant) {
        // Arity 2 matches invoke(scope, continuation); continuation is the completion handed to
        // the base class.
        super(2, continuation);
        this.$StateFlagHolder = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not used; each case copies both states and the new continuation.
        // Example: variant 5 yields a new 5, while 12 or 40 both yield 12, so repeated create
        // calls keep a stable variant.
        switch (this.$StateFlagHolder) {
            case 0:
                return new SocialActionLambda(this.first, this.second, continuation, 0);
            case 1:
                return new SocialActionLambda(this.first, this.second, continuation, 1);
            case 2:
                return new SocialActionLambda(this.first, this.second, continuation, 2);
            case 3:
                return new SocialActionLambda(this.first, this.second, continuation, 3);
            case 4:
                return new SocialActionLambda(this.first, this.second, continuation, 4);
            case 5:
                return new SocialActionLambda(this.first, this.second, continuation, 5);
            case 6:
                return new SocialActionLambda(this.first, this.second, continuation, 6);
            case 7:
                return new SocialActionLambda(this.first, this.second, continuation, 7);
            case 8:
                return new SocialActionLambda(this.first, this.second, continuation, 8);
            case 9:
                return new SocialActionLambda(this.first, this.second, continuation, 9);
            case 10:
                return new SocialActionLambda(this.first, this.second, continuation, 10);
            case 11:
                return new SocialActionLambda(this.first, this.second, continuation, 11);
            default:
                // Every unmatched variant, negative ones included, is rewritten to 12 here.
                return new SocialActionLambda(this.first, this.second, continuation, 12);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All cases are the same. p1 and p2 must have these types or the cast throws
        // ClassCastException. The work runs through invokeSuspend on the copy built by create, never on this
        // instance, and unit is returned.
        switch (this.$StateFlagHolder) {
            // Cases 1 through 11 and the default repeat this body exactly.
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                // continuation becomes the completion of the new instance, not of this one.
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p2;
                Unit unit = Unit.INSTANCE;
                ((SocialActionLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Each branch first rethrows a failed resume value, then makes a single call and returns
        // at once.
        Unit unit = Unit.INSTANCE;
        switch (this.$StateFlagHolder) {
            case 0:
                // p1 is Unit when the body is started through invoke, so this check passes on that
                // path.
                ResultKt.throwOnFailure(p1);
                // The UiHelpers loaders take (first, second) in that order.
                UiHelpers.loadFeed(this.first, this.second);
                return unit;
            case 1:
                ResultKt.throwOnFailure(p1);
                // Request for "messages/dialogs", answered through ResponseHandler variant 22 with
                // first and second.
                AppState.getApi().get("messages/dialogs", new ResponseHandler(22, this.first, this.second));
                return unit;
            case 2:
                ResultKt.throwOnFailure(p1);
                UiHelpers.loadSiteUpdates(this.first, this.second);
                return unit;
            case 3:
                ResultKt.throwOnFailure(p1);
                // Calls UiHelpers.loadFavorites, while variant 8 requests "favorites" directly
                // with ResponseHandler variant 25.
                UiHelpers.loadFavorites(this.first, this.second);
                return unit;
            case 4:
                ResultKt.throwOnFailure(p1);
                UiHelpers.navigateToWallet(this.first, this.second);
                return unit;
            case 5:
                ResultKt.throwOnFailure(p1);
                UiHelpers.loadGifts(this.first, this.second);
                return unit;
            case 6:
                ResultKt.throwOnFailure(p1);
                UiHelpers.loadMarketplace(this.first, this.second);
                return unit;
            case 7:
                ResultKt.throwOnFailure(p1);
                UiHelpers.loadNotifications(this.first, this.second);
                return unit;
            case 8:
                ResultKt.throwOnFailure(p1);
                // Same handler class as variant 1, but with variant 25.
                AppState.getApi().get("favorites", new ResponseHandler(25, this.first, this.second));
                return unit;
            case 9:
                ResultKt.throwOnFailure(p1);
                UiHelpers.loadHistory(this.first, this.second);
                return unit;
            case 10: {
                ResultKt.throwOnFailure(p1);
                Object palette = Palette.INSTANCE;
                // first is cleared to null before the request is sent.
                this.first.setValue(null);
                // ResultHandler3 variant 12 gets second before first.
                AppState.getApi().get("games", new ResultHandler3(12, this.second, this.first));
                return unit;
            }
            case 11:
                ResultKt.throwOnFailure(p1);
                // Here first is reset to the empty string, not null, before the request.
                this.first.setValue("");
                // ResultHandler3 variant 18, again with second before first.
                AppState.getApi().get("me/comments", new ResultHandler3(18, this.second, this.first));
                return unit;
            default:
                ResultKt.throwOnFailure(p1);
                // Reached by 12 and by any value that create mapped to 12; ResultHandler3 variant
                // 15 gets first before second, unlike 10 and 11.
                AppState.getApi().get("me/sympathies", new ResultHandler3(15, this.first, this.second));
                return unit;
        }
    }
}
