/*
 * Global motion switches: an app-wide snapshot flag combined with the system animator setting
 * decides whether animations run, and a separate check reports whether the device is in television
 * UI mode.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.animation.ValueAnimator;
import android.app.UiModeManager;

public abstract class MotionUtils {

    // When true, animations are off regardless of the system setting.
    public static final MutableState<Boolean> animationsDisabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Returns the argument unchanged when animations are enabled and 0 otherwise, so a duration of
     * 300 becomes 0 when either switch turns motion off.
     */
    public static int valueIfAnimated(int animatedValue) {
        if (areAnimationsEnabled()) {
            return animatedValue;
        }
        return 0;
    }

    public static boolean areAnimationsEnabled() {
        return !((Boolean) animationsDisabled.getValue()).booleanValue() && ValueAnimator.areAnimatorsEnabled();
    }

    public static boolean isTelevisionMode() {
        UiModeManager uiModeManager;
        // The instanceof check is also false when the service lookup returns null, so a missing
        // service reports non-television.
        Object systemService = AppState.getAppContext().getSystemService("uimode");
        if (systemService instanceof UiModeManager) {
            uiModeManager = (UiModeManager) systemService;
        } else {
            uiModeManager = null;
        }
        // 4 is Configuration.UI_MODE_TYPE_TELEVISION
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
            return true;
        }
        return false;
    }
}
