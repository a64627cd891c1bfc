/*
 * Runs one of two coroutine bodies chosen by kind. Kind 0 requests the cached leaderboard for
 * gameId and passes a ResultHandler3 that receives both states. Kind 1 calls
 * AppHelpers.loadSocialFeed with the same id and states. Neither body suspends; each starts its
 * request and returns Unit.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import app.util.UrlBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class GameLeaderboardTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String gameId;
    public final MutableState scoreState;
    public final MutableState userState;

    public GameLeaderboardTask(String str, MutableState scoreState, MutableState userState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.gameId = str;
        this.scoreState = scoreState;
        this.userState = userState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new GameLeaderboardTask(gameId, scoreState, userState, continuation, 0);
            default:
                return new GameLeaderboardTask(gameId, scoreState, userState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {

        switch (this.kind) {
            case 0:
                // Every call runs on a new instance built by create, with Unit as the resume
                // value.
                return ((GameLeaderboardTask) create(obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GameLeaderboardTask) create(obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any request starts.
                ResultKt.throwOnFailure(obj);
                AppState.getApi().getCached(UrlBuilder.build("games/", this.gameId, "/leaderboard"), new ResultHandler3(10, this.scoreState, this.userState));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                AppHelpers.loadSocialFeed(this.gameId, this.scoreState, this.userState);
                return Unit.INSTANCE;
        }
    }
}
