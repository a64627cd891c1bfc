/*
 * Runs one of three no-argument post actions, picked by kind, behind a single Function0 that a
 * click handler can call. The two constructors put different objects into the shared first and
 * second fields, and invoke casts them back by kind, so the constructor used must match the branch
 * that will run.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Post actions: 0 toggles expansion, 1 opens the share sheet state, 2 shares the post text and link.
public final class LikeLambda implements Function0 {
    public final int kind;
    public final int postId;
    public final int pageNumber;
    /**
     * first and second hold two state objects for kinds 0 and 1, or the post JSON and a Context
     * for kind 2. Only the casts in invoke check their types.
     */
    public final Object first;
    public final Object second;

    /**
     * kind must be 0 or 1 here, because any other value reaches the default branch, which casts
     * first to JSONObject.
     */
    public LikeLambda(int postId, int pageNumber, MutableState expanded, MutableState replyExpanded, int kind) {
        this.kind = kind;
        this.postId = postId;
        this.pageNumber = pageNumber;
        this.first = expanded;
        this.second = replyExpanded;
    }

    public LikeLambda(JSONObject post, int postId, int pageNumber, Context context) {
        this.kind = 2;
        this.first = post;
        this.postId = postId;
        this.pageNumber = pageNumber;
        this.second = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                State state = (MutableState) first;
                MutableState mutableState2 = (MutableState) second;
                // The second state flips only when first is true or second is already on. Example:
                // with first false, an enabled second state is switched off but a disabled one
                // stays off; with first true, each call flips it.
                if ((Boolean) state.getValue() || UiHelpers.readEnabled(mutableState2)) {
                    mutableState2.setValue(!UiHelpers.readEnabled(mutableState2));
                    if ((Boolean) mutableState2.getValue()) {
                        // Only the switch to on is tracked.
                        EventTracker.trackEvent("expand", "post", postId, pageNumber, 0L);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState22 = (MutableState) first;
                MutableState mutableState23 = (MutableState) second;
                UiHelpers.setBooleanState(mutableState22, false);
                EventTracker.trackEvent("share", "post", postId, pageNumber, 0L);
                mutableState23.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                JSONObject post = (JSONObject) first;
                Context context = (Context) this.second;
                // "text" wins when present; otherwise the HTML in "content" is turned into plain
                // text. The fallback is built before optString runs, so content is parsed even
                // when text exists.
                String text = post.optString("text", Html.fromHtml(post.optString("content"), 63).toString());
                int i = postId;
                // Posts without a "url" get a link built from postId.
                String url = post.optString("url", "https://2.mirror3.example/?lcab_wall_post=" + i);
                EventTracker.trackEvent("share", "post", i, pageNumber, 0L);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Example: text "Hi" and url U give "Hi", a blank line, then U.
                intent.putExtra("android.intent.extra.TEXT", text + "\n\n" + url);
                // The chooser wraps the SEND intent so the user picks the target app. The context
                // must be able to start activities.
                context.startActivity(Intent.createChooser(intent, "Поделиться публикацией"));
                return Unit.INSTANCE;
        }
    }
}
