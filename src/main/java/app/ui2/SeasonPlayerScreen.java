/*
 * Draws a panel for a set of pages held in pagesJson. It shows a header row with the current page
 * name, the title or subtitle and a progress percentage, then an optional progress bar, an action
 * row, a page selector when there is more than one page, and a fixed hint line. Every shown value
 * is read from Compose state objects passed in at construction. The action row and the page
 * selector get those same states through remembered callbacks built here, so changes they make
 * appear on the next recomposition. Layout nodes are opened and closed in strict nesting: the
 * outer column, then the row, then the weighted column inside the row.
 */
package app.ui2;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Composable body taking the composer and its change flags. It lays out a column with a header
 * row, an action row, an optional page selector and a hint line. The body runs only when
 * composer.shouldExecute returns true; otherwise composer.skipToGroupEnd() is called and nothing is laid out.
 */
public final class SeasonPlayerScreen implements Function2 {
    /**
     * Loading flag shared with PlayerActionRow and WebViewLambda; a change in this state object
     * rebuilds both callbacks.
     */
    public final MutableState loadingState;
    public final boolean autoPlay;
    /**
     * Compared by instance with changedInstance, so replacing the set with a new object rebuilds
     * the remembered callbacks, but changing its contents in place does not.
     */
    public final Set expandedIds;

    /**
     * Entries are looked up by pageIndex; each entry's "name" gives the header text, and the array
     * length decides whether the page selector is shown.
     */
    public final JSONArray pagesJson;
    /**
     * Zero-based index into pagesJson; the default header label shows it plus one.
     */
    public final MutableIntState pageIndex;
    public final Function1 onPageSelect;
    public final MutableState seasonState;
    /**
     * Despite its name this holds a FocusRequester, which is only passed on to PlayerActionRow.
     */
    public final FocusRequester listState;
    /**
     * Must hold a non-null Boolean because invoke unboxes it; true shows the progress bar.
     */
    public final MutableState expandedState;
    public final Function0 onRetry;
    public final MutableState errorState;

