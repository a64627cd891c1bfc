/*
 * Wraps an action and a callback as a Compose content function. Each invoke casts the first
 * argument to Composer and calls one of three screen functions, picked by the selector field. The
 * selector is fixed at construction, so one instance always draws the same screen.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Routes action and callback to one screen by selector: 0 to ProfileMenuContent, 1 to
 * NovelsContent, and 2, 3 or any other value to GamesScreen.
 */
public final class ActionDispatcher2 implements Function2 {
    public final int selector;
    public final Function1 callback;
    public final Function0 action;

    /**
     * The selector picks the screen in invoke, and any value other than 0 or 1 reaches
     * GamesScreen.
     */
    public ActionDispatcher2(Function1 callback, Function0 action, int flags, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.action = action;
    }

    /**
     * This constructor always builds the selector-0 form, which draws ProfileMenuContent.
     */
    public ActionDispatcher2(Function0 action, Function1 callback, int flags) {
        this.selector = 0;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Argument order differs by screen. ProfileMenuContent and NovelsContent take action then
        // callback, and GamesScreen takes callback then action. ProfileMenuContent gets the mask
        // 55, where the others get 1.
        switch (this.selector) {
            case 0:
                UiHelpers.ProfileMenuContent(this.action, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 1:
                CatalogScreen.NovelsContent(this.action, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                GameScreens.GamesScreen(this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                GameScreens.GamesScreen(this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                GameScreens.GamesScreen(this.callback, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
