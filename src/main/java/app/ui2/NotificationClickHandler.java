/*
 * A zero-argument click action with three variants, chosen by the variant field. Variants 0 and 1
 * pass nine shared states to UiHelpers.loadCatalog and differ only in the first string argument.
 * The default variant handles a notification: it marks an unread one through an API post, then
 * opens the target named by its target object, either directly through a callback or after a GET
 * request. When the target type is not recognised, it falls back to the sender's profile.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.json.JSONObject;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * The same fields hold different kinds of object per variant, so each branch casts them back to
 * what its constructor stored.
 */
public final class NotificationClickHandler implements Function0 {
    public final int variant;
    public final Object sender;
    public final Object notification;
    public final Object openPost;
    public final Object openProfile;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState countState;
    public final Object openTitle;
    public final Object openDialog;

    /**
     * Always selects the default branch, which casts sender and notification to JSONObject and the
     * four callback fields to Function1; notification must not be null, while sender may be.
     */
    public NotificationClickHandler(JSONObject jSONObject, JSONObject jSONObject2, Function1 function1, Function1 function12, MutableState mutableState2, MutableState mutableState22, MutableIntState b1Var, Function1 function13, Function1 function14) {
        this.variant = 2;
        this.sender = jSONObject;
        this.notification = jSONObject2;
        this.openPost = function1;
        this.openProfile = function12;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.countState = b1Var;
        this.openTitle = function13;
        this.openDialog = function14;
    }

    /**
     * Stores MutableState objects in every field; the default branch's casts need the objects from
     * the other constructor, so this one fits variants 0 and 1.
     */
    public NotificationClickHandler(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, int i10) {
        this.variant = i10;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.sender = mutableState23;
        this.notification = mutableState24;
        this.openPost = mutableState25;
        this.openProfile = mutableState26;
        this.countState = mutableState27;
        this.openTitle = mutableState28;
        this.openDialog = mutableState29;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                UiHelpers.loadCatalog(this.firstState, this.secondState, (MutableState) this.sender, (MutableState) this.notification, (MutableState) this.openPost, (MutableState) this.openProfile, this.countState, (MutableState) this.openTitle, (MutableState) this.openDialog, "", "");
                break;
            case 1: {
                String str = (String) this.firstState.getValue();
                // Same call as variant 0, except that the current value of firstState is passed as
                // the first string argument.
                UiHelpers.loadCatalog(this.firstState, this.secondState, (MutableState) this.sender, (MutableState) this.notification, (MutableState) this.openPost, (MutableState) this.openProfile, this.countState, (MutableState) this.openTitle, (MutableState) this.openDialog, str, "");
                break;
            }
            default: {
                JSONObject jSONObject = (JSONObject) this.sender;
                // A null sender gives id 0, which disables the profile fallback at the end.
                int iOptInt = jSONObject != null ? jSONObject.optInt("id") : 0;
                JSONObject jSONObject2 = (JSONObject) this.notification;
                // Already read notifications skip the request; optBoolean yields false when the
                // key is missing, so such notifications are posted as read.
                if (!jSONObject2.optBoolean("is_read")) {
                    AppState.getApi().post(o0.f_2.f(jSONObject2.optInt("id"), "notifications/", "/read"), new JSONObject(), false,
                            new ResultHandler(this.firstState, this.secondState, (MutableIntState) this.countState));
                }
                // A missing target becomes an empty object, so its id is 0 and its type is the
                // empty string, which reaches the fallback below.
                JSONObject jSONObjectOptJSONObject = jSONObject2.optJSONObject("target");
                if (jSONObjectOptJSONObject == null) {
                    jSONObjectOptJSONObject = new JSONObject();
                }
                int iOptInt2 = jSONObjectOptJSONObject.optInt("id");
                String strOptString = jSONObjectOptJSONObject.optString("type");
                if (strOptString != null) {
                    switch (strOptString) {
                        case "dialog":
                            // Each recognised type returns at once even when its id is not
                            // positive; for example {"type":"profile","id":0} opens nothing,
                            // whereas an unknown type still falls back to the sender.
                            if (iOptInt2 > 0) {
                                AppState.getApi().get(o0.f_2.g("messages/direct/", iOptInt2), new k1.n_2((Function1) this.openDialog, 3));
                            }
                            return Unit.INSTANCE;
                        case "profile":
                            if (iOptInt2 > 0) {
                                ((Function1) this.openProfile).invoke(Integer.valueOf(iOptInt2));
                            }
                            return Unit.INSTANCE;
                        case "title":
                            if (iOptInt2 > 0) {
                                AppState.getApi().get(o0.f_2.g("titles/", iOptInt2), new k1.n_2((Function1) this.openTitle, 6));
                            }
                            return Unit.INSTANCE;
                        // openPost receives a string: a fixed text prefix followed by the id, so
                        // id 15 gives the prefix and then 15.
                        case "wall_post":
                            if (iOptInt2 > 0) {
                                ((Function1) this.openPost).invoke("Пост:" + iOptInt2);
                            }
                            return Unit.INSTANCE;
                        default:
                            break;
                    }
                }
                // Unknown target: fall back to the sender's profile
                if (iOptInt > 0) {
                    ((Function1) this.openProfile).invoke(Integer.valueOf(iOptInt));
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
