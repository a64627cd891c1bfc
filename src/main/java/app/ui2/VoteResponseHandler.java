package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;
import v0.b1_2;
import v0.u0_2;
import kotlin.Result;

/**
 * Applies a response to the likes, dislikes and my_vote state. On error it restores the values
 * captured in the constructor.
 */
public final class VoteResponseHandler implements Function1 {
    public final int $errorDislikes;
    public final int $errorLikes;
    public final String $errorVote;
    public final u0_2 $isLoading;
    public final b1_2 $likes;
    public final b1_2 $dislikes;
    public final u0_2 $myVote;
    public final u0_2 $errorMessage;
    public final JSONObject $responseJson;

    public VoteResponseHandler(u0_2 isLoading, JSONObject responseJson, b1_2 likes, b1_2 dislikes, u0_2 myVote, int errorLikes, int errorDislikes, String errorVote, u0_2 errorMessage) {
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
            Object value = ((ob.j_2) obj).a;
            // This is cleared before either branch, so loading ends on success and on failure
            // alike.
            this.$isLoading.setValue(Boolean.FALSE);
            if (!(value instanceof Result.Failure)) {
                JSONObject data = ((JSONObject) value).optJSONObject("data");
                // A missing "data" object reads as empty, so both counts become 0 and my_vote
                // becomes "".
                if (data == null) {
                    data = new JSONObject();
                }
                this.$likes.h(data.optInt("likes"));
                this.$dislikes.h(data.optInt("dislikes"));
                this.$myVote.setValue(UiHelpers.optStringOrFallback(data, "my_vote", ""));
                // Copies the values just set back into $responseJson so it matches the shown
                // state.
                this.$responseJson.put("likes", this.$likes.g()).put("dislikes", this.$dislikes.g()).put("my_vote", (String) this.$myVote.getValue());
            }
            Throwable error = ob.j_2.a(value);
            if (error != null) {
                this.$likes.h(this.$errorLikes);
                this.$dislikes.h(this.$errorDislikes);
                this.$myVote.setValue(this.$errorVote);
                String message = error.getMessage();
                // A null message is shown as an empty string.
                if (message == null) {
                    message = "";
                }
                this.$errorMessage.setValue(message);
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
