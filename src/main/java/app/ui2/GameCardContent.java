/*
 * Renders one of three small composable contents, chosen by variant, through Compose's Function2
 * entry point, which receives the composer and the changed bitmask. Variant 0 emits a column node
 * with LABEL as zero-padded text above the game string in smaller, dimmed text. Variant 1 emits a
 * centred box holding an icon chosen from the game id. Any other variant emits a single text of
 * the game string, with LABEL in the argument slot where variant 0 passes a colour. The arms that
 * emit nodes follow one sequence: start a reusable node, create or reuse it, apply the measure
 * policy, locals, key hash and modifier, draw the children, then end the node.
 */
package app.ui2;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class GameCardContent implements Function2 {
   public final int variant;
   /**
    * A long that is used in two ways: variant 0 prints it as digits, while the other variants pass
    * the raw value to their drawing calls.
    */
   public final long LABEL;
   public final String game;

   /**
    * Always records variant 0, the layout with the numeric label and the game name.
    */
   public GameCardContent(long value, String game) {
      this.variant = 0;
      this.LABEL = value;
      this.game = game;
   }

   public GameCardContent(String game, long value, int variant) {
      this.variant = variant;
      this.game = game;
      this.LABEL = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      Modifier.Companion companion = Modifier.Companion;
      // This value never changes from false, so in the last arm the conditional reduces to the
      // same (changed & 3) != 2 test that the other arms use.
      boolean fallback = false;
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // changed carries Compose's parameter-change bits, and only its low two bits and bit 0
         // are read below. For example, changed = 2 gives (2 & 3) == 2, so the composer may skip,
         // while changed = 0 or 1 forces execution.
         int changed = (Integer)changedArg;
         // When P returns false, composer.skipToGroupEnd() runs instead and nothing is emitted. The c0 call and
         // the closing p(true) must bracket the setter calls in both arms of the S test.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = w.c_2.B(companion, 0.0F, 13, 1);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally within the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing the high word with the low
            // word; for example, 0x1_00000002 becomes 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            LayoutNode.Companion.getClass();
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // On first composition getInserting is true and a fresh node comes from the factory.
            // On recomposition the existing node is reused, and the setters below are applied to
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            Integer boxedHash = hashCode;
            v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash, composer);
            v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // LABEL is drawn as its decimal string after padStart with 2. For example, 7 becomes
            // "7" before that call.
            String text = StringsKt.padStart(String.valueOf(this.LABEL), 2, '0');
            long color = t1.s_2.c;
            s0.y7_2.b(text, null, color, TextUnitKt.getSp(22), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            long dimmedColor = t1.s_2.b(color, 0.62F);
            long fontSize = TextUnitKt.getSp(10);
            // The game string is drawn second, below the label, at 10 sp in the dimmed colour,
            // which is derived from the label colour with 0.62.
            s0.y7_2.b(this.game, null, dimmedColor, fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // Closes the column node opened by startReusableNode, so both texts above become its
            // children.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A centred box policy, so the single icon child sits in the middle of the node.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Unlike variant 0, this arm materializes the bare Modifier companion, so the box node
            // carries no extra modifier of its own.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            LayoutNode.Companion.getClass();
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            Integer boxedHash = hashCode;
            v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash, composer);
            v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            String gameId = this.game;
            // Picks the icon for the game id; vector icons are built once and cached.
            ImageVector icon;
            // Java's switch on a String throws NullPointerException if game is null, before any
            // icon is picked.
            switch(gameId) {
            case "older_quiz": {
               // A non-null cached value ends the case at once, so only the first call with this
               // id reaches the path-building code below.
               icon = q0.d_2.d;
               if (icon != null) {
                  break;
               }

               z1.e_2 builder = new z1.e_2("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorKt.getDefaultFillType();
               long black = t1.s_2.b;
               t1.o0_2 fill = new t1.o0_2(black);
               // Outer contour: roughly a circle of radius 10 around (12, 12), drawn in four
               // quarter arcs starting from (11.99, 2).
               PathBuilder path = o0.f_2.d(11.99F, 2.0F);
               path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
               path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
               path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
               path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
               path.close();
               // Second contour: a circle of radius 8 centred on (12, 12), starting from its
               // bottom point (12, 20).
               path.moveTo(12.0F, 20.0F);
               path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
               path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
               path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
               path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
               path.close();
               z1.e_2.a(builder, path.getNodes(), 0, fill);
               t1.o0_2 handsFill = new t1.o0_2(black);
               ArrayList list = new ArrayList<>(32);
               // Hand outline in absolute points: (12.5, 7), (11, 7) and (11, 13), then relative
               // steps to (16.25, 16.15), (17, 14.92) and (12.5, 12.25) before closing.
               list.add(new PathNode.MoveTo(12.5F, 7.0F));
               list.add(new PathNode.HorizontalTo(11.0F));
               list.add(new PathNode.RelativeVerticalTo(6.0F));
               list.add(new PathNode.RelativeLineTo(5.25F, 3.15F));
               list.add(new PathNode.RelativeLineTo(0.75F, -1.23F));
               list.add(new PathNode.RelativeLineTo(-4.5F, -2.67F));
               list.add(PathNode.Close.INSTANCE);
               z1.e_2.a(builder, list, 0, handsFill);
               icon = builder.b();
               // Stored in the shared static field, so later calls for "older_quiz" take the early
               // break above.
               q0.d_2.d = icon;
               break;
            }
            // These three ids get their icons from helper calls instead of building a path here.
            case "memory":
               icon = q0.e_2.s();
               break;
            case "minesweeper":
               icon = j9.a.v();
               break;
            case "2048":
               icon = pb.w_2.u();
               break;
            case "dino":
            // Both ids fall into one case and share the icon cached in h.a.h.
            case "seoul_runner": {
               icon = h.a.h;
               if (icon != null) {
                  break;
               }

               z1.e_2 builder = new z1.e_2("Filled.DirectionsRun", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorKt.getDefaultFillType();
               t1.o0_2 fill = new t1.o0_2(t1.s_2.b);
               PathBuilder path = o0.f_2.d(13.49F, 5.48F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
               path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
               path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
               path.close();
               path.moveTo(9.89F, 19.38F);
               path.lineToRelative(1.0F, -4.4F);
               path.lineToRelative(2.1F, 2.0F);
               path.verticalLineToRelative(6.0F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(-7.5F);
               path.lineToRelative(-2.1F, -2.0F);
               path.lineToRelative(0.6F, -3.0F);
               path.curveToRelative(1.3F, 1.5F, 3.3F, 2.5F, 5.5F, 2.5F);
               path.verticalLineToRelative(-2.0F);
               path.curveToRelative(-1.9F, 0.0F, -3.5F, -1.0F, -4.3F, -2.4F);
               path.lineToRelative(-1.0F, -1.6F);
               path.curveToRelative(-0.4F, -0.6F, -1.0F, -1.0F, -1.7F, -1.0F);
               path.curveToRelative(-0.3F, 0.0F, -0.5F, 0.1F, -0.8F, 0.1F);
               path.lineToRelative(-5.2F, 2.2F);
               path.verticalLineToRelative(4.7F);
               path.horizontalLineToRelative(2.0F);
               path.verticalLineToRelative(-3.4F);
               path.lineToRelative(1.8F, -0.7F);
               path.lineToRelative(-1.6F, 8.1F);
               path.lineToRelative(-4.9F, -1.0F);
               path.lineToRelative(-0.4F, 2.0F);
               path.lineToRelative(7.0F, 1.4F);
               path.close();
               z1.e_2.a(builder, path.getNodes(), 0, fill);
               icon = builder.b();
               h.a.h = icon;
               break;
            }
            case "poster_puzzle":
            // Both puzzle ids share the icon cached in dd.d_2.h_3. Unlike the other icons built
            // here, this path starts from an empty PathBuilder and an explicit moveTo.
            case "puzzle15": {
               icon = dd.d_2.h_3;
               if (icon != null) {
                  break;
               }

               z1.e_2 builder = new z1.e_2("Filled.Extension", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorKt.getDefaultFillType();
               t1.o0_2 fill = new t1.o0_2(t1.s_2.b);
               PathBuilder path = new PathBuilder();
               path.moveTo(20.5F, 11.0F);
               path.horizontalLineTo(19.0F);
               path.verticalLineTo(7.0F);
               path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
               path.horizontalLineToRelative(-4.0F);
               path.verticalLineTo(3.5F);
               path.curveTo(13.0F, 2.12F, 11.88F, 1.0F, 10.5F, 1.0F);
               path.reflectiveCurveTo(8.0F, 2.12F, 8.0F, 3.5F);
               path.verticalLineTo(5.0F);
               path.horizontalLineTo(4.0F);
               path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
               path.verticalLineToRelative(3.8F);
               path.horizontalLineTo(3.5F);
               path.curveToRelative(1.49F, 0.0F, 2.7F, 1.21F, 2.7F, 2.7F);
               path.reflectiveCurveToRelative(-1.21F, 2.7F, -2.7F, 2.7F);
               path.horizontalLineTo(2.0F);
               path.verticalLineTo(20.0F);
               path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.horizontalLineToRelative(3.8F);
               path.verticalLineToRelative(-1.5F);
               path.curveToRelative(0.0F, -1.49F, 1.21F, -2.7F, 2.7F, -2.7F);
               path.curveToRelative(1.49F, 0.0F, 2.7F, 1.21F, 2.7F, 2.7F);
               path.verticalLineTo(22.0F);
               path.horizontalLineTo(17.0F);
               path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.verticalLineToRelative(-4.0F);
               path.horizontalLineToRelative(1.5F);
               path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
               path.reflectiveCurveTo(21.88F, 11.0F, 20.5F, 11.0F);
               path.close();
               z1.e_2.a(builder, path.getNodes(), 0, fill);
               icon = builder.b();
               dd.d_2.h_3 = icon;
               break;
            }
            default:
               // Any id not listed above gets its icon from q0.g_2.p(), and that icon is not
               // cached here.
               icon = q0.g_2.p();
            }

            // LABEL goes to this call as a raw, unformatted long, together with the icon and a
            // modifier built from the companion and 28.
            s0.f2_2.b(icon, null, w.z1_2.k(companion, 28), this.LABEL, composer, 432, 0);
            // Closes the box node, which makes the icon its only child.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, 1 & changed)) {
            // Variant 2 emits no layout node of its own. The text call is made directly under the
            // caller's current node, with no startReusableNode and endNode pair.
            Modifier padded = w.c_2.A(companion, 9, 5);
            long fontSize = TextUnitKt.getSp(9);
            FontWeight fontWeight = FontWeight.Companion.getBlack();
            // Here LABEL sits in the third argument, where variant 0 passes its colour, and the
            // text is drawn at 9 sp in the black font weight.
            s0.y7_2.b(this.game, padded, this.LABEL, fontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
