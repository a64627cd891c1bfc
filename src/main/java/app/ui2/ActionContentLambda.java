/*
 * Composable content chosen by mode and editMode, both fixed at construction: mode 0 passes a
 * vector, a string and a modifier to s0.f2_2.b with a long derived from editMode, mode 1 passes
 * one of two title strings to s0.y7_2.b, and any other mode hands editMode to AppTheme.AppIcon.
 * Each invoke casts its first argument to the Composer and its second to the Integer changed
 * flags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

public final /* synthetic */ class ActionContentLambda implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ boolean editMode;

    public /* synthetic */ ActionContentLambda(boolean z, int i, byte b) {
        this.mode = i;
        this.editMode = z;
    }

    /**
     * Sets mode to 2, which matches neither case label, so invoke takes the default branch with
     * the given editMode.
     */
    public ActionContentLambda(int i, boolean z) {
        this.mode = 2;
        this.editMode = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // For flags 2, 2 & 3 is 2, so shouldExecute gets false and the composer may skip
                // to the group end; for flags 3 it gets true and the body runs.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ImageVector addReactionIcon = pb.w_2.m();
                    Modifier size = w.z1_2.k(Modifier.Companion, 17);
                    long j = t1.s_2.c;
                    // The branches open groups with different keys so their slot contents stay
                    // apart; edit mode passes t1.s_2.c through t1.s_2.b with 0.76f, otherwise the
                    // q field read from the CompositionLocal s0.i1_2.a goes through it with 0.58f.
                    if (this.editMode) {
                        composer.startReplaceGroup(-1763003989);
                        composer.endReplaceGroup();
                        j = t1.s_2.b(j, 0.76f);
                    } else {
                        composer.startReplaceGroup(-1763002325);
                        j = t1.s_2.b(((s0.h1_2) composer.consume(s0.i1_2.a)).q, 0.58f);
                        composer.endReplaceGroup();
                    }
                    s0.f2_2.b(addReactionIcon, "Поставить реакцию", size, j, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The title switches on editMode, and the Black weight fills the sixth slot. That is
                    // why the flags here differ from the plain text calls.
                    s0.y7_2.b(this.editMode ? "Редактировать папку" : "Новая папка", null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags come from the constant 49 rather than from obj2, and this branch has
                // no skip test before the call.
                int cacheKey = RecomposeScopeImplKt.updateChangedFlags(49);
                AppTheme.AppIcon(this.editMode, composer3, cacheKey);
                return Unit.INSTANCE;
        }
    }
}
