package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.ParamLambda;
import app.actions.ActionLambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;

/**
 * Chooses content by the tab's ordinal: 0 is the feed screen, 1 the filter bar, 2 the folder
 * dialogs and 3 the profile menu. Reordering MenuSection's constants changes which content a tab
 * gets.
 */
public final class TabContentLambda implements Function2 {
    public final boolean $animated;
    public final MutableState $errorState;
    public final MutableState $itemsState;
    public final MutableState $subtitleState;
    public final MutableState $titleState;
    public final MenuSection $tab;

    public TabContentLambda(MenuSection tab, boolean animated, MutableState titleState, MutableState subtitleState, MutableState itemsState, MutableState errorState) {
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
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Builds content only when P accepts bit 0 of changed together with whether the low two
        // bits differ from 2. Otherwise S is called and nothing is built.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            animated = this.$animated;
            int ordinal = this.$tab.ordinal();
            MutableState subtitleState = this.$subtitleState;
            MutableState itemsState = this.$itemsState;
            final MutableState titleState = this.$titleState;
            if (ordinal == 0) {
                composer.startReplaceGroup(1680738349);
                Object itemsHandler = composer.rememberedValue();
                // Every handler below follows this pattern: a new one is created and passed to j0
                // only when M() returns Composer.Companion.getEmpty(). Any other result is reused as is after the cast, so
                // a handler's captured state is fixed by whichever call created it.
                if (itemsHandler == Composer.Companion.getEmpty()) {
                    itemsHandler = new ParamLambda(24, itemsState);
                    composer.updateRememberedValue(itemsHandler);
                }
                Function1 onItems = (Function1) itemsHandler;
                Object titleHandler = composer.rememberedValue();
                if (titleHandler == Composer.Companion.getEmpty()) {
                    titleHandler = new ParamLambda(25, titleState);
                    composer.updateRememberedValue(titleHandler);
                }
                Function1 onTitle = (Function1) titleHandler;
                Object subtitleHandler = composer.rememberedValue();
                if (subtitleHandler == Composer.Companion.getEmpty()) {
                    subtitleHandler = new ParamLambda(26, subtitleState);
                    composer.updateRememberedValue(subtitleHandler);
                }
                Function1 onSubtitle = (Function1) subtitleHandler;
                Object subtitleAction = composer.rememberedValue();
                if (subtitleAction == Composer.Companion.getEmpty()) {
                    subtitleAction = new StateSetter(3, subtitleState);
                    composer.updateRememberedValue(subtitleAction);
                }
                UiHelpers.drawFeedScreen(onItems, onTitle, onSubtitle, (Function0) subtitleAction, composer, 3510);
                composer.endReplaceGroup();
            } else if (ordinal != 1) {
                // Read for ordinals 2 and 3, but only ordinal 2 passes it on.
                final MutableState errorState = this.$errorState;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.startReplaceGroup(1680732930);
                        composer.endReplaceGroup();
                        // Any ordinal above 3 throws here. It still makes the same Y and p(false)
                        // pair that every other branch makes.
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1680747102);
                    Object profileAction = composer.rememberedValue();
                    if (profileAction == Composer.Companion.getEmpty()) {
                        profileAction = new ActionLambda(21);
                        composer.updateRememberedValue(profileAction);
                    }
                    Function0 onProfile = (Function0) profileAction;
                    Object subtitleHandler = composer.rememberedValue();
                    if (subtitleHandler == Composer.Companion.getEmpty()) {
                        subtitleHandler = new ParamLambda(29, subtitleState);
                        composer.updateRememberedValue(subtitleHandler);
                    }
                    // The profile menu gets only the subtitle state. Title and items are not wired
                    // on this branch.
                    UiHelpers.ProfileMenuContent(onProfile, (Function1) subtitleHandler, composer, 54);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1680743331);
                    Object errorHandler = composer.rememberedValue();
                    if (errorHandler == Composer.Companion.getEmpty()) {
                        errorHandler = new ParamLambda(27, errorState);
                        composer.updateRememberedValue(errorHandler);
                    }
                    Function1 onError = (Function1) errorHandler;
                    Object itemsHandler = composer.rememberedValue();
                    if (itemsHandler == Composer.Companion.getEmpty()) {
                        itemsHandler = new ParamLambda(28, itemsState);
                        composer.updateRememberedValue(itemsHandler);
                    }
                    UiHelpers.FolderDialogs(onError, (Function1) itemsHandler, composer, 54);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1680734538);
                Object titleHandler = composer.rememberedValue();
                if (titleHandler == Composer.Companion.getEmpty()) {
                    titleHandler = new ParamLambda(23, titleState);
                    composer.updateRememberedValue(titleHandler);
                }
                Function1 onTitle = (Function1) titleHandler;
                Object subtitleAction = composer.rememberedValue();
                if (subtitleAction == Composer.Companion.getEmpty()) {
                    subtitleAction = new StateSetter(2, subtitleState);
                    composer.updateRememberedValue(subtitleAction);
                }
                // animated is used only on this branch. The other screens ignore it.
                UiHelpers.FilterBar(animated, onTitle, (Function0) subtitleAction, composer, 432);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
