/*
 * A zero-argument click action for a media title, whose behaviour is chosen by variant. Variant 1
 * toggles the title's favorite status on the server. It uses the inFlight flag to ignore clicks
 * while a request is pending, clears error first, and gives the response to ActionResultHandler.
 * Variant 0 and every other variant call UiHelpers.requestPlayerForTitle. Variant 0 does so only
 * when its state is still null, and the two pass the states in different orders.
 */
package app.ui2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FavoriteToggle implements Function0 {
    public final MediaTitle title;
    public final MutableState error;
    public final MutableState inFlight;
    // Selects which action this instance performs
    public final int variant;
    public final MutableState favorited;

    public FavoriteToggle(MediaTitle title, MutableState inFlight, MutableState error, MutableState favorited, int variant) {
        this.variant = variant;
        this.title = title;
        this.inFlight = inFlight;
        this.error = error;
        this.favorited = favorited;
    }

    /**
     * The four-state form always produces variant 0.
     */
    public FavoriteToggle(MediaTitle title, MutableState inFlight, MutableState error, MutableState favorited) {
        this.variant = 0;
        this.inFlight = inFlight;
        this.title = title;
        this.error = error;
        this.favorited = favorited;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    MutableState inFlight = this.inFlight;
                    // In this variant the inFlight state holds a JSONArray, not a Boolean. A null
                    // value lets the request run, while any array, even an empty one, skips it.
                    JSONArray playerData = (JSONArray) inFlight.getValue();
                    if (playerData == null) {
                        UiHelpers.requestPlayerForTitle(this.title, this.error, this.favorited, inFlight);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int id = this.title.id;
                    MutableState inFlight = this.inFlight;
                    // Unboxing throws if the state holds null, so this variant needs the state to
                    // start as a Boolean.
                    boolean isInFlight = (Boolean) inFlight.getValue();
                    if (!isInFlight) {
                        // inFlight is set to true before the request is sent, so a second click
                        // while it is pending does nothing. The handler receives inFlight,
                        // favorited and error.
                        inFlight.setValue(Boolean.TRUE);
                        MutableState error = this.error;
                        error.setValue("");
                        MutableState favorited = this.favorited;
                        ActionResultHandler result = new ActionResultHandler(1, inFlight, favorited, error);
                        boolean isFavorited = (Boolean) favorited.getValue();
                        // A title that is already favorited is removed with a DELETE request; for
                        // example, id 42 deletes titles/42/favorite. Otherwise a POST with an
                        // empty JSON body is sent.
                        if (isFavorited) {
                            AppState.getApi().delete("titles/" + id + "/favorite", result);
                        } else {
                            AppState.getApi().post(o0.f_2.f(id, "titles/", "/favorite"), new JSONObject(), false, result);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState error = this.error;
                    MutableState favorited = this.favorited;
                    // Unlike variant 0, this runs unconditionally and passes inFlight second
                    // rather than last.
                    UiHelpers.requestPlayerForTitle(this.title, this.inFlight, error, favorited);
                    return Unit.INSTANCE;
                }
        }
    }
}
