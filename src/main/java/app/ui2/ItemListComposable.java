/*
 * Supplies the per-item content of a lazy list. For each position it takes the JSONObject at that
 * index of $items and shows it as a full-width LiquidPressable card with CardContent(1, item)
 * inside. The press action is a MoveTitleAction kept in the composer's remembered slot. The nine
 * state holders are only handed on to that action, and $items, $index and $session decide when it
 * must be rebuilt.
 */
package app.ui2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemListComposable implements Function4 {
    public final MediaTitle $session;
    public final ArrayList $items;
    public final int $index;
    public final MutableState $loadingState;
    public final MutableState $errorState;
    public final MutableState $successState;
    public final MutableState $refreshState;
    public final MutableState $dismissState;
    public final MutableState $navigateState;
    public final MutableState $showToastState;
    public final MutableState $foldersState;
    public final MutableState $titlesState;

    public ItemListComposable(int index, ArrayList items, MediaTitle session, MutableState loadingState, MutableState errorState, MutableState successState, MutableState refreshState, MutableState dismissState, MutableState navigateState, MutableState showToastState, MutableState foldersState, MutableState titlesState) {
        this.$items = items;
        this.$index = index;
        this.$session = session;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$successState = successState;
        this.$refreshState = refreshState;
        this.$dismissState = dismissState;
        this.$navigateState = navigateState;
        this.$showToastState = showToastState;
        this.$foldersState = foldersState;
        this.$titlesState = titlesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int position = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Mask 6 holds the item scope's flags and mask 48 holds the position's flags. When the
        // caller left them at 0, the composer is asked and records changed (4, 32) or unchanged
        // (2, 16).
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(position) ? 32 : 16;
        }
        // The composer may skip the body only when mask 147 equals 146, meaning both arguments are
        // reported unchanged with flag 128 set and flag 1 clear.
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            // position must lie within $items, or ArrayList.get throws.
            JSONObject item = (JSONObject) this.$items.get(position);
            composer.startReplaceGroup(-358305511);
            // The non-short-circuit | makes all three comparisons run on every pass, so the same
            // number of slots is read each time.
            boolean changed = composer.changedInstance(item) | composer.changed(this.$index) | composer.changedInstance(this.$session);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when the item, index or session changes, or when the slot
            // holds Composer.Companion.getEmpty().
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new MoveTitleAction(item, this.$index, this.$session, this.$loadingState, this.$errorState, this.$successState, this.$refreshState, this.$dismissState, this.$navigateState, this.$showToastState, this.$foldersState, this.$titlesState);
                composer.updateRememberedValue(remembered);
            }
            // The card fills the width, and its content lambda is remembered by the composer under
            // a fixed key.
            DockComposablesKt.LiquidPressable((Function0) remembered, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 18, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(367739210, true, new CardContent(1, item), composer, 0), composer, 25008, 8);
            // Matches the composer.startReplaceGroup call above.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
