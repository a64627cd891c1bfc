/*
 * Compose content lambda that, depending on mode, either draws a small text element built from an
 * int or forwards that int as changed flags to AppHelpers.MainContent. Modes 0 to 5 check
 * Compose's changed flags and skip when allowed; the later modes only unbox changed. Mode 2 is the
 * only one that emits its own layout node: a padded column holding two texts.
 */
package app.ui2;

import app.graphics.Color2;
import app.layout.PaddingKt;
import app.material.AppTheme;
import app.material.ColorScheme;
import app.material.TextKt;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.strings.Strings;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.util.AppUnits;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

// 0–5: текстовые элементы с числом value.
// 6 и далее: вызов AppHelpers.MainContent.
public final class TextComposable implements Function2 {
    private final int mode;
    /**
     * Modes 0 to 5 show this as a number; every mode from 6 up uses it as the incoming changed
     * flags instead.
     */
    private final int value;

    public TextComposable(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer currentComposer;
        switch (mode) {
            case 0:
                currentComposer = (Composer) composer;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. Otherwise skipToGroupEnd moves past the group so slot positions stay
                // aligned.
                if (currentComposer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                    // Plain text of the number with default styling; for example, value 7 shows 7.
                    TextKt.Text(String.valueOf(value), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 0x3FFFE);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                break;
            case 1:
                currentComposer = (Composer) composer;
                if (currentComposer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                    // Shows the next number, so value 0 shows 1, in bold and the app's highlight
                    // colour, with padding arguments 8 and 4.
                    TextKt.Text(String.valueOf(value + 1), PaddingKt.padding(Modifier.Companion, 8, 4),
                            AppColors.highlight, 0L, null, FontWeight.Companion.getBold(), null,
                            0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0x1801B0, 0, 0x3FFB8);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                break;
            case 2:
                currentComposer = (Composer) composer;
                if (currentComposer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                    // The following steps open a column node by hand: padding 14, children stacked
                    // from the top and centred horizontally.
                    Modifier mod = PaddingKt.padding(Modifier.Companion, 14);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), currentComposer, 0);
                    // The composite key hash, the composition locals and the materialized modifier
                    // are read before the node starts, because they are written onto the node
                    // below.
                    int hash = Long.hashCode(currentComposer.getCompositeKeyHashCode());
                    CompositionLocalMap ctx = currentComposer.getCurrentCompositionLocalMap();
                    Modifier realMod = ComposedModifierKt.materializeModifier(currentComposer, mod);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    currentComposer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused via useNode.
                    if (currentComposer.getInserting()) {
                        currentComposer.createNode(factory);
                    } else {
                        currentComposer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are set while the node is
                    // current, so it lays out its two children as a column.
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, currentComposer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ctx, currentComposer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetCompositeKeyHash(), hash, currentComposer);
                    ComposerKt.setSlot(currentComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetModifier(), realMod, currentComposer);
                    // A fixed label at 11 sp in extra bold, tinted with the primary colour of the
                    // colour scheme read from the theme's composition local.
                    TextKt.Text("Год", null,
                            ((ColorScheme) currentComposer.consume(AppTheme.LocalColorScheme)).primary,
                            AppUnits.toSp(11), null, FontWeight.Companion.getExtraBold(), null, 0L,
                            null, 0L, 0, false, 0, 0, null, currentComposer, 0x186006, 0, 0x3FFAA);
                    // The value in semi-bold under the label; both texts become children of the
                    // node opened above.
                    TextKt.Text(String.valueOf(value), null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null,
                            0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0x180000, 0, 0x3FFBE);
                    // This closes the node opened by startReusableNode; the two calls must stay
                    // paired or the rest of the composition is misaligned.
                    currentComposer.endNode();
                } else {
                    currentComposer.skipToGroupEnd();
                }
                break;
            case 3:
                currentComposer = (Composer) composer;
                if (currentComposer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                    // Like mode 1 but with padding arguments 10 and 6 and the secondary colour;
                    // for example, value 4 shows 5.
                    TextKt.Text(String.valueOf(value + 1), PaddingKt.padding(Modifier.Companion, 10, 6),
                            Color2.secondaryColor, 0L, null, FontWeight.Companion.getBold(), null,
                            0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0x1801B0, 0, 0x3FFB8);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                break;
            case 4:
                currentComposer = (Composer) composer;
                if (currentComposer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                    // Repeats the number on both sides of a multiplication sign, so value 3 shows
                    // "3 × 3"; no product is computed.
                    TextKt.Text(value + " \u00d7 " + value, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, currentComposer, 0, 0, 0x3FFFE);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                break;
            case 5:
                currentComposer = (Composer) composer;
                if (currentComposer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                    // A fixed prefix followed by the one-based number; for example, value 0 gives
                    // the prefix then 1.
                    TextKt.Text(Strings.build("Вариант ", value + 1), null, 0L, 0L,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, currentComposer, 0, 0, 0x3FFFE);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                break;
            // From this mode on, changed is only unboxed and never used, so a non-Integer argument
            // fails with ClassCastException.
            case 6:
                ((Integer) changed).intValue();
                // value is taken as the flags, with its low bit set before updateChangedFlags, so
                // value 6 becomes 7. Modes 6 and above all make this same call.
                AppHelpers.MainContent(RecomposeScopeImplKt.updateChangedFlags(value | 1), (Composer) composer);
                break;
            case 7:
                ((Integer) changed).intValue();
                AppHelpers.MainContent(RecomposeScopeImplKt.updateChangedFlags(value | 1), (Composer) composer);
                break;
            case 8:
                ((Integer) changed).intValue();
                AppHelpers.MainContent(RecomposeScopeImplKt.updateChangedFlags(value | 1), (Composer) composer);
                break;
            case 9:
                ((Integer) changed).intValue();
                AppHelpers.MainContent(RecomposeScopeImplKt.updateChangedFlags(value | 1), (Composer) composer);
                break;
            case 10:
                ((Integer) changed).intValue();
                AppHelpers.MainContent(RecomposeScopeImplKt.updateChangedFlags(value | 1), (Composer) composer);
                break;
            case 11:
                ((Integer) changed).intValue();
                AppHelpers.MainContent(RecomposeScopeImplKt.updateChangedFlags(value | 1), (Composer) composer);
                break;
            default:
                ((Integer) changed).intValue();
                AppHelpers.MainContent(RecomposeScopeImplKt.updateChangedFlags(value | 1), (Composer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
