/*
 * A callback that reloads the catalog through UiHelpers.loadCatalog. It passes its nine shared
 * states, the first element of config, and an empty string as the final argument. Nothing is
 * computed here, so every call forwards exactly the values stored at construction.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Reloads the catalog into the nine states; config.getFirst() must be a String or the cast throws.
 */
public final class ResetAction implements Function0 {
    /**
     * Only getFirst is read; the second element of the pair is never used.
     */
    public final Pair config;
    public final MutableState titleState;
    public final MutableState bodyState;
    public final MutableState linkState;
    public final MutableState tagState;
    public final MutableState dateState;
    public final MutableState sizeState;
    public final MutableState colorState;
    public final MutableState countState;
    public final MutableState statusState;

    public ResetAction(Pair config, MutableState titleState, MutableState bodyState, MutableState linkState, MutableState tagState, MutableState dateState, MutableState sizeState, MutableState colorState, MutableState countState, MutableState statusState) {
        this.config = config;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.linkState = linkState;
        this.tagState = tagState;
        this.dateState = dateState;
        this.sizeState = sizeState;
        this.colorState = colorState;
        this.countState = countState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        // Every call passes the same nine state objects in stored order, so repeated resets act on
        // the same states. The last argument is always the empty string.
        UiHelpers.loadCatalog(this.titleState, this.bodyState, this.linkState, this.tagState, this.dateState, this.sizeState, this.colorState, this.countState, this.statusState, (String) this.config.getFirst(), "");
        return Unit.INSTANCE;
    }
}
