package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.ParamLambda;
import app.actions.ActionLambda;
import kotlin.Unit;
import v0.e0_2;
import v0.k_2;
import v0.u0_2;

/**
 * Chooses content by the tab's ordinal: 0 is the feed screen, 1 the filter bar, 2 the folder
 * dialogs and 3 the profile menu. Reordering MenuSection's constants changes which content a tab
 * gets.
 */
public final class TabContentLambda implements Function2 {
    public final boolean $animated;
    public final u0_2 $errorState;
    public final u0_2 $itemsState;
    public final u0_2 $subtitleState;
    public final u0_2 $titleState;
    public final MenuSection $tab;

    public TabContentLambda(MenuSection tab, boolean animated, u0_2 titleState, u0_2 subtitleState, u0_2 itemsState, u0_2 errorState) {
        this.$tab = tab;
        this.$animated = animated;
        this.$titleState = titleState;
        this.$subtitleState = subtitleState;
        this.$itemsState = itemsState;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final boolean animated;
        e0_2 composer = (e0_2) obj;
        int changed = ((Number) obj2).intValue();
        // Builds content only when P accepts bit 0 of changed together with whether the low two
        // bits differ from 2. Otherwise S is called and nothing is built.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            animated = this.$animated;
            int ordinal = this.$tab.ordinal();
            u0_2 subtitleState = this.$subtitleState;
            u0_2 itemsState = this.$itemsState;
            final u0_2 titleState = this.$titleState;
            if (ordinal == 0) {
                composer.Y(1680738349);
                Object itemsHandler = composer.M();
                // Every handler below follows this pattern: a new one is created and passed to j0
                // only when M() returns k_2.a. Any other result is reused as is after the cast, so
                // a handler's captured state is fixed by whichever call created it.
                if (itemsHandler == k_2.a) {
                    itemsHandler = new ParamLambda(24, itemsState);
                    composer.j0(itemsHandler);
                }
                Function1 onItems = (Function1) itemsHandler;
                Object titleHandler = composer.M();
                if (titleHandler == k_2.a) {
                    titleHandler = new ParamLambda(25, titleState);
                    composer.j0(titleHandler);
                }
                Function1 onTitle = (Function1) titleHandler;
                Object subtitleHandler = composer.M();
                if (subtitleHandler == k_2.a) {
                    subtitleHandler = new ParamLambda(26, subtitleState);
                    composer.j0(subtitleHandler);
                }
                Function1 onSubtitle = (Function1) subtitleHandler;
                Object subtitleAction = composer.M();
                if (subtitleAction == k_2.a) {
                    subtitleAction = new StateSetter(3, subtitleState);
                    composer.j0(subtitleAction);
                }
                UiHelpers.drawFeedScreen(onItems, onTitle, onSubtitle, (Function0) subtitleAction, composer, 3510);
                composer.p(false);
            } else if (ordinal != 1) {
                // Read for ordinals 2 and 3, but only ordinal 2 passes it on.
                final u0_2 errorState = this.$errorState;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.Y(1680732930);
                        composer.p(false);
                        // Any ordinal above 3 throws here. It still makes the same Y and p(false)
                        // pair that every other branch makes.
                        throw new a5.q0_2();
                    }
                    composer.Y(1680747102);
                    Object profileAction = composer.M();
                    if (profileAction == k_2.a) {
                        profileAction = new ActionLambda(21);
                        composer.j0(profileAction);
                    }
                    Function0 onProfile = (Function0) profileAction;
                    Object subtitleHandler = composer.M();
                    if (subtitleHandler == k_2.a) {
                        subtitleHandler = new ParamLambda(29, subtitleState);
                        composer.j0(subtitleHandler);
                    }
                    // The profile menu gets only the subtitle state. Title and items are not wired
                    // on this branch.
                    UiHelpers.ProfileMenuContent(54, onProfile, (Function1) subtitleHandler, composer);
                    composer.p(false);
                } else {
                    composer.Y(1680743331);
                    Object errorHandler = composer.M();
                    if (errorHandler == k_2.a) {
                        errorHandler = new ParamLambda(27, errorState);
                        composer.j0(errorHandler);
                    }
                    Function1 onError = (Function1) errorHandler;
                    Object itemsHandler = composer.M();
                    if (itemsHandler == k_2.a) {
                        itemsHandler = new ParamLambda(28, itemsState);
                        composer.j0(itemsHandler);
                    }
                    UiHelpers.FolderDialogs(onError, (Function1) itemsHandler, composer, 54);
                    composer.p(false);
                }
            } else {
                composer.Y(1680734538);
                Object titleHandler = composer.M();
                if (titleHandler == k_2.a) {
                    titleHandler = new ParamLambda(23, titleState);
                    composer.j0(titleHandler);
                }
                Function1 onTitle = (Function1) titleHandler;
                Object subtitleAction = composer.M();
                if (subtitleAction == k_2.a) {
                    subtitleAction = new StateSetter(2, subtitleState);
                    composer.j0(subtitleAction);
                }
                // animated is used only on this branch. The other screens ignore it.
                UiHelpers.FilterBar(animated, onTitle, (Function0) subtitleAction, composer, 432);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
