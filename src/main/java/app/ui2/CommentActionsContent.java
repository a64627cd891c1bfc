/*
 * Composable body that keeps a FolderCreateAction click handler in the composer's slot table. The
 * handler is rebuilt only when the text, author or status state, the enabled flag, the comment
 * instance or the delete callback changes. The handler is then passed to s0.d5_2.b together with a
 * flag derived from expandedState and a ProfileItemContent lambda.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class CommentActionsContent implements Function2 {
    public final MutableState textState;
    public final MutableState authorState;
    public final MutableState statusState;
    public final boolean enabled;
    public final JSONObject comment;
    public final Function1 onDelete;
    public final MutableState likeState;
    public final MutableState expandedState;

    public CommentActionsContent(Function1 onDelete, JSONObject comment, MutableState textState, MutableState authorState, MutableState statusState, MutableState likeState, MutableState expandedState, boolean enabled) {
        this.textState = textState;
        this.authorState = authorState;
        this.statusState = statusState;
        this.enabled = enabled;
        this.comment = comment;
        this.onDelete = onDelete;
        this.likeState = likeState;
        this.expandedState = expandedState;
    }

    /**
     * Uses the same mask rule as the other content lambdas: when the two low bits equal 2 a skip
     * is allowed, and a skip emits nothing and returns at once.
     */
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        boolean changed;
        if ((intValue & 3) == 2) changed = false;
        else changed = true;
        if (!composer.shouldExecute(changed, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            MutableState text = this.textState;
            // The checks are chained with |= so that each changed call runs and keeps its slot
            // position. The comment is compared by reference.
            boolean invalid = composer.changed(text);
            MutableState author = this.authorState;
            invalid |= composer.changed(author);
            MutableState status = this.statusState;
            invalid |= composer.changed(status);
            boolean enabled = this.enabled;
            invalid |= composer.changed(enabled);
            JSONObject comment = this.comment;
            invalid |= composer.changedInstance(comment);
            Function1 onDelete = this.onDelete;
            invalid |= composer.changed(onDelete);
            Object onClick = composer.rememberedValue();
            MutableState expanded = this.expandedState;
            // Reuse the remembered click action unless an input changed
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                // The action receives the delete callback, the comment, five states and the
                // enabled flag, in its own parameter order.
                onClick = new FolderCreateAction(onDelete, comment, text, this.likeState, expanded, author, status, enabled);
                composer.updateRememberedValue(onClick);
            }

            // The third argument is the negation of expandedState: false while expanded, true
            // otherwise.
            s0.d5_2.b((Function0) onClick, null, ((Boolean) expanded.getValue()).booleanValue() ^ true, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1466050445, true, new ProfileItemContent(26, expanded), composer, 0), composer, 805306368, 506);
            return Unit.INSTANCE;
        }
    }
}
