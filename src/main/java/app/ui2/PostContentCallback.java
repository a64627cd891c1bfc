/*
 * Result callback that, on success, writes the captured text under "content" in the captured JSON
 * object, replaces the list state with a JSONArray rebuilt from its own string form, and reloads
 * comments for the captured id. When ob.j_2.a yields a Throwable for the result value, its
 * message, or "" if the message is null, goes into the posted state. Both variants follow this
 * path and differ only in the loader they call.
 */
package app.ui2;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Variant 0 reloads a post's comments through loadComments2 and any other variant a title's through
 * loadComments. The two calls take listState and postedState in swapped order.
 */
public final class PostContentCallback implements Function1 {
    public final int variant;
    public final JSONObject $obj;
    public final String $content;
    public final MutableState $this_apply;
    /**
     * Only forwarded to the comment loader.
     */
    public final int $id$inlined;
    public final MutableState $posted;

    public PostContentCallback(JSONObject jSONObject, String str, MutableState listState, int id, MutableState postedState, int variant) {
        this.variant = variant;
        this.$obj = jSONObject;
        this.$content = str;
        this.$this_apply = listState;
        this.$id$inlined = id;
        this.$posted = postedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches sit inside this try, so a JSONException from put or from parsing reaches
        // the caller as thrown, without wrapping.
        try {
            int variant = this.variant;
            switch (variant) {
                case 0: {
                    Object value = ob.j_2.value(obj);
                    // A result counts as failed only when its value is an Result.Failure; any other value
                    // is cast to JSONObject.
                    boolean failed = value instanceof Result.Failure;
                    MutableState postedState = this.$posted;
                    if (!failed) {
                        JSONObject obj2 = (JSONObject) value;
                        // put changes $obj in place before the list is copied, so if the list
                        // holds this same object, the rebuilt array includes the new content.
                        this.$obj.put("content", this.$content);
                        MutableState listState = this.$this_apply;
                        // The copy gives the state a new instance; storing the same array back
                        // would leave the value equal. If the state holds null, this yields
                        // "null", and parsing that throws JSONException.
                        String copy = String.valueOf((JSONArray) listState.getValue());
                        listState.setValue(new JSONArray(copy));
                        UiHelpers.loadComments2(this.$id$inlined, listState, postedState);
                    }
                    // Runs after the success branch, not instead of it.
                    Throwable thA = ob.j_2.a(value);
                    if (thA != null) {
                        String strV = thA.getMessage();
                        postedState.setValue(strV == null ? "" : strV);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Object value = ob.j_2.value(obj);
                    boolean failed = value instanceof Result.Failure;
                    MutableState postedState = this.$posted;
                    if (!failed) {
                        JSONObject obj2 = (JSONObject) value;
                        this.$obj.put("content", this.$content);
                        MutableState listState = this.$this_apply;
                        String copy = String.valueOf((JSONArray) listState.getValue());
                        listState.setValue(new JSONArray(copy));
                        UiHelpers.loadComments(this.$id$inlined, postedState, listState);
                    }
                    Throwable thA = ob.j_2.a(value);
                    if (thA != null) {
                        String strV = thA.getMessage();
                        postedState.setValue(strV == null ? "" : strV);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The JSON calls declare checked exceptions; they are passed on unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
