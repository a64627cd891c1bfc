package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

/**
 * Composable button that runs a remembered {@link AuthAndSubmitAction}. It is
 * enabled only when the entered value is a positive number and
 * {@code currentPage} is 0.
 */
public final class PageNavigator implements Function2 {
    public final JSONObject json;
    public final v0.b1_2 currentPage;
    public final v0.u0_2 pageInput;
    public final v0.u0_2 loading;
    public final v0.u0_2 items;
    public final v0.u0_2 error;
    public final v0.u0_2 pageCount;

    public PageNavigator(
        final JSONObject json,
        final v0.b1_2 currentPage,
        final v0.u0_2 pageInput,
        final v0.u0_2 loading,
        final v0.u0_2 items,
        final v0.u0_2 error,
        final v0.u0_2 pageCount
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
        final v0.e0_2 composer = (v0.e0_2) p1;
        final int n = (Integer) p2;
        if (composer.P(n & 1, (n & 3) != 2)) {
            final JSONObject json = this.json;
            final boolean h = composer.h(json);
            Object remembered = composer.M();
            final v0.b1_2 currentPage = this.currentPage;
            final v0.u0_2 pageInput = this.pageInput;
            // The action is rebuilt only when composer.h(json) is true or nothing has been
            // remembered yet (v0.k_2.a). A change to the other captured slots alone keeps the
            // earlier action and its captured slots.
            if (h || remembered == v0.k_2.a) {
                final AuthAndSubmitAction authAndSubmitAction = new AuthAndSubmitAction(
                    json,
                    currentPage,
                    pageInput,
                    this.loading,
                    items,
                    error,
                    this.pageCount
                );
                composer.j0(authAndSubmitAction);
                remembered = authAndSubmitAction;
            }
            final Function0 function0 = (Function0) remembered;
            final String str = (String) pageInput.getValue();
            // A null from V, or a value of 0 or less, disables the button. For example, input "3"
            // with currentPage 0 enables it, while "3" with currentPage 1 does not.
            Number nim = kc.p_2.V(str);
            if (nim != null && nim.intValue() > 0 && currentPage.g() == 0) {
                // Both branches pass the same action and content; only the enabled flag differs.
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
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
