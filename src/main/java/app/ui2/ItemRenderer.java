package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable that shows the title section or the folder list for
 * {@code index}, chosen by {@code kind}.
 */
public final class ItemRenderer implements Function2 {
    public final int kind;
    public final int index;
    public final Function1 renderer;

    public ItemRenderer(final int index, final Function1 renderer, final int itemOffset, final int kind) {
        this.kind = kind;
        this.index = index;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer c = (Composer) p1;
        ((Integer) p2).getClass();
        // Kinds 0 to 2 show the title section, and any other kind shows the folder list. Every
        // branch passes RecomposeScopeImplKt.updateChangedFlags(1) as the last argument.
        switch (kind) {
            case 0: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showOpenTitleSection(index, renderer, c, i); return Unit.INSTANCE; }
            case 1: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showOpenTitleSection(index, renderer, c, i); return Unit.INSTANCE; }
            case 2: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showOpenTitleSection(index, renderer, c, i); return Unit.INSTANCE; }
            case 3: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showFolderList(index, renderer, c, i); return Unit.INSTANCE; }
            case 4: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showFolderList(index, renderer, c, i); return Unit.INSTANCE; }
            default: { final int i = RecomposeScopeImplKt.updateChangedFlags(1); PlanHelper.showFolderList(index, renderer, c, i); return Unit.INSTANCE; }
        }
    }
}
