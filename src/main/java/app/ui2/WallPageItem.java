/*
 * Content lambda for one lazy-list slot, called with the item scope, the slot position, the
 * composer and change flags. It reads the post at that position from the shared list and keeps one
 * remembered IdCallback per onClick, index and post. It hands that callback and a CardContent body
 * to LiquidPressable.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

// Lazy list item: renders the post at the given position as a full-width pressable card.
public final class WallPageItem implements Function4 {
    /**
     * items is read by slot position, so each position passed in must be a valid index into it.
     */
    public final ArrayList items;
    public final Function2 onClick;
    /**
     * index goes to IdCallback unchanged. It is separate from the slot position argument.
     */
    public final int index;

    public WallPageItem(ArrayList arrayList, Function2 function2, int i) {
        this.items = arrayList;
        this.onClick = function2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // The low bits of the flags record whether the scope and the position changed. They are
        // filled in here only when the caller left them unset.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // When the flags show nothing changed, the body is skipped and composition jumps to the
        // group end.
        if (composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
            JSONObject jSONObject = (JSONObject) this.items.get(iIntValue);
            composer.startReplaceGroup(-2129109933);
            boolean zF = composer.changed(this.onClick) | composer.changed(this.index) | composer.changedInstance(jSONObject);
            Object objM = composer.rememberedValue();
            // The callback is rebuilt only when onClick, index or the post instance changes, so
            // the same handler object survives recompositions.
            if (zF || objM == Composer.Companion.getEmpty()) {
                objM = new IdCallback(this.onClick, this.index, jSONObject);
                composer.updateRememberedValue(objM);
            }
            DockComposablesKt.LiquidPressable((Function0) objM, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 22, false, (Function3) ComposableLambdaKt.rememberComposableLambda(914175649, true, new CardContent(5, jSONObject), composer, 0), composer, 25008, 8);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
