/*
 * Composable body called with a Composer and a change mask. On a pass that is not skipped, it
 * creates or reuses one box node and applies its measure policy, composition locals, key hash and
 * modifier. It then emits a GlassSurface whose content is a remembered composable lambda built
 * from DetailsScreenLambda, and closes the node. No field is read for its value here; each one
 * only travels into the DetailsScreenLambda constructor, in field order.
 */
package app.ui2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.LayoutNode;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Wraps the message input panel (DetailsScreenLambda mode 0) in a full-width padded box and a glass
 * surface. Every constructor argument is passed straight through to it.
 */
public final class CardListContent implements Function2 {
    public final MutableState state;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState priceState;
    public final MutableState imageState;
    public final MutableState linkState;
    public final CoroutineScope actions;
    public final Context context;
    public final ManagedActivityResultLauncher onClick;
    /**
     * A plain int, unlike the state fields, so a new value reaches the panel only through a new
     * instance of this class.
     */
    public final int count;
    public final MutableState ratingState;
    public final ManagedActivityResultLauncher onLongClick;
    public final MutableState favoriteState;
    public final MutableState commentsState;
    public final MutableState errorState;
    public final MutableIntState layout;
    public final MutableState expandedState;

    /**
     * Stores every argument unchanged and in the same order as the fields.
     */
    public CardListContent(MutableState state, MutableState titleState, MutableState subtitleState, MutableState priceState, MutableState imageState, MutableState linkState, CoroutineScope actions, Context context, ManagedActivityResultLauncher onClick, int count, MutableState ratingState, ManagedActivityResultLauncher onLongClick, MutableState favoriteState, MutableState commentsState, MutableState errorState, MutableIntState layout, MutableState expandedState) {
        this.state = state;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.priceState = priceState;
        this.imageState = imageState;
        this.linkState = linkState;
        this.actions = actions;
        this.context = context;
        this.onClick = onClick;
        this.count = count;
        this.ratingState = ratingState;
        this.onLongClick = onLongClick;
        this.favoriteState = favoriteState;
        this.commentsState = commentsState;
        this.errorState = errorState;
        this.layout = layout;
        this.expandedState = expandedState;
    }

    /**
     * p1 must be the Composer and p2 the Integer change mask, or the casts fail. Returns
     * Unit.INSTANCE on every path.
     */
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Bit 0 of the mask is passed to shouldExecute separately from this flag.
        boolean changed;
        if ((intValue & 3) == 2) changed = false;
        else changed = true;
        // The two low mask bits equal to 2 mean no input changed, so composer.shouldExecute may skip. In that
        // case nothing is emitted and the method returns at once.
        if (!composer.shouldExecute(changed, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-width box with 8 horizontal and 6 vertical padding
            Modifier paddedModifier = w.c_2.A(w.c_2.v(w.c_2.s(SizeKt.fillMaxWidth(modifierCompanion, 1.0f))), 8, 6);
            // Top-start alignment places the single child at the box's top-left corner in
            // left-to-right layouts.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash is narrowed to an int by Long.hashCode before it is set on
            // the node.
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            // Materializing resolves any composed modifiers in the chain against this composer
            // before the node stores them.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            LayoutNode.Companion.getClass();
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // When composer.inserting is set a new box node is built; otherwise the existing one is reused
            // before its properties are set below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // One local is reused for the measure-policy, composition-locals, key-hash and
            // modifier setters. Each setter applies to the node opened above, so they must run
            // after createNode or useNode.
            kotlin.jvm.functions.Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            v0.f_2.F(nodeSetter, measurePolicy, composer);
            nodeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            v0.f_2.F(nodeSetter, compositionContext, composer);
            nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer keyValue = compositeKey;
            v0.f_2.F(nodeSetter, keyValue, composer);
            kotlin.jvm.functions.Function1 nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            v0.f_2.B(composer, nodeUpdater);
            nodeSetter = ComposeUiNode.Companion.getSetModifier();
            v0.f_2.F(nodeSetter, modifier, composer);
            // A new input panel is built on every pass that is not skipped. The surface fills the
            // full width with 7 padding on each side.
            DockComposablesKt.GlassSurface(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 25, new w.p1_2(7.0f, 7.0f, 7.0f, 7.0f), (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1011509616, true, new DetailsScreenLambda(this.state, this.titleState, this.subtitleState, this.priceState, this.imageState, this.linkState, this.actions, this.context, this.onClick, this.count, this.ratingState, this.onLongClick, this.favoriteState, this.commentsState, this.errorState, this.layout, this.expandedState), composer, 0), composer, 3510, 0);
            // Closes the box node opened before the setters; the GlassSurface call sits inside it.
            composer.endNode();
            return Unit.INSTANCE;
        }
    }
}
