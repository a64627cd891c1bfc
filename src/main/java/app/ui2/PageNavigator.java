/*
 * Composes one button whose click action and third argument come from the captured json and
 * states. The action is an AuthAndSubmitAction holding json and all six state slots. It is kept in
 * the composition's remembered slot and reused across recompositions. Each run reads pageInput and
 * currentPage afresh to choose between two s0.d5_2.b calls that differ only in a true or false
 * third argument. Both calls show PlanHelper.buttonContent.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

/**
 * Composable button that runs a remembered {@link AuthAndSubmitAction}. It is
 * enabled only when the entered value is a positive number and
 * {@code currentPage} is 0.
 */
public final class PageNavigator implements Function2 {
    public final JSONObject json;
    public final MutableIntState currentPage;
    public final MutableState pageInput;
    public final MutableState loading;
    public final MutableState items;
    public final MutableState error;
    public final MutableState pageCount;

    /**
     * Fields are assigned in a different order from the parameters; each goes to the field of the
     * same name.
     */
    public PageNavigator(
        final JSONObject json,
        final MutableIntState currentPage,
        final MutableState pageInput,
        final MutableState loading,
        final MutableState items,
        final MutableState error,
        final MutableState pageCount
    ) {
        this.pageInput = pageInput;
        this.items = items;
        this.currentPage = currentPage;
        this.loading = loading;
        this.error = error;
        this.pageCount = pageCount;
        this.json = json;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        // Unboxing fails with ClassCastException if p2 is not an Integer.
        final int n = (Integer) p2;
        // Runs the body unless the flags' low two bits are 2 and the composer may skip. When
        // skipped, the button from the last composition stays as emitted.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            final JSONObject json = this.json;
            // Called on every pass that runs the body, so the composer compares json with the
            // value from the previous pass.
            final boolean h = composer.changedInstance(json);
            // Holds Composer.Companion.getEmpty() on the first composition, and otherwise the
            // action stored earlier.
            Object remembered = composer.rememberedValue();
            final MutableIntState currentPage = this.currentPage;
            final MutableState pageInput = this.pageInput;
            // The action is rebuilt only when composer.changedInstance(json) is true or nothing has been
            // remembered yet (Composer.Companion.getEmpty()). A change to the other captured slots alone keeps the
            // earlier action and its captured slots.
            if (h || remembered == Composer.Companion.getEmpty()) {
                final AuthAndSubmitAction authAndSubmitAction = new AuthAndSubmitAction(
                    json,
                    currentPage,
                    pageInput,
                    this.loading,
                    items,
                    error,
                    this.pageCount
                );
                // Later passes read this stored action back from rememberedValue.
                composer.updateRememberedValue(authAndSubmitAction);
                remembered = authAndSubmitAction;
            }
            // The cast relies on the slot having been filled by the updateRememberedValue call
            // above.
            final Function0 function0 = (Function0) remembered;
            final String str = (String) pageInput.getValue();
            // toIntOrNull returns null for empty text, non-digits and numbers beyond int range,
            // and each of these picks the false call.
            Number nim = StringsKt.toIntOrNull(str);
            // "12" with currentPage 0 takes the true call. "0", "-3", "abc", or "12" with
            // currentPage 1 all take the false call.
            if (nim != null && nim.intValue() > 0 && currentPage.getIntValue() == 0) {
                s0.d5_2.b(
                    function0,
                    null,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    PlanHelper.buttonContent,
                    composer,
                    805306368,
                    506
                );
            } else {
                // Same arguments as the call above except false in the third slot; the remembered
                // action is still passed.
                s0.d5_2.b(
                    function0,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    PlanHelper.buttonContent, composer, 805306368, 506
                );
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
