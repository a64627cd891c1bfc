/*
 * Two layout callbacks in one class, selected by the variant each constructor sets. Variant 0 is a
 * composable body that remembers a CreateGroupAction built from the position and seven states, and
 * hands it with UiHelpers.SubmitButtonContent to s0.d5_2.b. Variant 1 is a subcompose measure
 * function for a screen frame. It measures the top bar, snackbar, floating action button and
 * bottom bar, and places the button and snackbar from their sizes, the position value and the
 * window insets. It stores the content padding in paddingHolder, and only then measures the main
 * content and lays everything out.
 */
package app.ui2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ScaffoldLayout implements Function2 {
    public final int variant;
    /**
     * Serves as a remember key in variant 0. In variant 1 it picks the button's horizontal side: 0
     * is start, 2 or 3 is end and any other value is centred, and 3 also ignores the bottom bar
     * when stacking the button.
     */
    public final int position;
    public final Object insets;
    public final Object topBar;
    public final Object snackbar;
    public final Object fab;
    public final Object bottomBar;
    public final Object paddingHolder;
    public final Object content;

    public ScaffoldLayout(int i10, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27) {
        this.variant = 0;
        this.position = i10;
        this.insets = mutableState2;
        this.topBar = mutableState22;
        this.snackbar = mutableState23;
        this.fab = mutableState24;
        this.bottomBar = mutableState25;
        this.paddingHolder = mutableState26;
        this.content = mutableState27;
    }

    public ScaffoldLayout(WindowInsets windowInsets, Function2 topBar, Function2 snackbar, Function2 fab, int position, Function2 bottomBar, s0.j5_2 paddingHolder, Function2 content) {
        this.variant = 1;
        this.insets = windowInsets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.position = position;
        this.bottomBar = bottomBar;
        this.paddingHolder = paddingHolder;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                MutableState mutableState2 = (MutableState) this.insets;
                MutableState mutableState22 = (MutableState) this.topBar;
                MutableState mutableState23 = (MutableState) this.snackbar;
                MutableState mutableState24 = (MutableState) this.fab;
                MutableState mutableState25 = (MutableState) this.bottomBar;
                MutableState mutableState26 = (MutableState) this.paddingHolder;
                MutableState mutableState27 = (MutableState) this.content;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the changed bits show nothing changed and skipping is allowed, the group is
                // skipped and the previously emitted content stays.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int position = this.position;
                    // Only the position and the first two states are keys. The action is rebuilt
                    // when one of them changes or when nothing is stored yet; otherwise the stored
                    // action is reused, still holding the other five states it was built with.
                    boolean zD = composer.changed(position) | composer.changed(mutableState2) | composer.changed(mutableState22);
                    Object objM = composer.rememberedValue();
                    if (zD || objM == Composer.Companion.getEmpty()) {
                        CreateGroupAction createGroupAction = new CreateGroupAction(position, mutableState23, mutableState24, mutableState25, mutableState26, mutableState27, mutableState2, mutableState22);
                        composer.updateRememberedValue(createGroupAction);
                        objM = createGroupAction;
                    }
                    s0.d5_2.b((Function0) objM, null, false, null, null, null, null, null, UiHelpers.SubmitButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                WindowInsets windowInsets = (WindowInsets) this.insets;
                Function2 topBar = (Function2) this.topBar;
                Function2 snackbar = (Function2) this.snackbar;
                Function2 fab = (Function2) this.fab;
                Function2 bottomBar = (Function2) this.bottomBar;
                s0.j5_2 paddingHolder = (s0.j5_2) this.paddingHolder;
                Function2 content = (Function2) this.content;
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) obj;
                long constraints = j3.a.unbox(obj2);
                float fabSpacing = s0.k5_2.a;
                int layoutWidth = j3.a.h(constraints);
                int layoutHeight = j3.a.g(constraints);
                long looseConstraints = j3.a.a(constraints, 0, 0, 0, 0, 10);
                int leftInset = windowInsets.getLeft(measureScope, measureScope.getLayoutDirection());
                int rightInset = windowInsets.getRight(measureScope, measureScope.getLayoutDirection());
                int bottomInset = windowInsets.getBottom(measureScope);
                // Slots are subcomposed in a fixed order: top bar, snackbar, button, bottom bar,
                // and the main content last, because the content padding computed below depends on
                // the bar sizes measured first.
                Placeable topBarPlaceable = k2.w1_2.e((Measurable) CollectionsKt.first(measureScope.subcompose(s0.l5_2.TopBar, topBar)), looseConstraints);
                Measurable snackbarMeasurable = (Measurable) CollectionsKt.first(measureScope.subcompose(s0.l5_2.Snackbar, snackbar));
                // The snackbar and the button are measured with constraints adjusted by the
                // negated sum of the left and right insets and by the negated bottom inset.
                int horizontalOffset = -leftInset - rightInset;
                int verticalOffset = -bottomInset;
                Placeable snackbarPlaceable = k2.w1_2.e(snackbarMeasurable, j3.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
                Placeable fabPlaceable = k2.w1_2.e((Measurable) CollectionsKt.first(measureScope.subcompose(s0.l5_2.Fab, fab)), j3.b_2.i(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fabPlaceable.getWidth();
                int position = this.position;
                b5.j_2 fabPlacement;
                // A button that measures 0 by 0 counts as absent: fabPlacement stays null and
                // neither its left edge nor its offset from the bottom is computed.
                if (fabWidth == 0 && fabPlaceable.getHeight() == 0) {
                    fabPlacement = null;
                } else {
                    // Example with layoutWidth 1080, fabWidth 168, no insets and a spacing value
                    // of 48: position 0 left to right gives 48, position 2 gives 1080 - 48 - 168 =
                    // 864, and position 1 gives (1080 - 168) / 2 = 456; right to left swaps the
                    // first two formulas.
                    int fabHeight = fabPlaceable.getHeight();
                    LayoutDirection ltr = LayoutDirection.Ltr;
                    int spacingPx;
                    int fabLeft;
                    int spacingPx2;
                    // Horizontal position of the floating action button
                    if (position == 0) {
                        if (measureScope.getLayoutDirection() == ltr) {
                            spacingPx = k2.w1_2.Q(measureScope, fabSpacing);
                            fabLeft = spacingPx + leftInset;
                        } else {
                            spacingPx2 = k2.w1_2.Q(measureScope, fabSpacing);
                            fabLeft = layoutWidth - spacingPx2 - fabWidth - rightInset;
                        }
                    } else if (position != 2 && position != 3) {
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (measureScope.getLayoutDirection() != ltr) {
                        spacingPx = k2.w1_2.Q(measureScope, fabSpacing);
                        fabLeft = spacingPx + leftInset;
                    } else {
                        spacingPx2 = k2.w1_2.Q(measureScope, fabSpacing);
                        fabLeft = layoutWidth - spacingPx2 - fabWidth - rightInset;
                    }
                    // The placement keeps the left edge and the button height, which is read back
                    // later through its b field.
                    fabPlacement = new b5.j_2(fabLeft, fabHeight);
                }
                Placeable bottomBarPlaceable = k2.w1_2.e((Measurable) CollectionsKt.first(measureScope.subcompose(s0.l5_2.BottomBar, bottomBar)), looseConstraints);
                int snackbarOffset = 0;
                boolean bottomBarEmpty = bottomBarPlaceable.getWidth() == 0 && bottomBarPlaceable.getHeight() == 0;
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabHeight = fabPlacement.b;
                    int base;
                    int extra;
                    // Example with bottom bar height 200, button height 168 and spacing 48:
                    // position 2 with a bottom bar gives 200 + 168 + 48 = 416; with no bottom bar,
                    // or at position 3, it is 48 + 168 plus the bottom inset.
                    if (!bottomBarEmpty && position != 3) {
                        base = bottomBarPlaceable.getHeight() + fabHeight;
                        extra = k2.w1_2.Q(measureScope, fabSpacing);
                    } else {
                        base = k2.w1_2.Q(measureScope, fabSpacing) + fabHeight;
                        extra = windowInsets.getBottom(measureScope);
                    }
                    fabOffsetFromBottom = extra + base;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.getHeight();
                // A zero-height snackbar keeps snackbarOffset at 0. Otherwise its base is the
                // button offset, or else the bottom bar height, or else the bottom inset, plus its
                // own height: a snackbar 120 high above a button offset of 416 gives 536.
                if (snackbarHeight != 0) {
                    int offset;
                    if (fabOffsetFromBottom != null) {
                        offset = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.getHeight();
                        if (bottomBarEmpty) {
                            bottomBarHeight = null;
                        }
                        offset = bottomBarHeight != null ? bottomBarHeight.intValue() : windowInsets.getBottom(measureScope);
                    }
                    snackbarOffset = offset + snackbarHeight;
                }
                w.w0_2 insetsPadding = new w.w0_2(windowInsets, measureScope);
                // An empty bar leaves its edge to the window insets padding; a bar that is present
                // has its height passed through z0 instead.
                float topPadding = topBarPlaceable.getWidth() == 0 && topBarPlaceable.getHeight() == 0 ? insetsPadding.c() : k2.w1_2.z0(measureScope, topBarPlaceable.getHeight());
                float bottomPadding = bottomBarEmpty ? insetsPadding.a() : k2.w1_2.z0(measureScope, bottomBarPlaceable.getHeight());
                float startPadding = w.c_2.k(insetsPadding, measureScope.getLayoutDirection());
                float endPadding = w.c_2.j(insetsPadding, measureScope.getLayoutDirection());
                w.p1_2 contentPadding = new w.p1_2(startPadding, topPadding, endPadding, bottomPadding);
                // Written before MainContent is subcomposed, so the padding from this pass is
                // already stored when that slot is composed.
                paddingHolder.a.setValue(contentPadding);
                Placeable contentPlaceable = k2.w1_2.e((Measurable) CollectionsKt.first(measureScope.subcompose(s0.l5_2.MainContent, content)), looseConstraints);
                s0.h5_2 placementBlock = new s0.h5_2(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, windowInsets, measureScope, layoutHeight, snackbarOffset,
                        bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
                // The layout is sized to layoutWidth by layoutHeight with no alignment lines;
                // placing is left to the s0.h5_2 block, which is given every placeable and offset
                // computed here.
                return measureScope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placementBlock);
            }
        }
    }
}
