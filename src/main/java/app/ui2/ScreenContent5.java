package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Captures the states and handles that SessionResetAction needs, and hands a remembered instance
 * of that action to d5_2.l on each pass.
 */
public final class ScreenContent5 implements Function2 {
    public final RichTextEditorState host;
    public final int position;
    public final CoroutineScope provider;
    public final int size;
    public final v0.u0_2 titleState;
    public final v0.u0_2 subtitleState;
    public final v0.b1_2 selection;
    public final v0.u0_2 listState;
    public final k1.t scrollState;
    public final k1.t lazyState;
    public final v0.u0_2 isLoading;
    public final v0.u0_2 hasError;
    public final v0.u0_2 visible;
    public final v0.u0_2 enabled;
    public final v0.u0_2 onClick;
    public final v0.u0_2 onDismiss;
    public final v0.b1_2 expanded;
    public final v0.u0_2 items;
    public final v0.u0_2 selectedId;
    public final v0.u0_2 focused;
    public final v0.u0_2 hovered;
    public final v0.u0_2 pressed;
    public final v0.u0_2 dragging;
    public final v0.u0_2 errorText;
    public final v0.u0_2 tag;
    public final v0.u0_2 extra;

    public ScreenContent5(k1.t scrollState, k1.t lazyState, RichTextEditorState host, v0.u0_2 titleState, v0.u0_2 subtitleState, v0.u0_2 listState, v0.u0_2 isLoading, v0.u0_2 hasError, v0.u0_2 visible, v0.u0_2 enabled, v0.b1_2 selection, v0.u0_2 onClick, v0.u0_2 onDismiss, v0.u0_2 items, v0.u0_2 selectedId, v0.u0_2 focused, v0.u0_2 hovered, int position, v0.u0_2 pressed, v0.b1_2 expanded, v0.u0_2 dragging, CoroutineScope provider, v0.u0_2 errorText, int size, v0.u0_2 tag, v0.u0_2 extra) {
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
        v0.e0_2 composer = (v0.e0_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Only bits 0 and 1 of the integer are examined. When P rejects them, S() runs and no
        // content is emitted.
        if (composer.P(iIntValue & 1, (iIntValue & 3) != 2)) {
            RichTextEditorState richTextEditorState = this.host;
            int i = this.position;
            // The bitwise | is used rather than ||, so every h and d call is made on every pass
            // instead of stopping after the first one reports true.
            boolean zChangedInstance = composer.h(richTextEditorState) | composer.d(i);
            CoroutineScope coroutineScope = this.provider;
            int i2 = this.size;
            // Only host, position, provider and size form the key. A change confined to the other
            // captured states keeps the previously stored action.
            boolean zChanged = zChangedInstance | composer.h(coroutineScope) | composer.d(i2);
            Object objRememberedValue = composer.M();
            // A new action is built when a key input changed or the slot still holds the empty
            // marker v0.k_2.a. It is then stored through j0 so the next pass can reuse it.
            if (zChanged || objRememberedValue == v0.k_2.a) {
                objRememberedValue = new SessionResetAction(this.titleState, this.subtitleState, this.selection, this.listState, this.scrollState, this.lazyState, richTextEditorState, this.isLoading, this.hasError, this.visible, this.enabled, this.onClick, this.onDismiss, this.expanded, this.items, this.selectedId, this.focused, this.hovered, this.pressed, this.dragging, i, coroutineScope, this.errorText, i2, this.tag, this.extra);
                composer.j0(objRememberedValue);
            }
            s0.d5_2.l((Function0) objRememberedValue, null, false, null, null, null, CatalogScreen.cachedLambdaB4, composer, 805306368, 510);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
