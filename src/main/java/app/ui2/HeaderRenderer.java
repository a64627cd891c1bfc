/*
 * Compose content function that redraws CatalogScreen.RepeatSkeletons with a stored modifier and
 * two ints, using the stored changed flags with their lowest bit set.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class HeaderRenderer implements Function2 {
    public final Modifier modifier;
    public final int paddingStart;
    public final int changedFlags;
    public final int padding;

    public HeaderRenderer(Modifier modifier, int paddingStart, int changedFlags, int padding) {
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.changedFlags = changedFlags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iCacheKey = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // paddingStart goes before the composer and padding after the changed mask, matching the
        // RepeatSkeletons parameter order. The second invoke argument is ignored.
        CatalogScreen.RepeatSkeletons(this.modifier, this.paddingStart, (Composer) obj, iCacheKey, this.padding);
        return Unit.INSTANCE;
    }
}
