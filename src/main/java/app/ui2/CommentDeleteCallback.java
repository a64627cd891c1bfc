/*
 * Callback that takes a Result-style value. On success, it rewrites the stored comment's content
 * to a fixed string and marks it deleted. It then swaps in a reparsed copy of the comments array
 * and calls a UiHelpers loader. On failure, it writes the error message, or an empty string, into
 * errorState. The two modes differ only in which loader is called and in that loader's argument
 * order.
 */
package app.ui2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class CommentDeleteCallback implements Function1 {
    public final int mode;
    public final int index;
    public final JSONObject comment;
    public final MutableState commentsArray;
    public final MutableState errorState;

    /**
     * index comes before mode here, unlike in the field order.
     */
    public CommentDeleteCallback(int index, int mode, JSONObject comment, MutableState commentsArray, MutableState errorState) {
        this.mode = mode;
        this.comment = comment;
        this.commentsArray = commentsArray;
        this.index = index;
        this.errorState = errorState;
    }

    /**
     * p1 passes through ob.j_2.value and the result is tested against Result.Failure. The success
     * check and the failure check run one after the other, not as if/else branches.
     */
    public final Object invoke(Object p1) {
        try {
            switch (this.mode) {
                case 0: {
                    Object value = ob.j_2.value(p1);
                    // A value that is not an Result.Failure instance counts as success.
                    if (!(value instanceof Result.Failure)) {
                        JSONObject comment = (JSONObject) value;
                        // JSONObject.put returns the same object, so both edits change
                        // this.comment in place.
                        JSONObject put = this.comment.put("content", "Комментарий удален");
                        put.put("deleted", true);
                        // Replace the array with a copy so the state change is observed
                        JSONArray current = (JSONArray) commentsArray.getValue();
                        // Serializing and reparsing produces a new JSONArray object, so setValue
                        // sees a different instance. The edits to this.comment appear in the copy
                        // only if the array held that same object.
                        JSONArray copy = new JSONArray(String.valueOf(current));
                        commentsArray.setValue(copy);
                        UiHelpers.loadComments2(index, commentsArray, errorState);
                    }
                    Throwable error = ob.j_2.a(value);
                    if (error != null) {
                        String msg = error.getMessage();
                        errorState.setValue(msg != null ? msg : "");
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Object value = ob.j_2.value(p1);
                    if (!(value instanceof Result.Failure)) {
                        JSONObject comment = (JSONObject) value;
                        JSONObject put = this.comment.put("content", "Комментарий удален");
                        put.put("deleted", true);
                        JSONArray current = (JSONArray) commentsArray.getValue();
                        JSONArray copy = new JSONArray(String.valueOf(current));
                        commentsArray.setValue(copy);
                        UiHelpers.loadComments(index, errorState, commentsArray);
                    }
                    Throwable error = ob.j_2.a(value);
                    if (error != null) {
                        String msg = error.getMessage();
                        errorState.setValue(msg != null ? msg : "");
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
