package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reloads the catalog into the nine states; config.a must be a String or the cast throws.
 */
public final class ResetAction implements Function0 {
    public final Pair config;
    public final v0.u0_2 titleState;
    public final v0.u0_2 bodyState;
    public final v0.u0_2 linkState;
    public final v0.u0_2 tagState;
    public final v0.u0_2 dateState;
    public final v0.u0_2 sizeState;
    public final v0.u0_2 colorState;
    public final v0.u0_2 countState;
    public final v0.u0_2 statusState;

    public ResetAction(Pair config, v0.u0_2 titleState, v0.u0_2 bodyState, v0.u0_2 linkState, v0.u0_2 tagState, v0.u0_2 dateState, v0.u0_2 sizeState, v0.u0_2 colorState, v0.u0_2 countState, v0.u0_2 statusState) {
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
        // The last argument is always an empty string.
        CatalogScreen.loadCatalog(this.titleState, this.bodyState, this.linkState, this.tagState, this.dateState, this.sizeState, this.colorState, this.countState, this.statusState, (String) this.config.a, "");
        return Unit.INSTANCE;
    }
}
