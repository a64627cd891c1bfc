/*
 * Supplies the per-item body for lazy lists and grids. It is invoked with the item scope, the
 * index, the composer and the change flags, takes the element at that index from items and draws
 * it in one of five ways chosen by kind. Kinds 0 and 2 read MediaTitle values and call
 * UiHelpers.showItemRow. Kind 1 reads strings, kind 3 reads JSONObject values and any other kind
 * reads MediaTitle, each wrapping onItemAction and the item in a remembered click callback. Every
 * branch first adds the scope and index change bits to the flags and skips the item when the
 * composer allows it.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemRowContent implements Function4 {
    /**
     * Selects the branch in invoke: 0 to 3 have their own branches and any other value takes the
     * default. It also fixes the element type items must hold, because each branch casts
     * items.get(index) without checking.
     */
    public final int kind;
    public final List items;
    /**
     * Passed directly to UiHelpers.showItemRow for kinds 0 and 2; for the other kinds it is
     * captured with the item in a remembered callback.
     */
    public final Function1 onItemAction;

    /**
     * The argument order is list, callback, kind, which differs from the field order.
     */
    public ItemRowContent(List list, Function1 function1, int i) {
        this.kind = i;
        this.items = list;
        this.onItemAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        JSONObject jSONObject;
        MediaTitle jVar;
        switch (this.kind) {
            case 0:
                LazyGridItemScope lazyColumnScope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 4 and 2 record composer.changed for the scope; bits 32 and 16 record composer.changed
                // for the index. Each is filled only when the caller left both of its bits clear.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyColumnScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The item may be skipped only when the masked flags equal exactly 146, that is,
                // bits 2, 16 and 128 set and bit 1 clear. For caller flags 0 with both scope and
                // index unchanged, 0|2|16 = 18 and 18 & 147 = 18, so the first argument is true.
                if (!composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The index comes from the lazy container and must lie within items, or
                    // List.get throws IndexOutOfBoundsException.
                    MediaTitle jVar2 = (MediaTitle) this.items.get(intValue);
                    // Each kind uses its own replace-group key, so the slot layouts of the
                    // different branches stay separate.
                    composer.startReplaceGroup(-1559332313);
                    UiHelpers.showItemRow(jVar2, this.onItemAction, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    str = (String) this.items.get(intValue3);
                    composer2.startReplaceGroup(1814476950);
                    Function1 function1 = this.onItemAction;
                    Object objM = composer2.rememberedValue();
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer reads the same slots each time. The callback is rebuilt only when
                    // the callback or the string changes, or on the first pass when the slot is
                    // empty.
                    if (composer2.changed(function1) | composer2.changed(str) || objM == Composer.Companion.getEmpty()) {
                        objM = new cd.k_2(1, function1, str);
                        composer2.updateRememberedValue(objM);
                    }
                    // The same string feeds two TextContent lambdas, variants 0 and 1, which fill
                    // two separate content slots of s0.e1_2.e.
                    s0.e1_2.e(false, (Function0) objM, ComposableLambdaKt.rememberComposableLambda(449005963, true, new TextContent(str, 0), composer2, 0), null, false, ComposableLambdaKt.rememberComposableLambda(-210335858, true, new TextContent(str, 1), composer2, 0), null, null, null, null, composer2, 196998, 4056);
                    composer2.endReplaceGroup();
                    break;
                }
            case 2:
                LazyGridItemScope lazyColumnScope2 = (LazyGridItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(lazyColumnScope2) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (!composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    MediaTitle jVar3 = (MediaTitle) this.items.get(intValue5);
                    composer3.startReplaceGroup(-492909854);
                    UiHelpers.showItemRow(jVar3, this.onItemAction, composer3, 0);
                    composer3.endReplaceGroup();
                    break;
                }
            case 3:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (!composer4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    jSONObject = (JSONObject) this.items.get(intValue7);
                    composer4.startReplaceGroup(1988404480);
                    Function1 function12 = this.onItemAction;
                    Object objM2 = composer4.rememberedValue();
                    // changedInstance compares the JSONObject by reference, so an equal but newly
                    // parsed object still rebuilds the callback.
                    if (composer4.changed(function12) | composer4.changedInstance(jSONObject) || objM2 == Composer.Companion.getEmpty()) {
                        objM2 = new JsonCallback(function12, jSONObject, 1);
                        composer4.updateRememberedValue(objM2);
                    }
                    // The pressable card fills the row width, and its content is CardContent
                    // variant 3 built from the same JSONObject.
                    DockComposablesKt.LiquidPressable((Function0) objM2, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 22, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1522808715, true, new CardContent(3, jSONObject), composer4, 0), composer4, 25008, 8);
                    composer4.endReplaceGroup();
                    break;
                }
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer5.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if (!composer5.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    jVar = (MediaTitle) this.items.get(intValue9);
                    composer5.startReplaceGroup(-1723103066);
                    Function1 function13 = this.onItemAction;
                    Object objM3 = composer5.rememberedValue();
                    // As in kind 3, the MediaTitle is compared by instance, and a change in it or
                    // in the callback rebuilds the ActionWithArgument.
                    if (composer5.changed(function13) | composer5.changedInstance(jVar) || objM3 == Composer.Companion.getEmpty()) {
                        objM3 = new ActionWithArgument(function13, jVar, 1);
                        composer5.updateRememberedValue(objM3);
                    }
                    s0.d5_2.c((Function0) objM3, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-541526070, true, new j0.k_2(3, jVar), composer5, 0), composer5, 100663296, 254);
                    composer5.endReplaceGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
