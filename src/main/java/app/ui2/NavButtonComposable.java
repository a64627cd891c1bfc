/*
 * Compose content lambda that draws one of several elements around a single callback, picked by
 * mode. Modes 1, 2 and 5 draw the same back-arrow IconButton. Modes 0, 3 and 4 delegate to
 * UiHelpers content with fixed flags. Any other mode draws an AppButton whose content slot is
 * UiHelpers.HintSlot.
 */
package app.ui2;

import app.icons.IconsCompanion;
import app.material.AppButton;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NavButtonComposable implements Function2 {
    // Значение Function0, передаваемое в отрисовываемый элемент.
    private final Function0 action;
    private final int mode;

    /**
     * The first int is not stored, so this overload behaves exactly like the two-argument one.
     */
    public NavButtonComposable(int ignored, int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    public NavButtonComposable(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                // Modes 0, 3 and 4 never read changed or skip here; they call through with fixed
                // flags every time.
                UiHelpers.ShowSlider(action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 1: {
                Composer target = composer;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. When it skips, skipToGroupEnd moves past the group so the
                // composition's group structure stays aligned.
                if (target.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DockComposablesKt.IconButton(IconsCompanion.arrowBack(), "Назад", action, target, 0x30);
                } else {
                    target.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer target = composer;
                if (target.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DockComposablesKt.IconButton(IconsCompanion.arrowBack(), "Назад", action, target, 0x30);
                } else {
                    target.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                UiHelpers.CenteredContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 4: {
                UiHelpers.ProfileContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 5: {
                Composer target = composer;
                if (target.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DockComposablesKt.IconButton(IconsCompanion.arrowBack(), "Назад", action, target, 0x30);
                } else {
                    target.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer target = composer;
                if (target.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The button's content comes from a shared UiHelpers slot; the other optional
                    // arguments are left as null or false.
                    Function3 slot = UiHelpers.HintSlot;
                    AppButton.Button(action, null, false, null, null, null, slot, target, 0x30000000, 510);
                } else {
                    target.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
