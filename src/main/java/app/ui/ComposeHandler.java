/*
 * Implements a two-argument callback whose behaviour is picked by kind. The target is cast to the
 * type that kind expects, and the flag is shared by every branch. Kind 0 re-runs
 * KeyState.applySelection for a SelectionState with the Composer it receives. Kind 1 emits a
 * column layout node holding a menu section's icon above its title, tinted with the theme's
 * content colour at 65% alpha unless the flag is set. Any other kind draws a circle into a
 * DrawScope at the offset it receives, coloured by a ColorProvider. A target of the wrong type for
 * its kind fails with a ClassCastException when invoked.
 */
package app.ui;

import kotlin.Unit;
import app.draw.DrawScope;
import kotlin.jvm.functions.Function2;
import app.geometry.OffsetValue;
import app.graphics.Color2;
import app.material.AppTheme;
import app.material.ColorProvider;
import app.material.ColorScheme;
import app.material.Icon;
import app.material.StrokeDefaults;
import app.material.TextKt;
import app.nodes.ComposeNodeCompanion;
import app.nodes.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.selection.SelectionState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui2.MenuSection;
import app.ui2.UiHelpers;
import app.units.AppUnits;
import app.vectors.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeHandler implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the circle-drawing branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ComposeHandler(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Always fixes kind to 0, so objects built this way only take the selection branch.
     */
    public ComposeHandler(SelectionState target, boolean flag, int flags) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj3 = this.target;
        switch (kind) {
            case 0:
                SelectionState selectionState = (SelectionState) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes the mask produced by updateChangedFlags(1); bit 0 is the bit that the
                // shouldExecute calls in this document read as a force flag.
                KeyState.applySelection(selectionState, z, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                MenuSection menuSection = (MenuSection) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the incoming mask equal 2 and bit 0 is
                // clear. A mask of 2 allows skipping, while 0 or 3 makes it run; on a skip,
                // skipToGroupEnd keeps the slot table in step.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Horizontal alignmentMode = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentMode, composer2, 54);
                    // The composite key hash is narrowed to an int so that it can be stored on the
                    // node below.
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    ComposeNodeCompanion.Constructor.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node that endNode closes after the title text. While inserting, a
                    // new node is created from the factory; otherwise the existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Writes the measure policy, composition locals and key hash onto the node
                    // through setTopLevel, then applies ComposeNodeSetters.update, then sets the
                    // modifier.
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer2);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer2);
                    Integer keyHash = hashCode;
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash, composer2);
                    ComposerKt.applyUpdate(composer2, ComposeNodeSetters.update);
                    ComposerKt.setTopLevel(ComposeUiNode.Companion.getSetModifier(), modifier, composer2);
                    ImageVector destinationIcon = UiHelpers.destinationIcon(menuSection);
                    long iconColor;
                    // Each branch opens a replace group with its own key, so flipping the flag
                    // swaps groups instead of mismatching slots. Only the unselected branch reads
                    // LocalColorScheme.
                    if (z) {
                        composer2.startReplaceGroup(1774761681);
                        composer2.endReplaceGroup();
                        iconColor = Color2.DEFAULT;
                    } else {
                        composer2.startReplaceGroup(1774763190);
                        iconColor = Color2.withAlpha(((ColorScheme) composer2.consume(AppTheme.LocalColorScheme)).contentColor, 0.65f);
                        composer2.endReplaceGroup();
                    }
                    Icon.draw(destinationIcon, null, null, iconColor, composer2, 48, 4);
                    String str = menuSection.title;
                    // The title uses AppUnits.textSize(9) and the same selected/unselected colour
                    // rule as the icon.
                    long textSize = AppUnits.textSize(9);
                    long textColor;
                    if (z) {
                        composer2.startReplaceGroup(1774765809);
                        composer2.endReplaceGroup();
                        textColor = Color2.DEFAULT;
                    } else {
                        composer2.startReplaceGroup(1774767318);
                        textColor = Color2.withAlpha(((ColorScheme) composer2.consume(AppTheme.LocalColorScheme)).contentColor, 0.65f);
                        composer2.endReplaceGroup();
                    }
                    TextKt.text(str, null, textColor, textSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // The circle is centred on the packed offset, with a radius of half the stroke
                // width in pixels; a StrokeDefaults.WIDTH that converts to 4 px gives a 2 px
                // radius. Its colour is whatever resolve returns for the flag and true.
                ColorProvider colorProvider = (ColorProvider) obj3;
                DrawScope drawScope = (DrawScope) obj;
                OffsetValue offsetValue = (OffsetValue) obj2;
                StrokeDefaults.INSTANCE.getClass();
                long color = colorProvider.resolve(z, true);
                float width = StrokeDefaults.WIDTH;
                long j = offsetValue.packed;
                DrawScope.drawCircle$default(drawScope, color, drawScope.toPx(width) / 2.0f, j, null, 120);
                return unit;
        }
    }
}
