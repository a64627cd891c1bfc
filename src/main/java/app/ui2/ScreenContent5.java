/*
 * Compose content function that builds a SessionResetAction from an editor host, a position, a
 * coroutine scope, a size and many shared snapshot states. It passes that action, with
 * CatalogScreen.cachedLambdaB4, to s0.d5_2.l. The action lives in the composer's slot across
 * recompositions and is replaced only when the host, position, scope or size changes. Because the
 * action holds the same state objects as its creator, whatever it writes is seen by every reader
 * of those states.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ScreenContent5 implements Function2 {
    public final RichTextEditorState host;
    public final int position;
    public final CoroutineScope provider;
    public final int size;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableIntState selection;
    public final MutableState listState;
    public final SnapshotStateList scrollState;
    public final SnapshotStateList lazyState;
    public final MutableState isLoading;
    public final MutableState hasError;
    public final MutableState visible;
    public final MutableState enabled;
    public final MutableState onClick;
    public final MutableState onDismiss;
    public final MutableIntState expanded;
    public final MutableState items;
    public final MutableState selectedId;
    public final MutableState focused;
    public final MutableState hovered;
    public final MutableState pressed;
    public final MutableState dragging;
    public final MutableState errorText;
    public final MutableState tag;
    public final MutableState extra;

    /**
     * Parameter order differs from both the field order and the SessionResetAction argument order.
     * A mix-up between same-typed MutableState parameters therefore still compiles without any
     * error.
     */
    public ScreenContent5(SnapshotStateList scrollState, SnapshotStateList lazyState, RichTextEditorState host, MutableState titleState, MutableState subtitleState, MutableState listState, MutableState isLoading, MutableState hasError, MutableState visible, MutableState enabled, MutableIntState selection, MutableState onClick, MutableState onDismiss, MutableState items, MutableState selectedId, MutableState focused, MutableState hovered, int position, MutableState pressed, MutableIntState expanded, MutableState dragging, CoroutineScope provider, MutableState errorText, int size, MutableState tag, MutableState extra) {
        this.host = host;
        this.position = position;
        this.provider = provider;
        this.size = size;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selection = selection;
        this.listState = listState;
        this.scrollState = scrollState;
        this.lazyState = lazyState;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.visible = visible;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.items = items;
        this.selectedId = selectedId;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
        this.dragging = dragging;
        this.errorText = errorText;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // A mask whose low two bits are not 2 always runs the body. A mask of 2 runs it only when
        // the composer is not skipping, and a skip lands in skipToGroupEnd below.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            RichTextEditorState richTextEditorState = this.host;
            int i = this.position;
            // Non-short-circuit | keeps every changed call running, so all four key values are
            // stored in their slots on each pass and compared against on the next one.
            boolean zChangedInstance = composer.changedInstance(richTextEditorState) | composer.changed(i);
            CoroutineScope coroutineScope = this.provider;
            int i2 = this.size;
            boolean zChanged = zChangedInstance | composer.changedInstance(coroutineScope) | composer.changed(i2);
            Object objRememberedValue = composer.rememberedValue();
            // A new action is built when a key input changed or the slot still holds the empty
            // marker Composer.Companion.getEmpty(). It is then stored through j0 so the next pass can reuse it.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // State holders other than the four keys are not compared. A different holder
                // passed with unchanged keys is ignored, and the remembered action keeps the old
                // one.
                objRememberedValue = new SessionResetAction(this.titleState, this.subtitleState, this.selection, this.listState, this.scrollState, this.lazyState, richTextEditorState, this.isLoading, this.hasError, this.visible, this.enabled, this.onClick, this.onDismiss, this.expanded, this.items, this.selectedId, this.focused, this.hovered, this.pressed, this.dragging, i, coroutineScope, this.errorText, i2, this.tag, this.extra);
                composer.updateRememberedValue(objRememberedValue);
            }
            s0.d5_2.l((Function0) objRememberedValue, null, false, null, null, null, CatalogScreen.cachedLambdaB4, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
