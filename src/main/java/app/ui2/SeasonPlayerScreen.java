package app.ui2;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body taking the composer and its change flags. It lays out a column with a header
 * row, an action row, an optional page selector and a hint line. The body runs only when
 * composer.P returns true; otherwise composer.S() is called and nothing is laid out.
 */
public final class SeasonPlayerScreen implements Function2 {
    public final v0.u0_2 loadingState;
    public final boolean autoPlay;
    public final Set expandedIds;

    public final JSONArray pagesJson;
    public final v0.b1_2 pageIndex;
    public final Function1 onPageSelect;
    public final v0.u0_2 seasonState;
    public final r1.u_2 listState;
    public final v0.u0_2 expandedState;
    public final Function0 onRetry;
    public final v0.u0_2 errorState;

    public SeasonPlayerScreen(Function0 fn, v0.u0_2 mutableState, boolean z, Set set, JSONArray pagesJson, v0.b1_2 mutableIntState, Function1 function1, v0.u0_2 mutableState2, v0.u0_2 mutableState3, v0.b1_2 mutableIntState2, v0.u0_2 mutableState4, v0.u0_2 mutableState5, r1.u_2 listState2, v0.u0_2 mutableState6, v0.b1_2 mutableIntState3) {
        this.onRetry = fn;
        this.loadingState = mutableState;
        this.autoPlay = z;
        this.expandedIds = set;
        this.pagesJson = pagesJson;
        this.pageIndex = mutableIntState;
        this.onPageSelect = function1;
        this.titleState = mutableState2;
        this.subtitleState = mutableState3;
        this.progressState = mutableIntState2;
        this.expandedState = mutableState4;
        this.seasonState = mutableState5;
        this.listState = listState2;
        this.errorState = mutableState6;
        this.selectedPage = mutableIntState3;
    }
    public final v0.b1_2 progressState;
    public final v0.u0_2 subtitleState;
    public final v0.u0_2 titleState;
    public final v0.b1_2 selectedPage;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.e0_2 composer = (v0.e0_2) obj;
        int changed = (Integer) obj2;
        // Only the two low bits decide this: the value 2 makes the second argument false, and any
        // other combination makes it true.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        m2.g2_2 applier = composer.a_2;
        if (composer.P(forceFlag, shouldCompose)) {
            m1.n_2 modifierCompanion = m1.n_2.a;
            m1.q_2 modifier = w.c_2.z(w.z1_2.d(modifierCompanion, 1.0F), 18);
            w.g_2 sDefaultSpacing = w.i_2.g(13);
            m1.g_2 startAlignment = m1.b_2.m;
            w.v_2 columnMeasurePolicy = w.u_2.a(sDefaultSpacing, startAlignment, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            v0.i1_2 localMap = composer.l();
            m1.q_2 modifier2 = m1.a.c(modifier, composer);
            m2.f_2 factory = m2.g_2.b;
            // The same sequence repeats for the outer column, the row and the weighted column:
            // branch on composer.S, then set the measure policy, local map, key hash and modifier,
            // in that order.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            m2.e_2 setMeasurePolicy = m2.g_2.f;
            v0.f_2.F(setMeasurePolicy, columnMeasurePolicy, composer);
            m2.e_2 setLocalMap = m2.g_2.e;
            v0.f_2.F(setLocalMap, localMap, composer);
            Integer keyHash = currentCompositeKeyHash;
            m2.e_2 setKeyHash = m2.g_2.g;
            v0.f_2.F(setKeyHash, keyHash, composer);
            m2.d_2 setKeyHashIfChanged = m2.g_2.h;
            v0.f_2.B(composer, setKeyHashIfChanged);
            m2.e_2 setModifier = m2.g_2.d;
            v0.f_2.F(setModifier, modifier2, composer);

            m1.q_2 modifier3 = w.z1_2.d(modifierCompanion, 1.0F);
            m1.h_2 centerVertically = m1.b_2.k;
            w.v1_2 rowMeasurePolicy = w.u1_2.a(w.i_2.a, centerVertically, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            v0.i1_2 localMap2 = composer.l();
            m1.q_2 modifier4 = m1.a.c(modifier3, composer);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            v0.f_2.F(setMeasurePolicy, rowMeasurePolicy, composer);
            v0.f_2.F(setLocalMap, localMap2, composer);
            o0.f_2.y(currentCompositeKeyHash2, composer, setKeyHash, composer, setKeyHashIfChanged);
            v0.f_2.F(setModifier, modifier4, composer);

            if (!(1.0F > 0.0)) {
                x.a.a("invalid weight; must be greater than zero");
            }
            w.e1_2 weightModifier = new w.e1_2(1.0F, true);
            w.v_2 columnMeasurePolicy3 = w.u_2.a(w.i_2.c, startAlignment, composer, 0);
            int currentCompositeKeyHash8 = Long.hashCode(composer.T);
            v0.i1_2 localMap7 = composer.l();
            m1.q_2 modifier7 = m1.a.c(weightModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            v0.f_2.F(setMeasurePolicy, columnMeasurePolicy3, composer);
            v0.f_2.F(setLocalMap, localMap7, composer);
            o0.f_2.y(currentCompositeKeyHash8, composer, setKeyHash, composer, setKeyHashIfChanged);
            v0.f_2.F(setModifier, modifier7, composer);

            // The title comes from the page at pageIndex. optJSONObject gives null for an index
            // out of range or a non-object entry, and the title is then "". A page without "name"
            // shows "Плеер " plus index + 1, so index 0 gives "Плеер 1".
            int iG = pageIndex.g();
            JSONArray jsonArray = pagesJson;
            JSONObject jSONObjectOptJSONObject = jsonArray.optJSONObject(iG);
            String string = jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optString("name", "Плеер " + (pageIndex.g() + 1)) : null;
            String str4 = string == null ? "" : string;
            long j2 = t1.s_2.c;
            s0.y7_2.b(str4, null, j2, pb.w_2.y(20), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);

            // A blank title falls back to the subtitle in a dimmed colour
            boolean titleBlank = kc.i_2.i0((String) titleState.getValue());
            s0.y7_2.b(titleBlank ? (String) subtitleState.getValue() : (String) titleState.getValue(), null,
                    kc.i_2.i0((String) titleState.getValue()) ? t1.s_2.b(j2, 0.64F) : ThemeColors.accent, pb.w_2.y(13), null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.p(true);

            s0.y7_2.b(o0.f_2.e(dd.l_2.m(progressState.g(), 0, 100), "%"), null, t1.s_2.b(j2, 0.48F), 0L, null, b3.k_2.f, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            composer.p(true);

            // The SeekPoints instance is built only while the slot still holds marker2, so it is
            // created once and then reused. Nothing here ever rebuilds it.
            boolean showProgress = (Boolean) expandedState.getValue();
            v0.c_2 marker2 = v0.k_2.a;
            if (showProgress) {
                composer.Y(-1384277251);
                Object obj4 = composer.M();
                if (obj4 == marker2) {
                    obj4 = new SeekPoints(progressState, 17);
                    composer.j0(obj4);
                }
                s0.z4_2.c((Function0) obj4, w.z1_2.d(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 54);
            } else {
                composer.Y(37181969);
            }
            composer.p(false);

            w.g_2 i25 = w.i_2.g(10);
            // The action row is rebuilt only when onRetry, loadingState, autoPlay or expandedIds
            // change, or on first use. The other captured states never trigger a rebuild. The |
            // operator, unlike ||, evaluates every check.
            boolean changed1 = composer.f(onRetry) | composer.f(loadingState) | composer.g(autoPlay) | composer.h(expandedIds);
            Object obj6 = composer.M();
            if (changed1 || obj6 == marker2) {
                PlayerActionRow actionRow = new PlayerActionRow(autoPlay, onRetry, seasonState, loadingState, listState, errorState,
                        subtitleState, titleState, expandedState, progressState, selectedPage, expandedIds);
                composer.j0(actionRow);
                obj6 = actionRow;
            }
            q0.a.c(null, null, null, i25, centerVertically, null, false, null, (Function1) obj6, composer, 221184, 463);

            // The page selector is only shown when there is more than one page
            if (jsonArray.length() > 1) {
                composer.Y(-1384177303);
                w.g_2 arrangement = w.i_2.g(8);
                // The selector content is rebuilt when the pages array, pageIndex, loadingState,
                // expandedIds or onPageSelect change. The title, progress and subtitle states are
                // captured but not checked.
                boolean changed2 = composer.h(jsonArray) | composer.f(pageIndex) | composer.f(loadingState) | composer.h(expandedIds);
                boolean changed3 = changed2 | composer.f(onPageSelect);
                Object obj10 = composer.M();
                if (changed3 || obj10 == marker2) {
                    obj10 = new WebViewLambda(
                            jsonArray,
                            pageIndex,
                            loadingState,
                            expandedIds,
                            onPageSelect,
                            titleState,
                            expandedState,
                            progressState,
                            subtitleState,
                            selectedPage
                    );
                    composer.j0(obj10);
                }
                q0.a.c(null, null, null, arrangement, null, null, false, null, (Function1) obj10, composer, 24576, 495);
                composer.p(false);
            } else {
                composer.Y(40568657);
                composer.p(false);
            }
            String eP5_ = "OK — действие · Назад — вернуть панель · «Открыть плеер» — управление сезонами и сериями";
            s0.y7_2.b(eP5_, null, t1.s_2.b(j2, 0.45F), pb.w_2.y(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
