/*
 * Composes a full-width glass surface and hands all eleven captured values to a ContentCardLambda,
 * which composes the card's contents inside it. The constructor only stores its arguments. Compose
 * calls invoke with a Composer and a changed-flags integer. Depending on those flags, invoke
 * either emits the surface or skips the group. The selection, search, filter, sort, page and view
 * states are passed through unchanged and are never read here.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class ContentCard implements Function2 {
    public final Function0 content;
    public final JSONObject json;
    public final int itemId;
    public final Function1 onClick;
    public final boolean enabled;
    public final MutableIntState selectedState;
    public final MutableState searchState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState pageState;
    public final MutableState viewState;

    public ContentCard(Function0 content, JSONObject json, int itemId, Function1 onClick, boolean enabled, MutableIntState selectedState, MutableState searchState, MutableState filterState, MutableState sortState, MutableState pageState, MutableState viewState) {
        this.content = content;
        this.json = json;
        this.itemId = itemId;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.searchState = searchState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.pageState = pageState;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // (changed & 3) != 2 is false only when the low bits report the inputs as unchanged;
        // changed 2 skips, while changed 0 or 1 runs the body, with changed & 1 passed as the
        // force flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = w.c_2.E(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            // The single value 4 is used both for the second w.c_2.A argument and for all four
            // w.p1_2 arguments.
            float spacing = 4;
            // rememberComposableLambda keeps the content under the fixed key 682654903, so
            // recompositions reuse the same composable lambda. That lambda is built from the
            // current captured values.
            DockComposablesKt.GlassSurface(w.c_2.A(modifier, 8, spacing), 26, new w.p1_2(spacing, spacing, spacing, spacing), (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(682654903, true, new ContentCardLambda(this.content, this.json, this.itemId, this.onClick, this.enabled, this.selectedState, this.searchState, this.filterState, this.sortState, this.pageState, this.viewState), composer, 0), composer, 3504, 0);
        } else {
            // A skipped call must still call skipToGroupEnd so the composer's slot table stays
            // aligned with the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
