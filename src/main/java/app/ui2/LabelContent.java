package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Variant 0 shows the sender visibility picker, others the profile list. The third constructor
 * argument and obj2 are ignored.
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                CatalogScreen.showSenderVisibilityPicker(this.text, this.onClick, composer, changed);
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
