/*
 * Holds nine composable bodies in one Function2: kind picks the body invoke runs, and capture0 to
 * capture3 hold that body's inputs, cast to the types it needs. Compose calls invoke with a
 * Composer and an Integer of changed flags, and most bodies use those flags to choose between
 * composing and skipping to the group end. Several bodies build layout nodes by hand: start a
 * reusable node, create or reuse it, hand over measure policy, composition locals, key hash and
 * modifier, emit children, then end the node, so each start needs its own endNode. Callbacks live
 * in the composer's remembered slots and are rebuilt only when compared inputs change or the slot
 * is still empty, so slot reads must keep the same order on every recomposition.
 */
package app.feed.ui;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import a0.w0_2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.ui2.AppHelpers;
import app.ui2.AppUpdate;
import app.ui2.ComposableDispatcher;
import app.ui2.DelegatedAction;
import app.ui2.DockComposablesKt;
import app.ui2.MediaTitle;
import app.ui2.PlayerViewFactory;
import app.ui2.TargetActionHandler;
import app.ui2.UiHelpers;
import app.ui2.UrlOpenAction;
import app.ui2.ValueSetter;

import e0.p_2;

import k2.z_2;


import androidx.compose.ui.node.LayoutNode;

import o.f0_2;
import org.json.JSONObject;



import s0.a2_2;
import s0.d5_2;
import s0.h1_2;
import s0.y7_2;

import t1.s_2;


import w.e1_2;
import w.z1_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;

