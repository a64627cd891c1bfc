/*
 * Handles request results with two callbacks, chosen by kind, over shared states. Kind 0, on
 * success, clears the word and error states, counts one more attempt and reloads comments. Kind 1,
 * on success, stores the response's data object and then loads the wall page. Both kinds write the
 * failure message into boardState.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ProfileLoader2 implements Function1 {
    public final MutableState $error;
    public final MutableState $errorText;
    public final MutableIntState $errorsCount;
    public final MutableIntState $loadAttempts;
    public final int $type;
    public final MutableState $wordValue;
    public final MutableState boardState;
    /**
     * Set by whichever constructor is used; the two constructors differ only in argument order.
     */
    public final int kind;

    public ProfileLoader2(MutableState wordValue, int i, MutableState error, MutableIntState errorsCount, MutableIntState loadAttempts, MutableState errorText, MutableState boardState) {

        this.kind = 1;
        this.$wordValue = wordValue;
        this.$type = i;
        this.$error = error;
        this.$errorsCount = errorsCount;
        this.$loadAttempts = loadAttempts;
        this.$errorText = errorText;
        this.boardState = boardState;
    }

    public ProfileLoader2(MutableState wordValue, MutableIntState errorsCount, MutableState error, MutableIntState loadAttempts, int i, MutableState errorText, MutableState boardState) {

        this.kind = 0;
        this.$wordValue = wordValue;
        this.$errorsCount = errorsCount;
        this.$error = error;
        this.$loadAttempts = loadAttempts;
        this.$type = i;
        this.$errorText = errorText;
        this.boardState = boardState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MutableState board = this.boardState;

                String string = "";
                Object objUnbox = ob.j_2.value(obj);
                if (!(objUnbox instanceof Failure)) {
                    this.$wordValue.setValue("");
                    // Zeroes the error count and raises attempts by one, so 2 becomes 3, before
                    // loadComments2 runs.
                    this.$errorsCount.setIntValue(0);
                    this.$error.setValue("");
                    MutableIntState attempts = this.$loadAttempts;
                    attempts.setIntValue(attempts.getIntValue() + 1);
                    UiHelpers.loadComments2(this.$type, this.$errorText, board);
                }
                Throwable errorText = ob.j_2.a(objUnbox);
                if (errorText != null) {
                    String message = errorText.getMessage();
                    // Uses an empty string when the exception has no message.
                    board.setValue(message != null ? message : string);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState board = this.boardState;
                Object objUnbox2 = ob.j_2.value(obj);
                if (!(objUnbox2 instanceof Failure)) {
                    // optJSONObject yields null when data is absent, so $wordValue may be set to
                    // null.
                    JSONObject data = ((JSONObject) objUnbox2).optJSONObject("data");
                    this.$wordValue.setValue(data);
                    // Called only after the data has been stored in $wordValue.
                    AppHelpers.loadWallPage(this.$type, this.$error, this.$errorText, this.$errorsCount, this.$loadAttempts, board);
                }
                Throwable wordValue = ob.j_2.a(objUnbox2);
                if (wordValue != null) {
                    String message2 = wordValue.getMessage();
                    board.setValue(message2 == null ? "" : message2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
