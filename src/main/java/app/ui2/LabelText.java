/*
 * Composes one text label whose colour depends on whether it is selected. It passes the text, the
 * modifier from w.c_2.A, the chosen colour, size 13 and bold weight to s0.y7_2.b.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public final class LabelText implements Function2 {
    public final String $text;
    public final boolean $selected;

    public LabelText(String str, boolean z) {
        this.$text = str;
        this.$selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips the body when the low two bits of changed are 2 and bit 0 does not force a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifierA = w.c_2.A(Modifier.Companion, 17, 10);

            long textColor;
            if (this.$selected) {
                // Each branch opens a replace group with its own key, so toggling selection swaps
                // groups rather than mixing their slots. Selected reads field n and unselected
                // reads field q of the same composition local value.
                composer.startReplaceGroup(1827598521);
                textColor = ((s0.h1_2) composer.consume(s0.i1_2.a)).n;
            } else {
                composer.startReplaceGroup(1827599864);
                textColor = ((s0.h1_2) composer.consume(s0.i1_2.a)).q;
            }
            composer.endReplaceGroup();
            // The text uses a fixed size of 13 and the bold weight, whether or not the label
            // is selected.
            long fontSize = TextUnitKt.getSp(13);
            FontWeight fontWeight = FontWeight.Companion.getBold();

            String str = this.$text;
            s0.y7_2.b(str, modifierA, textColor, fontSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
