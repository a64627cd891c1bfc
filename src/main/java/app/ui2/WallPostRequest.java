/*
 * Composable lambda that passes its stored text and post, with the composer it is called with, to
 * one of three GameScreens composables.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Composable content wrapper; the mode selects which screen is drawn.
public final class WallPostRequest implements Function2 {
    /**
     * text and post are forwarded unchanged to whichever screen runs.
     */
    public final String text;
    public final JSONObject post;
    public final int mode;

    public WallPostRequest(String str, JSONObject jSONObject, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.post = jSONObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Mode 0 draws BoardGame and 1 draws QuizGame. Every other value, negatives included,
        // falls through to ArcadeGame.
        switch (i) {
            case 0:
                GameScreens.BoardGame(this.text, this.post, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                GameScreens.QuizGame(this.text, this.post, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                GameScreens.ArcadeGame(this.text, this.post, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
