package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * The picker is hidden first, then the launcher gets a single MIME filter: images for variant 0,
 * video for 1, audio for any other.
 */
public final class MimeTypePickAction implements Function0 {
    public final int variant;
    public final d.l_2 $launcher;
    public final MutableState $showPicker;

    public MimeTypePickAction(d.l_2 launcher, MutableState showPicker, int variant) {
        this.variant = variant;
        this.$launcher = launcher;
        this.$showPicker = showPicker;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$showPicker.setValue(Boolean.FALSE);
                this.$launcher.W(new String[]{"image/*"});
                return Unit.INSTANCE;
            case 1:
                this.$showPicker.setValue(Boolean.FALSE);
                this.$launcher.W(new String[]{"video/*"});
                return Unit.INSTANCE;
            default:
                this.$showPicker.setValue(Boolean.FALSE);
                this.$launcher.W(new String[]{"audio/*"});
                return Unit.INSTANCE;
        }
    }
}