    /**
     * Mapping of arguments to fields: mutableIntState goes to pageIndex, mutableState2 to
     * titleState, mutableState3 to subtitleState, mutableIntState2 to progressState, mutableState4
     * to expandedState, mutableState5 to seasonState, listState2 to listState, mutableState6 to
     * errorState and mutableIntState3 to selectedPage.
     */
    public SeasonPlayerScreen(Function0 fn, MutableState mutableState, boolean z, Set set, JSONArray pagesJson, MutableIntState mutableIntState, Function1 function1, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState2, MutableState mutableState4, MutableState mutableState5, FocusRequester listState2, MutableState mutableState6, MutableIntState mutableIntState3) {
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
    public final MutableIntState progressState;
    public final MutableState subtitleState;
    public final MutableState titleState;
    public final MutableIntState selectedPage;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skipping is possible only when bit 1 is set and bit 0 is clear. For example, changed = 2
        // gives false, while 0 or 3 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Applier<?> applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = w.c_2.z(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 18);
            Arrangement.HorizontalOrVertical sDefaultSpacing = w.i_2.g(13);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(sDefaultSpacing, startAlignment, composer, 6);
            // The key hash, local map and materialized modifier are captured before
            // startReusableNode, because the node setters below apply them to the node that is
            // being created or reused.
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The same sequence repeats for the outer column, the row and the weighted column:
            // branch on composer.inserting, then set the measure policy, local map, key hash and modifier,
            // in that order.
            composer.startReusableNode();
            // On first insertion a new node is built from the ComposeUiNode constructor; on later
            // passes the existing node is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            v0.f_2.F(setMeasurePolicy, columnMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            v0.f_2.F(setLocalMap, localMap, composer);
            Integer keyHash = currentCompositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            v0.f_2.F(setKeyHash, keyHash, composer);
            kotlin.jvm.functions.Function1 setKeyHashIfChanged = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            v0.f_2.B(composer, setKeyHashIfChanged);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            v0.f_2.F(setModifier, modifier2, composer);

            // The header row fills the width and centres its children vertically. It holds the
            // weighted column and then the percentage text.
            Modifier modifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(setMeasurePolicy, rowMeasurePolicy, composer);
            v0.f_2.F(setLocalMap, localMap2, composer);
            o0.f_2.y(currentCompositeKeyHash2, composer, setKeyHash, composer, setKeyHashIfChanged);
            v0.f_2.F(setModifier, modifier4, composer);

            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1.0F with fill set to true lets this column take the row space left over
            // after the percentage text.
            w.e1_2 weightModifier = new w.e1_2(1.0F, true);
            MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            int currentCompositeKeyHash8 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap7 = composer.getCurrentCompositionLocalMap();
            Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(setMeasurePolicy, columnMeasurePolicy3, composer);
            v0.f_2.F(setLocalMap, localMap7, composer);
            o0.f_2.y(currentCompositeKeyHash8, composer, setKeyHash, composer, setKeyHashIfChanged);
            v0.f_2.F(setModifier, modifier7, composer);

            // optJSONObject returns null when the index is out of range or the entry is not an
            // object, and the header then shows an empty string. When the entry has no "name", the
            // default is "Плеер " plus the index plus one; for example, pageIndex 2 gives "Плеер
            // 3".
            int iG = pageIndex.getIntValue();
            JSONArray jsonArray = pagesJson;
            JSONObject jSONObjectOptJSONObject = jsonArray.optJSONObject(iG);
            String string = jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optString("name", "Плеер " + (pageIndex.getIntValue() + 1)) : null;
            String str4 = string == null ? "" : string;
            long j2 = t1.s_2.c;
            s0.y7_2.b(str4, null, j2, TextUnitKt.getSp(20), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);

            // A blank title falls back to the subtitle in a dimmed colour
            boolean titleBlank = StringsKt.isBlank((String) titleState.getValue());
            s0.y7_2.b(titleBlank ? (String) subtitleState.getValue() : (String) titleState.getValue(), null,
                    StringsKt.isBlank((String) titleState.getValue()) ? t1.s_2.b(j2, 0.64F) : ThemeColors.accent, TextUnitKt.getSp(13), null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the weighted column, so the percentage text that follows sits after it, at
            // the end of the row.
            composer.endNode();

            // Progress is clamped to 0 to 100 before the "%" is added, so 130 shows as 100 and -5
            // shows as 0.
            s0.y7_2.b(o0.f_2.e(RangesKt.coerceIn(progressState.getIntValue(), 0, 100), "%"), null, t1.s_2.b(j2, 0.48F), 0L, null, b3.k_2.f, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            // Closes the header row; later children go into the outer column.
            composer.endNode();

            boolean showProgress = (Boolean) expandedState.getValue();
            Object marker2 = Composer.Companion.getEmpty();
            if (showProgress) {
                composer.startReplaceGroup(-1384277251);
                Object obj4 = composer.rememberedValue();
                // The SeekPoints instance is created only when the slot is empty and is reused on
                // every later pass through this group.
                if (obj4 == marker2) {
                    obj4 = new SeekPoints(progressState, 17);
                    composer.updateRememberedValue(obj4);
                }
                s0.z4_2.c((Function0) obj4, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 54);
            } else {
                // The hidden branch opens an empty group under its own key, so switching
                // expandedState replaces the group instead of misreading the slots.
                composer.startReplaceGroup(37181969);
            }
            composer.endReplaceGroup();

            Arrangement.HorizontalOrVertical i25 = w.i_2.g(10);
            // PlayerActionRow is rebuilt only when onRetry, loadingState, autoPlay or the
            // expandedIds instance changes. It receives the other states as well, so it can write
            // to them directly.
            boolean changed1 = composer.changed(onRetry) | composer.changed(loadingState) | composer.changed(autoPlay) | composer.changedInstance(expandedIds);
            Object obj6 = composer.rememberedValue();
            if (changed1 || obj6 == marker2) {
                PlayerActionRow actionRow = new PlayerActionRow(autoPlay, onRetry, seasonState, loadingState, listState, errorState,
                        subtitleState, titleState, expandedState, progressState, selectedPage, expandedIds);
                composer.updateRememberedValue(actionRow);
                obj6 = actionRow;
            }
            q0.a.c(null, null, null, i25, centerVertically, null, false, null, (Function1) obj6, composer, 221184, 463);

            // The page selector is only shown when there is more than one page
            if (jsonArray.length() > 1) {
                composer.startReplaceGroup(-1384177303);
                Arrangement.HorizontalOrVertical arrangement = w.i_2.g(8);
                // The page selector callback is keyed on the array instance, pageIndex,
                // loadingState, the expandedIds instance and onPageSelect, and is rebuilt when any
                // of them changes.
                boolean changed2 = composer.changedInstance(jsonArray) | composer.changed(pageIndex) | composer.changed(loadingState) | composer.changedInstance(expandedIds);
                boolean changed3 = changed2 | composer.changed(onPageSelect);
                Object obj10 = composer.rememberedValue();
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
                    composer.updateRememberedValue(obj10);
                }
                q0.a.c(null, null, null, arrangement, null, null, false, null, (Function1) obj10, composer, 24576, 495);
                composer.endReplaceGroup();
            } else {
                // An empty group under a separate key keeps the slot structure consistent when the
                // page count drops to one or zero.
                composer.startReplaceGroup(40568657);
                composer.endReplaceGroup();
            }
            // The fixed hint line is drawn in 11sp text below the selector.
            String eP5_ = "OK — действие · Назад — вернуть панель · «Открыть плеер» — управление сезонами и сериями";
            s0.y7_2.b(eP5_, null, t1.s_2.b(j2, 0.45F), TextUnitKt.getSp(11), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            // Closes the outer column that was opened first, which ends the strict node nesting.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
