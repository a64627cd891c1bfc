/*
 * Applies the result of a vote request to Compose state, clearing loading first. On success, the
 * counts and the user's vote come from the response's "data" object and are mirrored into
 * $responseJson. On failure, the three captured error values are restored and the error message is
 * shown.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Result;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class VoteResponseHandler implements Function1 {
    /**
     * These are the likes, dislikes and vote written back when the request fails.
     */
    public final int $errorDislikes;
    public final int $errorLikes;
    public final String $errorVote;
    public final MutableState $isLoading;
    public final MutableIntState $likes;
    public final MutableIntState $dislikes;
    public final MutableState $myVote;
    public final MutableState $errorMessage;
    public final JSONObject $responseJson;

    public VoteResponseHandler(MutableState isLoading, JSONObject responseJson, MutableIntState likes, MutableIntState dislikes, MutableState myVote, int errorLikes, int errorDislikes, String errorVote, MutableState errorMessage) {
        this.$isLoading = isLoading;
        this.$responseJson = responseJson;
        this.$likes = likes;
        this.$dislikes = dislikes;
        this.$myVote = myVote;
        this.$errorLikes = errorLikes;
        this.$errorDislikes = errorDislikes;
        this.$errorVote = errorVote;
        this.$errorMessage = errorMessage;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            Object value = ob.j_2.value(obj);
            this.$isLoading.setValue(Boolean.FALSE);
            if (!(value instanceof Result.Failure)) {
                JSONObject data = ((JSONObject) value).optJSONObject("data");
                // A missing "data" object is treated as empty, so both counts become 0 and the
                // vote takes the fallback passed below.
                if (data == null) {
                    data = new JSONObject();
                }
                this.$likes.setIntValue(data.optInt("likes"));
                this.$dislikes.setIntValue(data.optInt("dislikes"));
                this.$myVote.setValue(UiHelpers.optStringOrFallback(data, "my_vote", ""));
                // This is written after the states are set, so the JSON holds the same values the
                // UI shows; put can throw JSONException.
                this.$responseJson.put("likes", this.$likes.getIntValue()).put("dislikes", this.$dislikes.getIntValue()).put("my_vote", (String) this.$myVote.getValue());
            }
            Throwable error = ob.j_2.a(value);
            // The restore runs only when ob.j_2.a returns a Throwable for the value.
            if (error != null) {
                this.$likes.setIntValue(this.$errorLikes);
                this.$dislikes.setIntValue(this.$errorDislikes);
                this.$myVote.setValue(this.$errorVote);
                String message = error.getMessage();
                // A null message is replaced before it is displayed.
                if (message == null) {
                    message = "";
                }
                this.$errorMessage.setValue(message);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // The checked exception leaves unchanged, not wrapped, through the unchecked cast in
            // rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
