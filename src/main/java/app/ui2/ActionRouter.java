/*
 * Adapts one callback into a two-argument function whose branch is picked by the integer variant
 * fixed at construction. Most variants take a Composer and an Integer and render a helper from
 * UiHelpers or AppHelpers, passing the stored callback and a changed mask. Variant 8 instead
 * formats its two integer arguments into a string for the callback. Variant 16 forwards the first
 * argument and only casts the second. Any other value, including negatives, computes a lazy-grid
 * item span through the callback.
 */
package app.ui2;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRouter implements Function2 {
    /**
     * The expected argument and return types depend on the variant: a string for 8, any object for
     * 16, and a LazyGridItemSpanScope that yields a GridItemSpan for the default branch.
     */
    public final Function1 callback;
    // Selects which action this instance performs
    public final int variant;

    /**
     * Variants 0 to 16 each have their own branch in invoke, and every other value falls to the
     * grid-span branch.
     */
    public ActionRouter(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Behaves exactly like the two-argument constructor, because the middle int is not stored and
     * has no effect on invoke.
     */
    public ActionRouter(Function1 callback, int unused, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant is a final field, so one instance always takes the same branch on every
        // call.
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The Integer cast just above makes a null or non-Integer second argument
                    // throw before anything is drawn, and its value is otherwise ignored.
                    // updateChangedFlags(1) yields a mask with bit 0 set, the bit that
                    // shouldExecute-style checks read as forcing execution.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Variants 0 and 1 render the same screen with identical arguments.
                    UiHelpers.ProfileScreen(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.ProfileScreen(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.showRecommendations(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Variants 3, 4 and 5 all take this identical path.
                    UiHelpers.showActorsSection(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.showActorsSection(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.showActorsSection(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.FolderBrowser(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.showViewHistory(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            // Here both arguments are Integers, not a Composer. The callback gets a fixed text
            // ending in a colon, then the first number, a colon and the second number, so 3 and 12
            // give that text followed by 3:12. A null argument throws on intValue.
            case 8:
                {
                    String path = "\u0427\u0438\u0442\u0430\u043b\u043a\u0430:" + ((Integer) obj).intValue() + ":"
                            + ((Integer) obj2).intValue();
                    this.callback.invoke(path);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.showRating(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.showScheduleByDate(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Unlike the other rendering branches, this mask is built from 7, so bits 0 to
                    // 2 are set instead of only bit 0.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    UiHelpers.FavoritesScreen(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.PersonalOfferSection(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiHelpers.MarketScreen(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Variants 14 and 15 call AppHelpers rather than UiHelpers, so this
                    // ProfileScreen is a different method from the one used by variants 0 and 1.
                    AppHelpers.ProfileScreen(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    AppHelpers.GroupsSection(this.callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // obj2 must be an Unit or the cast throws. Only obj is passed to callback.
                    Unit action = (Unit) obj2;
                    // Whatever the callback returns is discarded, and Unit is returned in all
                    // cases.
                    this.callback.invoke(obj);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // obj must be a LazyGridItemSpanScope and obj2 an Integer. Callback's result is cast to GridItemSpan
                    // and returned.
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) obj;
                    ((Integer) obj2).intValue();
                    // The Integer is unboxed only, so a null fails and any number is otherwise
                    // ignored. The span comes solely from the callback's result for the scope, and
                    // a result that is not a GridItemSpan throws ClassCastException.
                    return (GridItemSpan) this.callback.invoke(scope);
                }
        }
    }
}
