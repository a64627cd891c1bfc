/*
 * Composes a full-size row with a two-colour gradient background. On the left is a state box; on
 * the right is a column holding a section whose content is a LibraryContent lambda. The captured
 * fields pass through unchanged. Most go to LibraryContent, and screenKind, onStats, onBack and
 * theme also go to AppHelpers.TvStateBox. Layout nodes are emitted by hand: each is started, given
 * its measure policy, composition locals, key hash and modifier, and closed by a matching endNode
 * in reverse order.
 */
package app.ui2;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.LayoutNode;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class HomeScreen implements Function2 {
    public final CatalogCategory $this$stats3;
    public final Function1 $stats1;
    public final Function0 $stats2;
    public final FocusRequester $theme;
    public final FocusRequester $this$stats4;
    public final MutableState $selectedProduct;
    public final Map $stats;
    public final FocusRequester $imagesRail;
    public final FocusRequester $likedComment;
    public final MutableState $updating;
    public final List $this$stats5;
    public final List $images;
    public final MutableState $showCart;
    public final MutableState $title;
    public final MutableIntState $replyTarget;
    public final MutableIntState $showFormNow;
    public final MutableIntState $loading;
    public final MutableState $replyState;
    public final MutableState $refreshing;
    public final MutableState $rowsState;
    public final androidx.compose.ui.platform.SoftwareKeyboardController $commentImages;
    public final MutableState $rawPicturesRegular;
    public final androidx.compose.ui.focus.FocusManager $elevation1;
    public final CoroutineScope $elevation2;
    public final FocusRequester $elevation3;
    public final MutableState $elevation4;
    public final MutableState $images2;
    public final MutableState $images3;
    public final MutableIntState $editingCommentId;
    public final LazyGridState $rowsStyle;
    public final Function1 $handler;
    public final List $entries;

    public HomeScreen(CatalogCategory screenKind, Function1 function1, Function0 function0, FocusRequester theme, FocusRequester stats4, MutableState selectedProduct, Map map, FocusRequester imagesRail, FocusRequester likedComment, MutableState updating, List list, List list2, MutableState showCart, MutableState title, MutableIntState replyTarget, MutableIntState showFormNow, MutableIntState loading, MutableState replyState, MutableState refreshing, MutableState rowsState, androidx.compose.ui.platform.SoftwareKeyboardController commentImages, MutableState rawPicturesRegular, androidx.compose.ui.focus.FocusManager elevation1, CoroutineScope coroutineScope, FocusRequester elevation3, MutableState elevation4, MutableState images2, MutableState images3, MutableIntState editingCommentId, LazyGridState rowsStyle, Function1 function12, List list3) {

        this.$this$stats3 = screenKind;
        this.$stats1 = function1;
        this.$stats2 = function0;
        this.$theme = theme;
        this.$this$stats4 = stats4;
        this.$selectedProduct = selectedProduct;
        this.$stats = map;
        this.$imagesRail = imagesRail;
        this.$likedComment = likedComment;
        this.$updating = updating;
        this.$this$stats5 = list;
        this.$images = list2;
        this.$showCart = showCart;
        this.$title = title;
        this.$replyTarget = replyTarget;
        this.$showFormNow = showFormNow;
        this.$loading = loading;
        this.$replyState = replyState;
        this.$refreshing = refreshing;
        this.$rowsState = rowsState;
        this.$commentImages = commentImages;
        this.$rawPicturesRegular = rawPicturesRegular;
        this.$elevation1 = elevation1;
        this.$elevation2 = coroutineScope;
        this.$elevation3 = elevation3;
        this.$elevation4 = elevation4;
        this.$images2 = images2;
        this.$images3 = images3;
        this.$editingCommentId = editingCommentId;
        this.$rowsStyle = rowsStyle;
        this.$handler = function12;
        this.$entries = list3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed equal 2 when the caller reports no change. For example,
        // changed = 2 gives shouldRun false and the body may be skipped, while changed = 3 gives
        // true.
        boolean shouldRun = (changed & 3) != 2;
        // Bit 0 is passed as the force flag, so an odd changed value makes the body run even when
        // the composer could skip it.
        int forced = changed & 1;
        Applier<?> currentNode = composer.getApplier();
        if (composer.shouldExecute(shouldRun, forced)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Object[] gradient = new Object[2];
            ProvidableCompositionLocal colorSchemeLocal = s0.i1_2.a;
            // The first gradient colour is field a of the value read from this composition local,
            // passed with 0.18 through t1.s_2.b. The second colour is field n of the same value.
            long tinted = t1.s_2.b(((s0.h1_2) composer.consume(colorSchemeLocal)).a, 0.18F);
            gradient[0] = t1.s_2.box(tinted);
            long surface = ((s0.h1_2) composer.consume(colorSchemeLocal)).n;
            gradient[1] = t1.s_2.box(surface);
            // The two boxed colours go as a list, together with 10, to o5.e_2.d. Its result is the
            // brush argument of background, drawn over a rectangle at full alpha.
            Modifier background = BackgroundKt.background(fillMaxSize, o5.e_2.d(10, CollectionsKt.listOf(gradient)), RectangleShapeKt.getRectangleShape(), 1.0F);

            // Row: state box on the left, weighted column on the right
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // The key hash, the current local map and the materialized modifier are read before
            // the node starts, because the setters below apply them to the new or reused node.
            int compositeHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerL = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, background);

            LayoutNode.Companion.getClass();
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Starts the row node. A new node is created only while inserting; otherwise the
            // existing one is reused. The second endNode at the end closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 nodeSetterL = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter is applied through v0.f_2.F with the composer, and the same setter
            // references are reused for the column node below.
            v0.f_2.F(nodeSetterL, rowLayout, composer);
            kotlin.jvm.functions.Function2 nodeSetterN = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            v0.f_2.F(nodeSetterN, composerL, composer);
            Integer numValueOf = compositeHashCode;
            kotlin.jvm.functions.Function2 nodeSetterO = ComposeUiNode.Companion.getSetCompositeKeyHash();
            v0.f_2.F(nodeSetterO, numValueOf, composer);
            kotlin.jvm.functions.Function1 nodeUpdaterP = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            v0.f_2.B(composer, nodeUpdaterP);
            kotlin.jvm.functions.Function2 nodeSetterM = ComposeUiNode.Companion.getSetModifier();
            v0.f_2.F(nodeSetterM, modifierC, composer);
            CatalogCategory screenKind = this.$this$stats3;
            Function1 onStats = this.$stats1;
            Function0 onBack = this.$stats2;
            FocusRequester theme = this.$theme;
            // Emitted first inside the row, so it sits at the start edge, ahead of the column.
            AppHelpers.TvStateBox(screenKind, onStats, onBack, theme, this.$this$stats4, composer, 0);
            // The weight used below is the constant 1.0, so this check passes.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            Modifier modifierD = w.c_2.D(SizeKt.fillMaxHeight(new w.e1_2(1.0F, true), 1.0F), 20, 18, 28, 0.0F, 8);
            MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composerL2 = composer.getCurrentCompositionLocalMap();
            Modifier inspectable = ComposedModifierKt.materializeModifier(composer, modifierD);
            // The column node opens while the row node is still open, which makes it the row's
            // second child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(nodeSetterL, columnLayout, composer);
            v0.f_2.F(nodeSetterN, composerL2, composer);
            // The column's key hash, its setter and the deactivated-node updater are passed
            // together to o0.f_2.y, where the row used two separate calls.
            o0.f_2.y(compositeHashCode2, composer, nodeSetterO, composer, nodeUpdaterP);
            v0.f_2.F(nodeSetterM, inspectable, composer);
            // The transition lambda is created only while the slot still holds the Composer.Companion.getEmpty()
            // marker. It is then stored, so later recompositions reuse the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ResultMapper(21);
                composer.updateRememberedValue(remembered);
            }
            // Receives screenKind as its value, the remembered lambda, the tag "tv-section" and
            // the content lambda. rememberComposableLambda stores the content under the fixed key
            // 1667183154 and marks it tracked, so recompositions keep one instance and update its
            // captured values.
            n.i_2.a(screenKind, null, (Function1) remembered, null, "tv-section", null, ComposableLambdaKt.rememberComposableLambda(1667183154, true, new LibraryContent(this.$selectedProduct, this.$stats, this.$imagesRail, this.$likedComment, theme, screenKind, onStats, this.$updating, this.$this$stats5, this.$images, this.$showCart, this.$title, this.$replyTarget, this.$showFormNow, this.$loading, this.$replyState, this.$refreshing, this.$rowsState, this.$commentImages, this.$rawPicturesRegular, this.$elevation1, this.$elevation2, this.$elevation3, this.$elevation4, this.$images2, this.$images3, this.$editingCommentId, this.$rowsStyle, this.$handler, this.$entries), composer, 0), composer, 1597824, 42);
            // Closes the column node first, then the row node, reversing the order they were
            // started.
            composer.endNode();
            composer.endNode();

        } else {
            // Taken when nothing changed and no force bit was set, so the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
