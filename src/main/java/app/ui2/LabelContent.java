package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Variant 0 shows the sender visibility picker, variant 2 a chip's label (ListItemsContent's
 * key/label chips), others the profile list. The third constructor argument is ignored, obj2 read by variant 2 alone.
 */
public final class LabelContent implements Function2 {
    // Selects which picker this instance composes
    public final int variant;
    public final String text;
    public final Function1 onClick;

    public LabelContent(String text, Function1 onClick, int unused, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
    }

    /** A chip's label (variant 2). */
    public LabelContent(String text, int variant) {
        this(text, null, 0, variant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                CatalogScreen.showSenderVisibilityPicker(this.text, this.onClick, composer, changed);
                break;
            }
            case 2: {
                int flags = ((Number) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    s0.y7_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                AppHelpers.showProfileList(this.text, this.onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
