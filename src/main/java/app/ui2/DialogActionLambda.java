/*
 * Supplies composable content slots as Function2 lambdas. Each instance keeps a fixed index, and
 * every invoke call casts its arguments to a Composer and an Integer change mask, then emits the
 * content that index selects. Indices 0 to 28 each map to one fixed piece of content. Most are a
 * single Text label or Icon, but 1 and 21 are horizontal rows, 15 is a divider and 25 is an empty
 * slot, and every other index falls to the default label. No state is shared between instances or
 * calls, and invoke keeps nothing after it returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Colors;
import app.layout.Arrangement2;
import app.layout.PaddingKt;
import app.layout.SizeModifiers;
import app.material.AppTheme;
import app.material.ColorScheme;
import app.material.Divider;
import app.material.Icon;
import app.material.TextKt;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.AutoAwesomeKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material.icons.filled.PaidKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Both arguments are untyped Objects because the class implements the raw Function2. A first
 * argument that is not a Composer, or a second that is not an Integer, fails with
 * ClassCastException, and a null second argument fails with NullPointerException at intValue.
 */
public final class DialogActionLambda implements Function2 {
    /**
     * Selects the branch in invoke. It is final and set only by the constructor, so a given
     * instance renders the same content every time.
     */
    public final int index;

    /**
     * Accepts any int. Values outside 0 to 28, negatives included, are not rejected and end up in
     * the default branch.
     */
    public DialogActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every branch returns this same singleton, so callers get Unit whether content was
        // emitted or skipped.
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.index;
        // The empty modifier that the two row branches extend with padding and that case 1 extends
        // with a size for its icon.
        Modifier.Companion companion = Modifier.Companion;
        // Each branch emits its content only when the composer asks for it, otherwise the group is skipped.
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // The first argument is true unless the low two bits of changed equal 2, and the
                // low bit is passed as the second. For changed = 2 the call gets (false, 0) and
                // may lead to the skip below, while changed = 3 gives (true, 1) and changed = 0
                // gives (true, 0). Every branch is guarded by the same test.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Passes null as the content description, so this close icon has no accessible
                    // label, unlike case 24 which draws the same icon with one. The masks 48 and
                    // 12 recur unchanged in the other plain icon calls.
                    Icon.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    // Jumps the composer past this group's previously recorded content, so what
                    // was emitted earlier stays in place instead of being dropped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Row node emitted inline: the steps from here to endNode must stay in this
                    // order. The padding modifier, measure policy, composition locals and key hash
                    // are all computed before the node is opened and are then written onto it.
                    Modifier padded = PaddingKt.padding(companion, 11, 7);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // Children start at the leading edge with no gap and are centred vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
                    // The composite key is a long folded into the int the node setter takes.
                    // Long.hashCode XORs the high and low halves, so 0x1_00000002 becomes 1 ^ 2 =
                    // 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    // Resolves the padding modifier against this composer so the node receives a
                    // concrete modifier chain.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node that endNode closes; everything emitted before endNode
                    // becomes a child of this row.
                    composer.startReusableNode();
                    // On first composition a new node is built from the factory. On later passes
                    // the existing node is reused and only updated by the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each setTopLevel writes its value onto the current node through the given
                    // setter, and setSlot records the deactivated-node assertion for it.
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode), composer);
                    ComposerKt.setSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    // The logo icon is sized 15 and tinted with the same fixed color value as the
                    // label that follows, so changing one without the other splits their colors.
                    Icon.Icon(AutoAwesomeKt.getAutoAwesome(Icons.Filled.INSTANCE), null, SizeModifiers.size(companion, 15), ColorKt.Color(4278594866L), composer, 3504, 0);
                    // The two leading spaces are the only gap between logo and label, because this
                    // row uses Arrangement.INSTANCE.getStart() with no spacing.
                    TextKt.Text("  ДЛЯ ВАС", null, ColorKt.Color(4278594866L), TextUnitKt.getSp(9), null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    // Closes the row opened by startReusableNode. Without it the icon and text
                    // would not be attached as its children and the node nesting would be
                    // unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Plain label. This and the other plain Text branches supply only the string
                    // and pass the same trailing masks, leaving every other argument null, zero or
                    // false.
                    TextKt.Text("Удалить публикацию?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Публикация исчезнет из вашей стены и общей ленты.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label color is picked on each execution: ColorTokens.getSendButton()
                    // when EnabledState.isEnabled() returns true, otherwise the fixed color value.
                    // The label is also 7 sp, bold and padded by 6 and 3, and it passes a 1 in the
                    // thirteenth argument where plain labels pass 0.
                    TextKt.Text("PREMIUM", PaddingKt.padding(companion, 6, 3), EnabledState.isEnabled() ? ColorTokens.getSendButton() : ColorKt.Color(4286205952L), TextUnitKt.getSp(7), null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597494, 24576, 245672);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Открыть профиль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Приложение останется открытым, пока вы явно не подтвердите выход.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(PersonKt.getPerson(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Поделиться", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The share icon here and the send text in case 10 are separate slots; each
                    // index emits only its own element.
                    Icon.Icon(ShareKt.getShare(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Отправить в сообщениях", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the other icons here, the send icon comes from the auto-mirrored set,
                    // so it flips in right-to-left layouts.
                    Icon.Icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Подарить лакорники", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The vector is built once by the icon getter and cached there.
                    ImageVector imageVector = PaidKt.getPaid(Icons.Filled.INSTANCE);
                    Icon.Icon(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads textColor from the theme's color scheme through composer.consume. The
                    // label therefore follows whatever AppTheme.LocalColorScheme provides at this
                    // point in the tree.
                    TextKt.Text("Удалить публикацию", null, ((ColorScheme) composer.consume(AppTheme.LocalColorScheme)).textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                // Reads the change mask twice inline instead of into a local; the test is the same
                // as in the other branches.
                if (composer.shouldExecute((((Integer) changedObject).intValue() & 3) != 2, ((Integer) changedObject).intValue() & 1)) {
                    Divider divider = Divider.INSTANCE;
                    // Draws a divider with every argument left null or zero.
                    divider.Divider(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tinted from the same LocalColorScheme textColor as the case 14 label, so the
                    // delete icon and that label take the same color.
                    Icon.Icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, ((ColorScheme) composer.consume(AppTheme.LocalColorScheme)).textColor, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Копировать ссылку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Логин или email", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Built once by the icon getter, as in case 13.
                    ImageVector linkIcon = LinkKt.getLink(Icons.Filled.INSTANCE);
                    Icon.Icon(linkIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same close icon as case 0, also without a content description.
                    Icon.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same inline row emission as case 1, but with padding 18 and 13 and
                    // Arrangement2.spacedBy(8) in place of a start arrangement. For this reason
                    // the label below carries no leading spaces.
                    Modifier padded = PaddingKt.padding(companion, 18, 13);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement2.spacedBy(8), vertical, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals, composer);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode), composer);
                    ComposerKt.setSlot(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    // Icon and bold text both use Colors.Black. They become the row's children
                    // because they are emitted between startReusableNode and endNode.
                    Icon.Icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, Colors.Black, composer, 3120, 4);
                    TextKt.Text("Воспроизвести", null, Colors.Black, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 22 to 24 are the only icons in this class with a content description,
                    // so accessibility services can announce them.
                    Icon.Icon(FullscreenKt.getFullscreen(Icons.Filled.INSTANCE), "На весь экран", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Новый диалог", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Icon.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Закрыть", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Empty content: only skips the group when nothing has to run.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Differs from case 18 only in its text; both are plain Text calls.
                    TextKt.Text("Email", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tinted with ColorTokens.getDefaultOffset() instead of the icon's default
                    // color.
                    Icon.Icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, ColorTokens.getDefaultOffset(), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Новый разговор", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Handles index 29 and every other value outside 0 to 28, negatives included, so an
            // unexpected index still shows this label instead of failing.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
