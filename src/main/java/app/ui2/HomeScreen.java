package app.ui2;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.tasks.Modifier;
import kotlinx.coroutines.CoroutineScope;
import o0.UrlBuilder;
import kotlin.Unit;
import s0.ColorScheme;
import t1.Color;
import v0.ComposerImpl;
import v0.MutableIntState;
import v0.MutableState;

/**
 * Fills the screen with a gradient-backed row. The state box sits on the left and a weighted
 * column holding the animated section sits on the right.
 */
public final class HomeScreen implements Function2 {
    public final ScreenKind $this$stats3;
    public final Function1 $stats1;
    public final Function0 $stats2;
    public final r1.u_2 $theme;
    public final r1.u_2 $this$stats4;
    public final MutableState $selectedProduct;
    public final Map $stats;
    public final r1.u_2 $imagesRail;
    public final r1.u_2 $likedComment;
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
    public final n2.h2_2 $commentImages;
    public final MutableState $rawPicturesRegular;
    public final r1.l_2 $elevation1;
    public final CoroutineScope $elevation2;
    public final r1.u_2 $elevation3;
    public final MutableState $elevation4;
    public final MutableState $images2;
    public final MutableState $images3;
    public final MutableIntState $editingCommentId;
    public final z.w_2 $rowsStyle;
    public final Function1 $handler;
    public final List $entries;

    public HomeScreen(ScreenKind screenKind, Function1 function1, Function0 function0, r1.u_2 theme, r1.u_2 stats4, MutableState selectedProduct, Map map, r1.u_2 imagesRail, r1.u_2 likedComment, MutableState updating, List list, List list2, MutableState showCart, MutableState title, MutableIntState replyTarget, MutableIntState showFormNow, MutableIntState loading, MutableState replyState, MutableState refreshing, MutableState rowsState, n2.h2_2 commentImages, MutableState rawPicturesRegular, r1.l_2 elevation1, CoroutineScope coroutineScope, r1.u_2 elevation3, MutableState elevation4, MutableState images2, MutableState images3, MutableIntState editingCommentId, z.w_2 rowsStyle, Function1 function12, List list3) {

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
        ComposerImpl composer = (ComposerImpl) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs unless the two low bits of the mask equal 2. Bit 0 is passed on separately
        // as the forced flag.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        m2.g2_2 currentNode = composer.a_2;
        if (composer.P(forced, shouldRun)) {
            w.d0_2 fillMaxSize = w.z1_2.c;
            Color[] gradient = new Color[2];
            v0.k2_2 colorSchemeLocal = s0.i1_2.a;
            // Both gradient stops are read from the current colour scheme, so the background
            // follows the theme. The first stop combines a scheme colour with 0.18.
            long tinted = Color.b(((ColorScheme) composer.j(colorSchemeLocal)).a, 0.18F);
            gradient[0] = new Color(tinted);
            long surface = ((ColorScheme) composer.j(colorSchemeLocal)).n;
            gradient[1] = new Color(surface);
            // The gradient has 2 stops. The value 10 is passed along with the gradient list.
            Modifier background = q.n_2.f(fillMaxSize, o5.e_2.d(10, j9.a.E(gradient)));

            // Row: state box on the left, weighted column on the right
            w.v1_2 rowLayout = w.u1_2.a(w.i_2.a, m1.b_2.j, composer, 0);
            int compositeHashCode = Long.hashCode(composer.T);
            v0.i1_2 composerL = composer.l();
            Modifier modifierC = m1.a.c(background, composer);

            m2.h_2.P.getClass();
            m2.f_2 nodeFactory = m2.g_2.b;
            // The row node is set up here with its layout, locals, key hash, updater and modifier,
            // in that order. The column below repeats the same sequence.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            m2.e_2 nodeSetterL = m2.g_2.f;
            v0.f_2.F(nodeSetterL, rowLayout, composer);
            m2.e_2 nodeSetterN = m2.g_2.e;
            v0.f_2.F(nodeSetterN, composerL, composer);
            Integer numValueOf = compositeHashCode;
            m2.e_2 nodeSetterO = m2.g_2.g;
            v0.f_2.F(nodeSetterO, numValueOf, composer);
            m2.d_2 nodeUpdaterP = m2.g_2.h;
            v0.f_2.B(composer, nodeUpdaterP);
            m2.e_2 nodeSetterM = m2.g_2.d;
            v0.f_2.F(nodeSetterM, modifierC, composer);
            ScreenKind screenKind = this.$this$stats3;
            Function1 onStats = this.$stats1;
            Function0 onBack = this.$stats2;
            r1.u_2 theme = this.$theme;
            // The state box and the column read the same screenKind and callbacks, so both sides
            // stay in sync.
            AppHelpers.TvStateBox(screenKind, onStats, onBack, theme, this.$this$stats4, composer, 0);
            if (!(1.0F > 0.0)) {
                x.a.a("invalid weight; must be greater than zero");
            }

            // A weight of 1.0 gives the column all the width the state box leaves unused.
            Modifier modifierD = w.c_2.D(w.z1_2.c(new w.e1_2(1.0F, true), 1.0F), 20, 18, 28, 0.0F, 8);
            w.v_2 columnLayout = w.u_2.a(w.i_2.c, m1.b_2.m, composer, 0);
            int compositeHashCode2 = Long.hashCode(composer.T);
            v0.i1_2 composerL2 = composer.l();
            Modifier inspectable = m1.a.c(modifierD, composer);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            v0.f_2.F(nodeSetterL, columnLayout, composer);
            v0.f_2.F(nodeSetterN, composerL2, composer);
            UrlBuilder.applyKeyHash(compositeHashCode2, composer, nodeSetterO, composer, nodeUpdaterP);
            v0.f_2.F(nodeSetterM, inspectable, composer);
            // The transition lambda is created only while the slot still holds the v0.k_2.a
            // marker. It is then stored, so later recompositions reuse the same instance.
            Object remembered = composer.M();
            if (remembered == v0.k_2.a) {
                remembered = new TransitionLambdas(21);
                composer.j0(remembered);
            }
            // screenKind is the value the "tv-section" content switches on. All screen state is
            // handed to LibraryContent, which draws the section body.
            n.i_2.a(screenKind, null, (Function1) remembered, null, "tv-section", null, g1.h_2.d(1667183154, new LibraryContent(this.$selectedProduct, this.$stats, this.$imagesRail, this.$likedComment, theme, screenKind, onStats, this.$updating, this.$this$stats5, this.$images, this.$showCart, this.$title, this.$replyTarget, this.$showFormNow, this.$loading, this.$replyState, this.$refreshing, this.$rowsState, this.$commentImages, this.$rawPicturesRegular, this.$elevation1, this.$elevation2, this.$elevation3, this.$elevation4, this.$images2, this.$images3, this.$editingCommentId, this.$rowsStyle, this.$handler, this.$entries), composer), composer, 1597824, 42);
            // There is one p(true) for each node started above: the column is closed first, then
            // the row. Keep these paired with the starts when adding children.
            composer.p(true);
            composer.p(true);

        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
