/*
 * Restart lambda that calls DockComposablesKt.GlassSurface again with the modifier, float,
 * padding, content and flags it captured, whatever flags the composer passes.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;

public final class ModifierBlockLambda implements Function2 {
    /**
     * Captured at construction and reused unchanged on every restart, in GlassSurface's parameter
     * order.
     */
    public final Modifier $alwaysMeasuredContainer;
    public final float $elevation;
    public final PaddingValues $accent;
    public final Function3 $content;
    public final int $changed;
    public final int $default;

    public ModifierBlockLambda(Modifier modifier, float elevation, PaddingValues accent, Function3 content, int changed, int defaults) {
        this.$alwaysMeasuredContainer = modifier;
        this.$elevation = elevation;
        this.$accent = accent;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object next, Object obj) {
        // The flag argument is cast to Integer only so that a wrong type or a null fails fast; its
        // value is never read.
        Composer composer = (Composer) next;
        ((Integer) obj).getClass();
        // Bit 1 is ORed into $changed before it goes through RecomposeScopeImplKt.updateChangedFlags. $default passes through
        // unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The defaults mask goes through as captured, so parameters left at their defaults stay
        // defaulted on each restart.
        DockComposablesKt.GlassSurface(this.$alwaysMeasuredContainer, this.$elevation, this.$accent, this.$content, composer, updatedChanged, this.$default);
        return Unit.INSTANCE;
    }
}
