/*
 * Composes one of several sections, chosen by variant, by forwarding the two stored callbacks and
 * the Composer to a helper. invoke ignores its second argument and never reads caller-supplied
 * flags. Every branch instead derives its flags from a fixed constant through
 * RecomposeScopeImplKt.updateChangedFlags. As a result, each helper receives the same flags on
 * every call whatever the caller passed.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Variants 0, 1 and 2 all compose FolderDialogs identically; 3 is entriesSection, 4
 * PremiumSection, any other CommentsSection (the written «Мои комментарии» screen, UiHelpers.showActorsSection).
 */
public final class ControlsContent implements Function2 {
    // Selects which section this instance composes
    public final int variant;
    /**
     * Passed as the first callback to whichever helper the variant selects; this class never
     * invokes it itself.
     */
    public final Function1 onAction;
    /**
     * Passed as the second callback to the selected helper and likewise not invoked here.
     */
    public final Function1 onChange;

    /**
     * The first int is accepted but not stored, so only variant changes behaviour.
     */
    public ControlsContent(int unused, int variant, Function1 onAction, Function1 onChange) {
        this.variant = variant;
        this.onAction = onAction;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // The three FolderDialogs cases all use the constant 55. Cases 3, 4 and default
                // use 1, so changing one constant affects only its own branch.
                int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                UiHelpers.FolderDialogs(this.onAction, this.onChange, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                UiHelpers.FolderDialogs(this.onAction, this.onChange, composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                UiHelpers.FolderDialogs(this.onAction, this.onChange, composer, changed);
                break;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CatalogScreen.entriesSection(this.onAction, this.onChange, composer, changed);
                break;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.PremiumSection(this.onAction, this.onChange, composer, changed);
                break;
            }
            // Any variant outside 0 to 4, negatives included, reaches this branch.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.showActorsSection(this.onAction, this.onChange, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
