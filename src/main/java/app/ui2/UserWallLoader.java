/*
 * Zero-argument action that loads a user's wall in one of two modes, chosen by the constructor
 * used. Mode 0 fetches page 1 only while the wall state still holds null: it sets the loading flag
 * first, then hands all states to a WallCallback for the response. Mode 1 forwards every captured
 * value to AppHelpers.loadWallPage. Both modes share the wall JSONArray state, a loading Boolean,
 * an error state and two int states.
 */
package app.ui2;

import org.json.JSONArray;
import kotlin.jvm.functions.Function0;
import app.util.UrlBuilder;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class UserWallLoader implements Function0 {
    // Set by the constructor used: 0 requests the first wall page if none is loaded, 1 hands over to AppHelpers.loadWallPage
    public final int mode;
    public final MutableIntState pageCallback;
    public final MutableIntState pageSetter;
    public final int userId;
    public final MutableState wallState;

    /**
     * The two constructors differ only in where loadingState sits among the parameters, and that
     * position alone picks the mode.
     */
    public UserWallLoader(int userId, MutableState wallState, MutableState loadingState, MutableIntState pageCallback, MutableIntState pageSetter, MutableState errorState) {
        this.mode = 0;
        this.userId = userId;
        this.wallState = wallState;
        this.pageCallback = pageCallback;
        this.pageSetter = pageSetter;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    public UserWallLoader(int userId, MutableState wallState, MutableIntState pageCallback, MutableIntState pageSetter, MutableState loadingState, MutableState errorState) {
        this.mode = 1;
        this.userId = userId;
        this.wallState = wallState;
        this.loadingState = loadingState;
        this.pageCallback = pageCallback;
        this.pageSetter = pageSetter;
        this.errorState = errorState;
    }

    /**
     * Declared after the constructors but assigned in both of them, like the other fields.
     */
    public final MutableState loadingState;
    public final MutableState errorState;

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState wallState = this.wallState;
                // Once a wall is stored, repeat calls do nothing; the state must hold a JSONArray
                // or null, or the cast throws.
                if (((JSONArray) wallState.getValue()) == null) {
                    Boolean loading = Boolean.TRUE;
                    MutableState loadingState = this.loadingState;
                    // Loading is flagged before the request is sent, and the callback receives
                    // this same loadingState.
                    loadingState.setValue(loading);
                    AppState.getApi().get(UrlBuilder.build(this.userId, "users/", "/wall?page=1"), new WallCallback(loadingState, wallState, this.pageCallback, this.pageSetter, this.errorState));
                }
                return Unit.INSTANCE;
            default:
                // Mode 1 makes no null check of its own and sends a request whether or not a wall
                // is already stored.
                AppHelpers.loadWallPage(this.userId, this.wallState, this.loadingState, this.pageCallback, this.pageSetter, this.errorState);
                return Unit.INSTANCE;
        }
    }
}
