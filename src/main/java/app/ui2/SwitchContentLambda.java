/*
 * Maps an index to fixed composable content. Most cases send a string literal to s0.y7_2.b, or
 * send an image vector, an optional string, an optional modifier and a long to s0.f2_2.b; cases 12
 * and 13 call other composables of this package instead. Cases 16 and 20 build their vectors from
 * path commands on first use and keep them in static fields. Case 11 creates a layout node
 * directly on the composer and places an s0.f2_2.b call inside it. Apart from those cached
 * vectors, invoke keeps no state between calls.
 */
package app.ui2;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * The index fixed at construction picks the case that every invoke runs. Indexes 0 to 28 each have
 * their own case, and any other value, negative ones included, runs the default branch. Every
 * branch returns the same Unit.INSTANCE value.
 */
public final /* synthetic */ class SwitchContentLambda implements Function2 {
    public final /* synthetic */ int index;

    public SwitchContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to the Composer and reads obj2 as the Integer changed flags, so
        // other argument types throw ClassCastException and a null obj2 fails on intValue.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // For flags 2, 2 & 3 is 2, so shouldExecute receives false together with 2 & 1 = 0
                // and the composer may skip to the group end; for flags 3 the first argument is
                // true and the body runs. Every later case repeats this test.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Unlike the plain string cases, the third argument is the w field of the
                    // s0.h1_2 value read from the CompositionLocal s0.i1_2.a. The trailing
                    // constant is 262138, four less than the 262142 used where that position stays
                    // 0L.
                    s0.y7_2.b("Убрать из папки", null, ((s0.h1_2) composer.consume(s0.i1_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The same w field fills the fourth position, so this call follows the value
                    // supplied through s0.i1_2.a; with a null string and a null modifier, the
                    // final constant is 4.
                    s0.f2_2.b(q0.g_2.n(), null, null, ((s0.h1_2) composer2.consume(s0.i1_2.a)).w, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The final constant of each s0.f2_2.b call tracks the third and fourth
                    // arguments. It is 12 where they are null and 0L, as in cases 2, 4, 5, 10, 22
                    // and 26. It is 4 where only the third is null, 8 where only the fourth is 0L,
                    // and 0 where neither is.
                    s0.f2_2.b(ec.a.B(), "Новая папка", null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Every plain string case passes the same trailing 6, 0 and 262142; only the
                    // string literal changes.
                    s0.y7_2.b("Найти папку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.f2_2.b(j9.a.A(), "Редактировать", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The second-to-last constant grows with fixed arguments: 48 in every
                    // s0.f2_2.b call, plus 384 where a w.z1_2.k modifier is passed, plus 3072
                    // where the fourth argument is t1.s_2.c. Here that gives 48 + 3072 = 3120.
                    s0.f2_2.b(q0.a.m(), "Пауза", null, t1.s_2.c, composer7, 3120, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Начать заново?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Текущая партия не будет засчитана. Сохранённые рекорды останутся.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Таблица рекордов", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.f2_2.b(j9.a.v(), null, null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Sets up the node by hand with the Box measure policy, which centres its
                    // content. The key hash, the current CompositionLocal map and the materialized
                    // modifier are captured before the node is started so they can be written into
                    // it afterwards.
                    MeasurePolicy materialized = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer12.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer12, Modifier.Companion);
                    kotlin.jvm.functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode pairs with the endNode below. On first composition
                    // getInserting is true and createNode builds a ComposeUiNode from the
                    // constructor; on recomposition useNode reuses the existing node.
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(constructor);
                    } else {
                        composer12.useNode();
                    }
                    // v0.f_2.F is called with each ComposeUiNode setter and the value captured
                    // above; v0.f_2.B receives the deactivated-node assertion before the modifier
                    // is set last.
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), materialized, composer12);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer12);
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode), composer12);
                    v0.f_2.B(composer12, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialize, composer12);
                    // This call sits between the node start and endNode, so it is composed as the
                    // node's content. Under the rule at case 6, 3504 is 48 + 384 + 3072, and the
                    // final 0 follows from both the modifier and t1.s_2.c being given.
                    s0.f2_2.b(ec.a.x(), "Создать публикацию", w.z1_2.k(Modifier.Companion, 29), t1.s_2.c, composer12, 3504, 0);
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Cases 12 and 13 hand over to other composables with fixed arguments, 0 here
                    // and false with flags 48 below, whereas ActionContentLambda's default branch
                    // passes its own editMode to AppTheme.AppIcon.
                    CatalogScreen.showAdaptiveLayout(0, composer13);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    AppTheme.AppIcon(false, composer14, 48);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Опрос", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Автор публикации", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The vector is built only while the static q0.e_2.c is still null and is then
                    // stored there. Later calls from this or any other instance reuse that object
                    // instead of tracing the path again.
                    if (q0.e_2.c == null) {
                        // The name is Filled.Poll and the size and viewport are 24 by 24. The
                        // first subpath is a square from (3,3) to (21,21) with corners rounded by
                        // 2-unit relative curves, and the single t1.o0_2 is made from t1.s_2.b.
                        z1.e_2 builder = new z1.e_2("Filled.Poll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorKt.getDefaultFillType();
                        t1.o0_2 solidColorBrush = new t1.o0_2(t1.s_2.b);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(19.0f, 3.0f);
                        pathBuilder.lineTo(5.0f, 3.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(21.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Three bars of width 2 follow, each with its bottom at y 17. They span x
                        // 7 to 9 up to y 10, x 11 to 13 up to y 7, and x 15 to 17 up to y 13; for
                        // the first bar, the relative move of -7 from y 17 gives the top at 10.
                        pathBuilder.moveTo(9.0f, 17.0f);
                        pathBuilder.lineTo(7.0f, 17.0f);
                        pathBuilder.verticalLineToRelative(-7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 17.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.lineTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 17.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(4.0f);
                        pathBuilder.close();
                        // All four subpaths go in as one node list with one t1.o0_2 before the
                        // result of builder.b() is stored in q0.e_2.c.
                        z1.e_2.a(builder, pathBuilder.getNodes(), 0, solidColorBrush);
                        q0.e_2.c = builder.b();
                    }
                    // This always reads the cached field, so it behaves the same whether the
                    // vector was built in this call or in an earlier one; 432 and 8 follow the
                    // rules above for a given modifier and a 0L fourth argument.
                    s0.f2_2.b(q0.e_2.c, null, w.z1_2.k(Modifier.Companion, 17), 0L, composer17, 432, 8);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Коллекция", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.f2_2.b(q0.e_2.t(), null, w.z1_2.k(Modifier.Companion, 17), 0L, composer19, 432, 8);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Папка", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The same build-once rule as case 16 applies, with h.a.j as the cache.
                    if (h.a.j == null) {
                        z1.e_2 builder2 = new z1.e_2("Filled.FolderCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = VectorKt.getDefaultFillType();
                        long color = t1.s_2.b;
                        t1.o0_2 solidColorBrush2 = new t1.o0_2(color);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // First path: an L-shaped strip running from (1,6) down to (1,19), round
                        // the corner to (3,21), right to (20,21), up to (20,19), back to (3,19)
                        // and up to (3,6).
                        pathBuilder2.moveTo(3.0f, 6.0f);
                        pathBuilder2.horizontalLineTo(1.0f);
                        pathBuilder2.verticalLineToRelative(13.0f);
                        pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.horizontalLineToRelative(17.0f);
                        pathBuilder2.verticalLineToRelative(-2.0f);
                        pathBuilder2.horizontalLineTo(3.0f);
                        pathBuilder2.verticalLineTo(6.0f);
                        pathBuilder2.close();
                        z1.e_2.a(builder2, pathBuilder2.getNodes(), 0, solidColorBrush2);
                        // The second path gets a new t1.o0_2 from the same value and traces the
                        // larger shape. It runs from (21,4) left to (14,4), diagonally to (12,2),
                        // across to (7,2), down to (5,15), round to (7,17) and right to (21,17).
                        // It then curves to (23,15) and climbs to (23,6) before curving back to
                        // (21,4).
                        t1.o0_2 solidColorBrush3 = new t1.o0_2(color);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        pathBuilder3.moveTo(21.0f, 4.0f);
                        pathBuilder3.horizontalLineToRelative(-7.0f);
                        pathBuilder3.lineToRelative(-2.0f, -2.0f);
                        pathBuilder3.horizontalLineTo(7.0f);
                        pathBuilder3.curveTo(5.9f, 2.0f, 5.01f, 2.9f, 5.01f, 4.0f);
                        pathBuilder3.lineTo(5.0f, 15.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder3.horizontalLineToRelative(14.0f);
                        pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder3.verticalLineTo(6.0f);
                        pathBuilder3.curveTo(23.0f, 4.9f, 22.1f, 4.0f, 21.0f, 4.0f);
                        pathBuilder3.close();
                        // Both paths are added to builder2 before it is built, so one vector holds
                        // both shapes.
                        z1.e_2.a(builder2, pathBuilder3.getNodes(), 0, solidColorBrush3);
                        h.a.j = builder2.b();
                    }
                    s0.f2_2.b(h.a.j, null, w.z1_2.k(Modifier.Companion, 17), 0L, composer21, 432, 8);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Вопрос", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Reuses the q0.g_2.n() vector from case 1, here with a string and the 0L
                    // fourth argument where case 1 has no string and passes the w field.
                    s0.f2_2.b(q0.g_2.n(), "Удалить", null, 0L, composer23, 48, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Опубликованные посты не изменятся.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Название подборки", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.y7_2.b("Найти фильм, дораму или аниме", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The same q0.e_2.r() vector as case 4, here with a string added.
                    s0.f2_2.b(q0.e_2.r(), "Найти", null, 0L, composer27, 48, 12);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Cases 27 and 28 pass a modifier from w.z1_2.k with 15 rather than 17 and no
                    // string. ec.a.x() is also the vector of case 11, where the argument to
                    // w.z1_2.k is 29.
                    s0.f2_2.b(ec.a.x(), null, w.z1_2.k(Modifier.Companion, 15), 0L, composer28, 432, 8);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    s0.f2_2.b(pb.w_2.q(), null, w.z1_2.k(Modifier.Companion, 15), 0L, composer29, 432, 8);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Like case 6, this passes a string and the constant t1.s_2.c, hence the same
                    // 3120 and final 4.
                    s0.f2_2.b(h.a.m(), "Раньше", null, t1.s_2.c, composer30, 3120, 4);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
