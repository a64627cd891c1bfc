/*
 * Draws one of three Compose pieces of UI for a single MediaTitle, picked by kind when the
 * instance is invoked as a composable lambda with a Composer and changed-flags. Kind 0 emits a
 * sentence built around the title. Kind 1 emits a row with the image beside the title. Any other
 * kind emits a tall box that stacks the image, a background layer, a top row of labels and a
 * bottom column with title and excerpt. Every branch first asks the Composer whether it may skip.
 * Layout nodes are opened and closed in strict nesting order so the slot table stays balanced.
 */
package app.ui2;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Each instance is fixed to one kind and one item at construction, so one class serves three
 * unrelated layouts; every kind other than 0 and 1 falls to the default branch.
 */
public final class ItemContent2 implements Function2 {
    public final int kind;
    public final MediaTitle item;

    public ItemContent2(MediaTitle item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flags;
                // The low two bits of the flags equal 2 when the caller reports no parameter
                // change; only then can shouldExecute return false, and the whole group is skipped
                // with nothing emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The title is passed to o0.f_2.i between a literal opening guillemet and a
                    // closing guillemet followed by a Russian sentence saying the item stays on
                    // the site and in the other folders; the result goes to s0.y7_2.b with every
                    // other argument zero or null.
                    s0.y7_2.b(o0.f_2.i("«", this.item.title, "» останется на сайте и в других ваших папках."), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flags;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // w.c_2.z is applied to the bare Modifier with 16 before any node exists; the
                    // result is materialized against the composer a few lines below.
                    Modifier modifier = w.c_2.z(companion, 16);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // rowMeasurePolicy takes a horizontal arrangement first, so the value from
                    // w.i_2.g(20) fills that slot while children are centered vertically.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(w.i_2.g(20), verticalAlignment, composer, 54);
                    // The key hash, the current composition locals and the materialized modifier
                    // are read before startReusableNode, so they belong to this call site and not
                    // to the node's children.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // On first composition getInserting is true and a fresh node is built from the
                    // ComposeUiNode constructor; on recomposition the existing node is reused, and
                    // in both cases the setters below update it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each ComposeUiNode setter is handed with its value to v0.f_2.F; measure
                    // policy, locals, key hash and modifier are all applied before any child is
                    // emitted.
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasure, composer);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
                    Integer integer = hashCode;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), integer, composer);
                    v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifier1, composer);
                    MediaTitle media = this.item;
                    // The image gets the modifier from w.z1_2.o with 100 and then w.z1_2.e with
                    // 140, clipped to the shape returned by d0.e_2.a(15).
                    UiHelpers.RemoteImage(media.image, ClipKt.clip(w.z1_2.e(w.z1_2.o(companion, 100), 140), d0.e_2.a(15)), null, composer, 0, 4);
                    String titleText = media.title;
                    // The guard tests the literal 1.0F, so it always passes and the exception is
                    // never thrown.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The title receives a w.e1_2(1.0F, true) modifier, a 20 sp value and
                    // b3.k_2.f.
                    s0.y7_2.b(titleText, new w.e1_2(1.0F, true), 0L, TextUnitKt.getSp(20), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262060);
                    // Closes the row node opened above; both the image and the title were emitted
                    // inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flags;
                boolean shouldRestore = (intValue & 3) != 2;
                int changedBits = intValue & 1;
                Applier<?> composeNode = composer.getApplier();
                if (composer.shouldExecute(shouldRestore, changedBits)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // fillMaxWidth followed by aspectRatio 0.68 makes the height follow the width:
                    // a box 340 px wide becomes 500 px tall, since 340 / 0.68 = 500.
                    Modifier modifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(companion, 1.0F), 0.68F, false);
                    Alignment alignmentCompanion = Alignment.Companion.getTopStart();
                    // TopStart serves as the box's child alignment here and again below as the
                    // alignment of the label row.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setter functions are kept in locals because the two nested nodes below
                    // reuse them, together with the same node factory.
                    kotlin.jvm.functions.Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    v0.f_2.F(setMeasure, measurePolicy, composer);
                    kotlin.jvm.functions.Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    v0.f_2.F(setContext, compositionContext, composer);
                    Integer integer = hashCode;
                    kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    v0.f_2.F(setHash, integer, composer);
                    kotlin.jvm.functions.Function1 updater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    v0.f_2.B(composer, updater);
                    kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    v0.f_2.F(setModifier, modifier1, composer);
                    MediaTitle media = this.item;
                    String image = media.image;
                    // The same fillMaxSize modifier value, arrangement, backs both the image and
                    // the background layer, so both span the whole box.
                    Modifier arrangement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    UiHelpers.RemoteImage(image, arrangement, null, composer, 48, 4);
                    // Gradient overlay that darkens the bottom of the image
                    Object[] colors = new Object[3];
                    // The list holds three boxed colors: two copies of t1.s_2.f, then t1.s_2.b
                    // applied to t1.s_2.b and 0.9F.
                    long startColor = t1.s_2.f;
                    colors[0] = t1.s_2.box(startColor);
                    colors[1] = t1.s_2.box(startColor);
                    long endColor = t1.s_2.b(t1.s_2.b, 0.9F);
                    colors[2] = t1.s_2.box(endColor);
                    // The Brush overload of background takes modifier, brush, shape and alpha, so
                    // o5.e_2.h turns the color list into that brush, drawn as a rectangle at alpha
                    // 1 on the full-size modifier; the result goes to w.o_2.a.
                    w.o_2.a(BackgroundKt.background(arrangement, o5.e_2.h(CollectionsKt.listOf(colors)), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 6);
                    BoxScopeInstance rowLayout = BoxScopeInstance.INSTANCE;
                    // BoxScopeInstance.align pins this row to TopStart inside the box, with
                    // w.c_2.z and 8 applied on top.
                    Modifier modifier2 = w.c_2.z(rowLayout.align(companion, alignmentCompanion), 8);
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(w.i_2.g(5), Alignment.Companion.getTop(), composer, 6);
                    int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext1 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
                    // A node opened before the outer box is closed becomes its child; it must be
                    // closed by the endNode that follows the labels.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(setMeasure, rowMeasure, composer);
                    v0.f_2.F(setContext, compositionContext1, composer);
                    // o0.f_2.y receives the key hash together with the hash setter and the updater
                    // that the outer node handed to separate calls.
                    o0.f_2.y(hashCode1, composer, setHash, composer, updater);
                    v0.f_2.F(setModifier, modifier3, composer);
                    // Each optional label sits in its own replace group with a distinct key, and
                    // the empty branch still opens a group, so toggling premium or adult between
                    // recompositions does not shift the slots of later content.
                    if (media.premium) {
                        composer.startReplaceGroup(-917770818);
                        AppHelpers.showLabel("PREMIUM", DockComposablesKt.getOutlineColor(), ColorKt.Color(4281869568L), composer, 438);
                    } else {
                        composer.startReplaceGroup(1613921844);
                    }
                    composer.endReplaceGroup();
                    // Both labels can appear together, with PREMIUM placed before 18+ in the row.
                    if (media.adult) {
                        composer.startReplaceGroup(-917768240);
                        AppHelpers.showLabel("18+", AppTheme.accentColor, t1.s_2.c, composer, 438);
                    } else {
                        composer.startReplaceGroup(1613988308);
                    }
                    composer.endReplaceGroup();
                    // Closes the label row so that the column below becomes the box's next child
                    // rather than a third entry in the row.
                    composer.endNode();
                    // The column is pinned to BottomStart of the box, with w.c_2.z and 11 applied
                    // on top.
                    Modifier modifier4 = w.c_2.z(rowLayout.align(companion, Alignment.Companion.getBottomStart()), 11);
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(setMeasure, columnMeasure, composer);
                    v0.f_2.F(setContext, compositionContext2, composer);
                    o0.f_2.y(hashCode2, composer, setHash, composer, updater);
                    v0.f_2.F(setModifier, modifier5, composer);
                    String title = media.title;
                    long textColor = t1.s_2.c;
                    long fontSize14 = TextUnitKt.getSp(14);
                    long fontSize17 = TextUnitKt.getSp(17);
                    // The title gets textColor, 14 sp and 17 sp values and the integer 2 twice;
                    // the excerpt below uses a color derived from textColor and 0.68F through
                    // t1.s_2.b, a 9 sp value and the integers 2 and 1.
                    s0.y7_2.b(title, null, textColor, fontSize14, null, b3.k_2.h, null, 0L, null, fontSize17, 2, false, 2, 0, null, composer, 1597824, 25008, 239530);
                    s0.y7_2.b(media.excerpt, null, t1.s_2.b(textColor, 0.68F), TextUnitKt.getSp(9), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960, 241642);
                    // The first endNode closes the column and the second closes the outer box;
                    // dropping either or calling them out of order would leave the node tree
                    // unbalanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
