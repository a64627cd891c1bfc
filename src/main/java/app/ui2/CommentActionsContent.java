package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Remembers a FolderCreateAction as the click handler and passes it to s0.d5_2.b together with
 * ProfileItemContent.
 */
public final class CommentActionsContent implements Function2 {
    public final v0.u0_2 textState;
    public final v0.u0_2 authorState;
    public final v0.u0_2 statusState;
    public final boolean enabled;
    public final JSONObject comment;
    public final Function1 onDelete;
    public final v0.u0_2 likeState;
    public final v0.u0_2 expandedState;

    public CommentActionsContent(Function1 onDelete, JSONObject comment, v0.u0_2 textState, v0.u0_2 authorState, v0.u0_2 statusState, v0.u0_2 likeState, v0.u0_2 expandedState, boolean enabled) {
        this.textState = textState;
        this.authorState = authorState;
        this.statusState = statusState;
        this.enabled = enabled;
        this.comment = comment;
        this.onDelete = onDelete;
        this.likeState = likeState;
        this.expandedState = expandedState;
    }

    public final Object invoke(Object p1, Object p2) {
        v0.e0_2 composer = (v0.e0_2) p1;
        int intValue = ((Integer) p2).intValue();
        boolean changed;
        if ((intValue & 3) == 2) changed = false;
        else changed = true;
        if (!composer.P(intValue & 1, changed)) {
            composer.S();
            return Unit.INSTANCE;
        } else {
            v0.u0_2 text = this.textState;
            // Only text, author, status, enabled, comment and onDelete decide whether the action
            // is rebuilt. likeState and expandedState are captured but not checked, so a change to
            // only those keeps the remembered action.
            boolean invalid = composer.f(text);
            v0.u0_2 author = this.authorState;
            invalid |= composer.f(author);
            v0.u0_2 status = this.statusState;
            invalid |= composer.f(status);
            boolean enabled = this.enabled;
            invalid |= composer.g(enabled);
            JSONObject comment = this.comment;
            invalid |= composer.h(comment);
            Function1 onDelete = this.onDelete;
            invalid |= composer.f(onDelete);
            Object onClick = composer.M();
            v0.u0_2 expanded = this.expandedState;
            // Reuse the remembered click action unless an input changed
            if (invalid || onClick == v0.k_2.a) {
                onClick = new FolderCreateAction(onDelete, comment, text, this.likeState, expanded, author, status, enabled);
                composer.j0(onClick);
            }

            // The third argument is the negation of expandedState, so it is true only while
            // expandedState holds false.
            s0.d5_2.b((Function0) onClick, null, ((Boolean) expanded.getValue()).booleanValue() ^ true, null, null, null, null, null, g1.h_2.d(-1466050445, new ProfileItemContent(26, expanded), composer), composer, 805306368, 506);
            return Unit.INSTANCE;
        }
    }
}
