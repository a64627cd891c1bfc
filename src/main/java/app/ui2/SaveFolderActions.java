/*
 * Supplies three composable slot contents and one layout callback, all sharing one MutableState.
 * Kinds 0 and 2 remember a StateSetterAction on the first pass and give it to s0.d5_2.l as the
 * click action, with slot content from CatalogScreen. Kind 1 picks between two fixed labels from
 * the Boolean held in state. The default kind reads two IntRects, works out the overlap midpoint
 * of the first relative to the second, and writes it into state as a t1.p0_2.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntRect;

/**
 * Kinds 0 and 2 draw buttons and kind 1 draws the title text. Any other kind computes a transform
 * origin from two IntRects (the anchor's, then the menu's) into state.
 */
public final class SaveFolderActions implements Function2 {
    public final int kind;
    public final MutableState state;

    public SaveFolderActions(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: Composer composer = (Composer) obj;
                int num = ((Integer) obj2).intValue();
                if (composer.shouldExecute((num & 3) != 2, num & 1)) {
                    Object objM = composer.rememberedValue();
                    // The action is remembered without keys, so it is built once for this slot. A
                    // later instance with a different state holder keeps using the first action.
                    if (objM == Composer.Companion.getEmpty()) {
                        // Kind 0 passes 13 and kind 2 passes 27 to StateSetterAction, each with
                        // the same state.
                        objM = new StateSetterAction(13, this.state);
                        composer.updateRememberedValue(objM);
                    }
                    s0.d5_2.l((Function0) objM, null, false, null, null, null, CatalogScreen.dismissButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1: Composer composer2 = (Composer) obj;
                int num2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((num2 & 3) != 2, num2 & 1)) {
                    // state must hold a non-null Boolean here; null or another type makes the cast
                    // or the unboxing throw.
                    s0.y7_2.b(((Boolean) this.state.getValue()).booleanValue() ? "\u0421\u043e\u0445\u0440\u0430\u043d\u044f\u0435\u043c\u2026" : "\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043f\u0430\u043f\u043a\u0443 \u0441\u0435\u0431\u0435", w.c_2.z(Modifier.Companion, 16), 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572912, 0, 262076);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2: Composer composer3 = (Composer) obj;
                int num3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((num3 & 3) != 2, num3 & 1)) {
                    Object objM2 = composer3.rememberedValue();
                    if (objM2 == Composer.Companion.getEmpty()) {
                        objM2 = new StateSetterAction(27, this.state);
                        composer3.updateRememberedValue(objM2);
                    }
                    s0.d5_2.l((Function0) objM2, null, false, null, null, null, CatalogScreen.closeDialogButtonContent, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default: IntRect first = (IntRect) obj;
                IntRect second = (IntRect) obj2;
                float f = s0.e3_2.a_2;
                // i to i4 are the second rect's left, bottom, right and top, and i5 to i8 are the
                // first rect's right, top, bottom and left.
                int i = second.getLeft();
                int i2 = second.getBottom();
                int i3 = second.getRight();
                int i4 = second.getTop();
                int i5 = first.getRight();
                int i6 = first.getTop();
                int i7 = first.getBottom();
                int i8 = first.getLeft();
                // Horizontally, a second rect wholly left of the first gives 1, and one wholly
                // right of it or of zero width gives 0. Otherwise the result is the overlap
                // midpoint, halved with int division, taken relative to the second rect's left and
                // divided by its width. For example, first spanning 100 to 200 and second 150 to
                // 350: (150 + 200) / 2 = 175, and (175 - 150) / 200 = 0.125.
                float f2 = 1.0f;
                float f3 = 0.0f;
                // centre of the overlap of both rects, relative to the second rect, used as transform origin
                float fBetween = i < i5 ? i3 <= i8 ? 1.0f : second.getWidth() != 0 ? (float) (((Math.max(i8, i) + Math.min(first.getRight(), i3)) / 2) - i) / second.getWidth() : 0.0f : 0.0f;
                // Vertically, a second rect starting at or below the first's bottom gives 0, and
                // one ending at or above the first's top keeps the 1.0 default of f2. Otherwise
                // the same midpoint rule applies to tops and heights: with first spanning 0 to 50
                // and second 40 to 240, (40 + 50) / 2 = 45 and (45 - 40) / 200 = 0.025.
                if (i4 < i7) {
                    if (i2 > i6) {
                        f2 = second.getHeight() != 0 ? (float) (((Math.max(i6, i4) + Math.min(i7, i2)) / 2) - i4) / second.getHeight() : 0.0f;
                    }
                    f3 = f2;
                }
                // t1.y_2.h receives the horizontal fraction first and the vertical one second, and
                // the wrapped result replaces whatever state held.
                long jH = t1.y_2.h(fBetween, f3);
                this.state.setValue(new t1.p0_2(jH));
                return Unit.INSTANCE;
        }
    }
}
