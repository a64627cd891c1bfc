/*
 * Produces one fixed value per kind on each invoke. Most kinds build a new Compose snapshot state
 * holder with a set starting value: a Boolean, a string, an int or null. Kind 1 instead performs a
 * logout and returns Unit, and any kind outside 0 to 28 returns the IO coroutine dispatcher.
 * Because each call builds a new holder, two invocations of the same instance never share state,
 * and the caller owns whatever comes back.
 */
package app.ui2;

import io.appmetrica.analytics.AppMetrica;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultValues implements Function0 {
    /**
     * Set once at construction and read on every invoke; it alone decides which branch runs and
     * what type comes back, so callers must cast to the type their kind yields.
     */
    public final int kind;

    public DefaultValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // structuralEqualityPolicy treats a write that is equal under equals to the
                // current value as no change, so setting TRUE again does not invalidate readers.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                {
                    // Logout: reset the analytics profile and clear the session
                    AnalyticsHelper tracker = AnalyticsHelper.INSTANCE;
                    // Any Throwable from the profile reset is caught and not rethrown, so the
                    // logout event and the session clear below still run after a failure.
                    try {
                        AppMetrica.setUserProfileID(null);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    // The event carries an empty attribute map and is sent after the profile reset
                    // and before the session is cleared.
                    tracker.reportEvent("logout", MapsKt.emptyMap());
                    AppState.getApi().clearSession();
                    return Unit.INSTANCE;
                }
            case 2:
                return SnapshotStateKt.mutableStateOf("[]", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                // mutableIntStateOf holds a primitive int, so reads and writes avoid boxing; this
                // one starts at 0.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 4:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                // Starts as null, so whoever reads this state must handle the empty case until a
                // value is set.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotIntStateKt.mutableIntStateOf(3);
            case 9:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 10:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 11:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf("[]", SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 16:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return SnapshotStateKt.mutableStateOf("all", SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 21:
                return SnapshotIntStateKt.mutableIntStateOf(1);
            case 22:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                // Starts at -1, unlike the other int states here, which begin at 0, 1 or 3.
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 26:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf("all", SnapshotStateKt.structuralEqualityPolicy());
            // Reached by any kind not listed, such as -1 or 29; the result is a
            // CoroutineDispatcher, not a state holder.
            default:
                {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    return Dispatchers.getIO();
                }
        }
    }
}