// Composable lambda bodies, selected by kind.
public final class ScreenLambda implements Function2 {
    /**
     * Picks the body invoke runs: 0 to 7 each have a case, and every other value, negative ones
     * included, runs the default body.
     */
    public final int kind;
    /**
     * The captures are typed only by the body that reads them; for kind 1, for example, capture0
     * must be an ExoPlayer, capture1 a Context, capture2 a String and capture3 a Function0, or the
     * casts in invoke fail.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Stores each argument in the field of the same name, in order.
     */
    public ScreenLambda(Object capture0, Object capture1, Object capture2, Object capture3, int kind) {
        this.kind = kind;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * Parameter order differs from field order here: the second argument goes to capture2 and the
     * third to capture1, which, like capture3, must be a MutableState.
     */
    public ScreenLambda(Object capture0, Object capture2, MutableState capture1, MutableState capture3, int kind) {
        this.kind = kind;
        this.capture0 = capture0;
        this.capture2 = capture2;
        this.capture1 = capture1;
        this.capture3 = capture3;
    }

    /**
     * Narrows the capture types at construction: capture1 must be a Function and capture2 and
     * capture3 Function1 values; kind still selects the body.
     */
    public ScreenLambda(Object capture0, Function capture1, Function1 capture2, Function1 capture3, int index, int kind) {
        this.kind = kind;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    /**
     * o1 is always cast to Composer and o2 to Integer, and any other type throws ClassCastException.
     * Bodies that check P do no work when it returns false and call S instead.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            // Builds one Box node whose modifier combines capture0 with a remembered callback over
            // state; its children are content followed by holder.renderContent, which gets a
            // second remembered callback over the same state.
            case 0:
                {
                    Modifier modifier = (Modifier) this.capture0;
                    MutableState state = (MutableState) this.capture1;
                    ComposableLambda content = (ComposableLambda) this.capture2;
                    VideoStateHolder holder = (VideoStateHolder) this.capture3;
                    Composer c = (Composer) o1;
                    int pr = (Integer) o2;
                    // Worked example: with pr = 2, (pr & 3) != 2 is false and pr & 1 is 0, so the
                    // composer may skip; with pr = 0 or pr = 3 the first argument is true and the
                    // body composes.
                    if (c.shouldExecute((pr & 3) != 2, pr & 1)) {
                        Object onPositioned = c.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The p_2 callback is built only when M returns the Composer.Companion.getEmpty() sentinel, and is
                        // then stored with j0. Otherwise the object read back is used as is.
                        if (onPositioned == empty) {
                            onPositioned = new p_2(5, state);
                            c.updateRememberedValue(onPositioned);
                        }
                        Modifier positioned = z_2.m(modifier, (Function1) onPositioned);
                        // true propagates the Box's minimum constraints to its children.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        // Long.hashCode folds the 64-bit composite key hash into the int form
                        // handed to the key-hash setter; it is boxed further down because the
                        // setter lambdas take objects.
                        int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                        // materializeModifier resolves composed modifier elements against this
                        // composer, so the node is given plain modifiers.
                        Modifier materialized = ComposedModifierKt.materializeModifier(c, positioned);
                        LayoutNode.Companion.getClass();
                        kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // Opens the node; it is closed by the endNode after holder.renderContent,
                        // and everything emitted in between becomes its children.
                        c.startReusableNode();
                        // A new node comes from the factory only while the composer is inserting;
                        // on recomposition useNode takes the node already at this position.
                        if (c.getInserting()) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        // ComposeUiNode's setter lambdas are handed over with their values in a
                        // fixed sequence: measure policy, composition locals, key hash, the
                        // deactivated-node assertion, then the modifier.
                        v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, c);
                        v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, c);
                        Integer integer = keyHash;
                        v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), integer, c);
                        v0.f_2.B(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialized, c);
                        // content runs with flags 0 and becomes the first child of the Box.
                        content.invoke(c, 0);
                        // This read takes the slot after the first callback's slot, so the two
                        // reads must keep this order across recompositions; the callback is built
                        // once and then kept.
                        Object onDismiss = c.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new w0_2(5, state);
                            c.updateRememberedValue(onDismiss);
                        }
                        // Flags 6 become part of renderContent's changed value, so its skip test
                        // there depends on whether holder itself changed.
                        holder.renderContent((Function0) onDismiss, c, 6);
                        c.endNode();
                    } else {
                        // Leaves the node and the remembered callbacks from the previous
                        // composition as they were.
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Builds a full-size Box holding a view passed to m3.k_2.b with two PlayerViewFactory
            // lambdas over capture0, and, aligned top-end inside it, a Row with two icon buttons:
            // one runs an action built from context and url, the other calls onBookmarkClick.
            case 1:
                {
                    ExoPlayer player = (ExoPlayer) this.capture0;
                    Context context = (Context) this.capture1;
                    String url = (String) this.capture2;
                    Function0 onBookmarkClick = (Function0) this.capture3;
                    Composer composer = (Composer) o1;
                    int pr = (Integer) o2;
                    boolean shouldCompose = (pr & 3) != 2;
                    int forceFlag = pr & 1;
                    Applier<?> applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        // fillModifier is also handed to the player view call below, so that child
                        // gets the same full-size modifier as the Box.
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        long baseColor = s_2.b;
                        Modifier background = q.n_2.g(fillModifier, baseColor, RectangleShapeKt.getRectangleShape());
                        // false, unlike case 0, keeps the Box's minimum constraints from being
                        // forced onto its children.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                        LayoutNode.Companion.getClass();
                        // The same factory is reused when the Row node is created further down.
                        kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setter lambdas are kept in locals because the Row node below is
                        // configured with the same setters.
                        kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        v0.f_2.F(setPolicy, boxPolicy, composer);
                        kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        v0.f_2.F(setLocals, locals, composer);
                        Integer integer = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        v0.f_2.F(setKeyHash, integer, composer);
                        kotlin.jvm.functions.Function1 updater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        v0.f_2.B(composer, updater);
                        kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        v0.f_2.F(setModifier, materialized, composer);
                        // The create and update lambdas are each rebuilt when their own h(player)
                        // check reports a change or their slot holds Composer.Companion.getEmpty().
                        boolean playerChanged = composer.changedInstance(player);
                        Object createLambda = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (playerChanged || createLambda == empty) {
                            createLambda = new PlayerViewFactory(player, 4);
                            composer.updateRememberedValue(createLambda);
                        }
                        Function1 createView = (Function1) createLambda;
                        // changedInstance is called again rather than reusing playerChanged
                        // because each call compares against and updates its own slot; dropping
                        // one call would shift every later slot read.
                        boolean playerChangedAgain = composer.changedInstance(player);
                        Object updateLambda = composer.rememberedValue();
                        if (playerChangedAgain || updateLambda == empty) {
                            updateLambda = new PlayerViewFactory(player, 5);
                            composer.updateRememberedValue(updateLambda);
                        }
                        // This is the Box's first child; createView and the update lambda are both
                        // rebuilt together when the player instance changes.
                        m3.k_2.b(createView, fillModifier, (Function1) updateLambda, composer, 48);
                        // The Row's modifier is built in layers and then placed at the top end of
                        // the enclosing Box through BoxScopeInstance.align.
                        Modifier padded = w.c_2.z(w.c_2.E(Modifier.Companion), 14);
                        Alignment alignment = Alignment.Companion.getTopEnd();
                        Modifier aligned = BoxScopeInstance.INSTANCE.align(padded, alignment);
                        // Row measure policy with Top vertical alignment; its horizontal
                        // arrangement comes from w.i_2.g(10).
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(w.i_2.g(10), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, aligned);
                        // Second node, nested in the Box because the Box's endNode has not run
                        // yet; the same create-or-reuse rule applies.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        v0.f_2.F(setPolicy, rowPolicy, composer);
                        v0.f_2.F(setLocals, rowLocals, composer);
                        o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, updater);
                        v0.f_2.F(setModifier, rowModifier, composer);
                        // | rather than || so both checks always run: each consumes a slot, and
                        // skipping the second when the first is true would misalign later reads.
                        // For example, a new url with the same context gives false | true = true
                        // and rebuilds the action.
                        boolean linkChanged = composer.changedInstance(context) | composer.changed(url);
                        Object openLinkLambda = composer.rememberedValue();
                        if (linkChanged || openLinkLambda == empty) {
                            openLinkLambda = new UrlOpenAction(context, url, 0);
                            composer.updateRememberedValue(openLinkLambda);
                        }
                        Function0 openLink = (Function0) openLinkLambda;
                        // Both buttons take colors from the same inputs, s_2.b(baseColor, 0.65f)
                        // and s_2.c, so they match.
                        long translucent = s_2.b(baseColor, 0.65f);
                        long contentColor = s_2.c;
                        androidx.compose.material3.IconButtonColors openLinkColors = a2_2.a(translucent, contentColor, composer, 54);
                        // The first button uses the remembered link action with
                        // UiHelpers.openLinkIcon; the second uses onBookmarkClick as captured,
                        // with no remembering.
                        d5_2.d(1572864, 46, openLink, UiHelpers.openLinkIcon, null, openLinkColors, null, composer, false);
                        androidx.compose.material3.IconButtonColors bookmarkColors = a2_2.a(s_2.b(baseColor, 0.65f), contentColor, composer, 54);
                        d5_2.d(1572864, 46, onBookmarkClick, UiHelpers.bookmarkIcon, null, bookmarkColors, null, composer, false);
                        // The two endNode calls close the Row and then the Box, pairing with the
                        // two startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Emits one d5_2.b call whose click action is remembered from likeFn, post,
                    // liked and likes, and whose boolean argument is true only when liked holds a
                    // non-blank String; liked must hold a String or the cast fails.
                    Function2 likeFn = (Function2) this.capture0;
                    JSONObject post = (JSONObject) this.capture2;
                    State liked = (MutableState) this.capture1;
                    MutableState likes = (MutableState) this.capture3;
                    Composer c = (Composer) o1;
                    int pr = (Integer) o2;
                    if (c.shouldExecute((pr & 3) != 2, pr & 1)) {
                        // Only likeFn (by equals) and post (by identity) are compared, with |
                        // keeping both slot reads running; a different liked or likes object alone
                        // does not rebuild the action.
                        boolean changed = c.changed(likeFn) | c.changedInstance(post);
                        Object onClick = c.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            f0_2 action = new f0_2(likeFn, post, liked, likes, 3);
                            c.updateRememberedValue(action);
                            onClick = action;
                        }
                        // The blank test reads liked during composition, so a change to its value
                        // recomposes this body; UiHelpers.saveButtonContent is passed as the
                        // content.
                        d5_2.b((Function0) onClick, null, !StringsKt.isBlank((String) liked.getValue()), null, null, null, null, null, UiHelpers.saveButtonContent, c, 805306368, 506);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Forwards the four Function1 captures to UiHelpers.ActionsPanel with no skip
                    // test of its own; the incoming flags are not used, and updateChangedFlags(1)
                    // is passed on in their place.
                    Function1 onFirst = (Function1) this.capture0;
                    Function1 onSecond = (Function1) this.capture1;
                    Function1 onThird = (Function1) this.capture2;
                    Function1 onFourth = (Function1) this.capture3;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    UiHelpers.ActionsPanel(onFirst, onSecond, onThird, onFourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    // break falls through to the shared return of Unit.INSTANCE after the switch.
                    break;
                }
            case 4:
                {
                    // Calls q0.a.b with a modifier from z1_2.g, an arrangement from w.i_2.g(8) and
                    // a remembered TargetActionHandler built from all four states.
                    MutableIntState selected = (MutableIntState) this.capture0;
                    MutableState token = (MutableState) this.capture1;
                    MutableState choices = (MutableState) this.capture2;
                    MutableState color = (MutableState) this.capture3;
                    Composer c = (Composer) o1;
                    int pr = (Integer) o2;
                    if (c.shouldExecute((pr & 3) != 2, pr & 1)) {
                        Modifier width = z1_2.g(Modifier.Companion, 0.0f, 360, 1);
                        Arrangement.HorizontalOrVertical spacing = w.i_2.g(8);
                        // No input is compared before reuse, so the handler keeps the four state
                        // objects captured on first composition.
                        Object itemContent = c.rememberedValue();
                        if (itemContent == Composer.Companion.getEmpty()) {
                            itemContent = new TargetActionHandler(selected, token, choices, color, 3);
                            c.updateRememberedValue(itemContent);
                        }
                        q0.a.b(width, null, null, spacing, null, null, false, null, (Function1) itemContent, c, 805330950, 494);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Same forwarding pattern as case 3, here to AppHelpers.Screen; the flags
                    // passed on are updateChangedFlags(3457) rather than the incoming Integer.
                    FocusRequester lz = (FocusRequester) this.capture0;
                    Function0 doAction = (Function0) this.capture1;
                    Function1 onSuccess = (Function1) this.capture2;
                    Function1 onFailure = (Function1) this.capture3;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    AppHelpers.Screen(lz, doAction, onSuccess, onFailure, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                    break;
                }
            case 6:
                {
                    // Builds a card: an outer Row, an optional image, then a Column holding an
                    // author Row (optional avatar, name, optional PREMIUM label, badges), the body
                    // text and, when aiMedia is null, a stats line. aiMedia decides where the name
                    // and body text come from.
                    String resolvedImage = (String) this.capture0;
                    MediaTitle aiMedia = (MediaTitle) this.capture1;
                    JSONObject aiPost = (JSONObject) this.capture2;
                    JSONObject postAuthor = (JSONObject) this.capture3;
                    Composer c = (Composer) o1;
                    int pr = (Integer) o2;
                    boolean shouldCompose = (pr & 3) != 2;
                    int forceFlag = pr & 1;
                    Applier<?> applier = c.getApplier();
                    if (c.shouldExecute(shouldCompose, forceFlag)) {
                        Modifier.Companion base = Modifier.Companion;
                        Modifier padded = w.c_2.z(base, 20);
                        // 18 is used twice: for the Row's arrangement and for the shape that clips
                        // the image.
                        float spacing = 18;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(w.i_2.g(spacing), Alignment.Companion.getTop(), c, 6);
                        int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(c, padded);
                        LayoutNode.Companion.getClass();
                        kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        v0.f_2.F(setPolicy, rowPolicy, c);
                        kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        v0.f_2.F(setLocals, locals, c);
                        Integer integer = keyHash;
                        kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        v0.f_2.F(setKeyHash, integer, c);
                        kotlin.jvm.functions.Function1 updater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        v0.f_2.B(c, updater);
                        kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        v0.f_2.F(setModifier, rowModifier, c);
                        // Each branch opens a replace group under its own key and both close at
                        // the shared endReplaceGroup, so switching between image and no image
                        // swaps the whole group instead of misreading its slots.
                        if (!StringsKt.isBlank(resolvedImage)) {
                            c.startReplaceGroup(272553953);
                            UiHelpers.RemoteImage(resolvedImage, ClipKt.clip(z1_2.e(z1_2.o(base, 130), 150), d0.e_2.a(spacing)), null, c, 0, 4);
                        } else {
                            c.startReplaceGroup(-140677479);
                        }
                        c.endReplaceGroup();

                        if (!(1.0f > 0.0f)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        e1_2 weight = new e1_2(1.0f, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(w.i_2.g(9), Alignment.Companion.getStart(), c, 6);
                        int columnKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = c.getCurrentCompositionLocalMap();
                        // The e1_2 value itself is materialized as the Column's modifier.
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(c, weight);
                        // Column node, nested in the outer Row; the author Row that follows nests
                        // inside it.
                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        v0.f_2.F(setPolicy, columnPolicy, c);
                        v0.f_2.F(setLocals, columnLocals, c);
                        o0.f_2.y(columnKeyHash, c, setKeyHash, c, updater);
                        v0.f_2.F(setModifier, columnModifier, c);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Author Row: items start-aligned horizontally and centered vertically.
                        MeasurePolicy authorPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, c, 48);
                        int authorKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap authorLocals = c.getCurrentCompositionLocalMap();
                        Modifier authorModifier = ComposedModifierKt.materializeModifier(c, base);
                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(factory);
                        } else {
                            c.useNode();
                        }
                        v0.f_2.F(setPolicy, authorPolicy, c);
                        v0.f_2.F(setLocals, authorLocals, c);
                        o0.f_2.y(authorKeyHash, c, setKeyHash, c, updater);
                        v0.f_2.F(setModifier, authorModifier, c);
                        // The avatar is drawn only when the avatar lookup gives a non-blank
                        // string; the lookup runs twice, once for this test and once for the
                        // image, which is clipped to a circle.
                        if (!StringsKt.isBlank(UiHelpers.optStringOrFallback(postAuthor, "avatar", ""))) {
                            c.startReplaceGroup(1078685968);
                            UiHelpers.RemoteImage(UiHelpers.optStringOrFallback(postAuthor, "avatar", ""), ClipKt.clip(z1_2.k(base, 30), RoundedCornerShapeKt.getCircleShape()), null, c, 0, 4);
                        } else {
                            c.startReplaceGroup(-920399361);
                        }
                        c.endReplaceGroup();
                        // When aiMedia is present its title replaces the author name and, further
                        // down, its excerpt replaces the post text; otherwise both come from the
                        // JSON objects.
                        String authorName = aiMedia != null ? aiMedia.title : UiHelpers.optStringOrFallback(postAuthor, "name", "");
                        // optJSONObject gives null when nickname_style is missing or not an
                        // object, and that null goes straight to UiHelpers.Nickname.
                        JSONObject nicknameStyle = postAuthor.optJSONObject("nickname_style");
                        Modifier authorRowMod = w.c_2.D(base, 8, 0.0f, 0.0f, 0.0f, 14);
                        long nameSize = TextUnitKt.getSp(17);
                        UiHelpers.Nickname(authorName, nicknameStyle, authorRowMod, nameSize, null, 0L, 0, c, 3456, 112);

                        // optBoolean gives false for a missing or non-boolean premium, so the
                        // label shows only for a true value; each branch again has its own replace
                        // group key.
                        if (postAuthor.optBoolean("premium")) {
                            c.startReplaceGroup(1078693490);
                            y7_2.b("  PREMIUM", null, DockComposablesKt.getAccentColor(), TextUnitKt.getSp(9), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24966, 0, 262122);
                        } else {
                            c.startReplaceGroup(-920195009);
                        }
                        c.endReplaceGroup();
                        // optInt gives 0 for a missing id and optJSONArray gives null for missing
                        // badges; both are passed on as they are.
                        UiHelpers.BadgeRow(postAuthor.optInt("id"), postAuthor.optJSONArray("badges"), c, 0);
                        // Closes the author Row; the body text and stats line below are children
                        // of the Column.
                        c.endNode();

                        String bodyText = aiMedia != null ? aiMedia.excerpt : UiHelpers.optStringOrFallback(aiPost, "text", "");
                        y7_2.b(bodyText, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, TextUnitKt.getSp(23), 2, false, 4, 0, null, c, 24576, 25008, 239598);

                        // Stats show only when aiMedia is null: the likes and comments counts,
                        // each 0 when missing per optInt, and a label from
                        // UiHelpers.formatTimeLabel over the date field, joined by fixed label
                        // text.
                        if (aiMedia == null) {
                            c.startReplaceGroup(1131859843);
                            String statsText = aiPost.optInt("likes") + " \u043d\u0440\u0430\u0432\u0438\u0442\u0441\u044f \u00b7 " + aiPost.optInt("comments") + " \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0435\u0432 \u00b7 " + UiHelpers.formatTimeLabel(UiHelpers.optStringOrFallback(aiPost, "date", ""));
                            long secondary = TextUnitKt.getSp(11);
                            // The color derives from a value read with consume, so a change in
                            // that provided composition local recomposes this text.
                            y7_2.b(statsText, null, s_2.b(((h1_2) c.consume(s0.i1_2.a)).q, 0.5f), secondary, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 262122);
                        } else {
                            c.startReplaceGroup(1132044355);
                        }
                        c.endReplaceGroup();

                        // These close the Column and then the outer Row; with the author Row's
                        // earlier endNode they match the three node starts.
                        c.endNode();
                        c.endNode();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Same AppHelpers.Screen as case 5, but the three callbacks are built and
                    // remembered in this body and flags 3456 are passed as they are.
                    FocusRequester lz = (FocusRequester) this.capture0;
                    MutableState isRefreshing = (MutableState) this.capture1;
                    FocusRequester lastSnapshotIndex = (FocusRequester) this.capture2;
                    MutableState lastSnapshotOffset = (MutableState) this.capture3;
                    Composer c = (Composer) o1;
                    int pr = (Integer) o2;
                    if (c.shouldExecute((pr & 3) != 2, pr & 1)) {
                        // changed compares lastSnapshotIndex with equals, unlike the
                        // changedInstance identity checks elsewhere; a change rebuilds only the
                        // action callback.
                        boolean changed = c.changed(lastSnapshotIndex);
                        Object actionLambda = c.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || actionLambda == empty) {
                            actionLambda = new DelegatedAction(lastSnapshotIndex, 1);
                            c.updateRememberedValue(actionLambda);
                        }
                        Function0 doAction = (Function0) actionLambda;
                        // The two ValueSetter callbacks are built once, each over one state
                        // captured on first composition, and are never compared again.
                        Object successLambda = c.rememberedValue();
                        if (successLambda == empty) {
                            successLambda = new ValueSetter(10, isRefreshing);
                            c.updateRememberedValue(successLambda);
                        }
                        Function1 onSuccess = (Function1) successLambda;
                        Object failureLambda = c.rememberedValue();
                        if (failureLambda == empty) {
                            failureLambda = new ValueSetter(11, lastSnapshotOffset);
                            c.updateRememberedValue(failureLambda);
                        }
                        AppHelpers.Screen(lz, doAction, onSuccess, (Function1) failureLambda, c, 3456);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Runs for kind 8 and any value outside 0 to 7: a d5_2.b call whose action is
                    // remembered from updater, context and both states, with content from a
                    // remembered composable lambda over error.
                    AppUpdate updater = (AppUpdate) this.capture0;
                    Context context = (Context) this.capture2;
                    MutableState error = (MutableState) this.capture1;
                    State targetVc = (MutableState) this.capture3;
                    Composer c = (Composer) o1;
                    int pr = (Integer) o2;
                    // fallback stays false, so the boolean argument is just targetVc's value ==
                    // null: null gives true, 5 gives false; targetVc must hold an Integer or null.
                    boolean fallback = false;
                    if (c.shouldExecute((pr & 3) != 2, pr & 1)) {
                        // | keeps both comparisons running so their slots stay aligned; error and
                        // targetVc are not compared.
                        boolean changed = c.changed(updater) | c.changedInstance(context);
                        Object onClick = c.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            f0_2 action = new f0_2(updater, context, error, targetVc, 7);
                            c.updateRememberedValue(action);
                            onClick = action;
                        }
                        // rememberComposableLambda keeps one lambda instance under key 275146115
                        // in this group and refreshes its block, a ComposableDispatcher over
                        // error, on each composition.
                        d5_2.b((Function0) onClick, null, (Integer) targetVc.getValue() == null ? true : fallback, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(275146115, true, new ComposableDispatcher(26, error), c, 0), c, 805306368, 506);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Only cases 3 and 5 reach this return; every other case returns inside its own block.
        return Unit.INSTANCE;
    }
}
