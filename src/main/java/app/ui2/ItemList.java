/*
 * Captures every argument of a comment-thread composable and, when invoked with a Composer, calls
 * CommentThreadKt.commentThread again with exactly those arguments. The stored flags feed that
 * call, not the flags passed in.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONArray;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemList implements Function2 {
    public final JSONArray items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final Function2 content;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final int padding;
    /**
     * Changed-flags recorded at construction and reused on every invocation.
     */
    public final int flags;

    public ItemList(JSONArray items, int selectedIndex, Function1 onSelect, Function2 content, Function1 onRetry, Function1 onDismiss, int padding, int flags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.content = content;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The second argument is only cast-checked just above: a null throws NullPointerException
        // and another type throws ClassCastException, and its value is otherwise ignored. OR-ing 1
        // sets the lowest bit before updateChangedFlags, so stored flags 6 become
        // updateChangedFlags(7).
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CommentThreadKt.commentThread(items, selectedIndex, onSelect, content, onRetry, onDismiss, padding, composer, changed);
        return Unit.INSTANCE;
    }
}
