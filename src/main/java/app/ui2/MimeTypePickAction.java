/*
 * Clears a picker flag, then launches the captured activity-result launcher with a one-element
 * array of MIME patterns chosen by variant: 0 gives images, 1 gives videos and any other value
 * gives audio.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class MimeTypePickAction implements Function0 {
    public final int variant;
    public final ManagedActivityResultLauncher $launcher;
    public final MutableState $showPicker;

    public MimeTypePickAction(ManagedActivityResultLauncher launcher, MutableState showPicker, int variant) {
        this.variant = variant;
        this.$launcher = launcher;
        this.$showPicker = showPicker;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Every branch clears $showPicker before calling launch, so the flag is already
                // false even if launching throws.
                this.$showPicker.setValue(Boolean.FALSE);
                this.$launcher.launch(new String[]{"image/*"});
                return Unit.INSTANCE;
            case 1:
                this.$showPicker.setValue(Boolean.FALSE);
                this.$launcher.launch(new String[]{"video/*"});
                return Unit.INSTANCE;
            default:
                this.$showPicker.setValue(Boolean.FALSE);
                this.$launcher.launch(new String[]{"audio/*"});
                return Unit.INSTANCE;
        }
    }
}
