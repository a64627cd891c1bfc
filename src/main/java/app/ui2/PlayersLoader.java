/*
 * Provides three callbacks chosen by kind. Kinds 0 and 1 handle a JSON response: on success they
 * store an array in a state and may set the error flag, and on failure they write the exception
 * message into the players state. Kind 2 is a graphics-layer block that sets scale and alpha
 * either from a pressed flag or from two state values. The same fields hold different types for
 * each kind, so each branch casts them itself.
 */
package app.ui2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PlayersLoader implements Function1 {
    public final boolean $failedHost;
    public final MutableState $loadingPlayers;
    public final State $playerError;
    public final Object $playersList;
    public final State $players;
    /**
     * Set by whichever constructor is used. The first and third constructors differ only in the
     * order of their first two arguments, so that order decides between kind 1 and kind 0.
     */
    public final int kind;

    public PlayersLoader(MutableState loadingPlayers, boolean z, MutableState playersList, MutableState playerError, MutableState players) {

        this.kind = 1;
        this.$loadingPlayers = loadingPlayers;
        this.$failedHost = z;
        this.$playersList = playersList;
        this.$playerError = playerError;
        this.$players = players;
    }

    /**
     * For kind 2, $playersList holds the o.j0_2 value, $playerError holds the scale state and
     * $players holds the alpha state.
     */
    public PlayersLoader(boolean z, o.j0_2 transition, MutableState loadingPlayers, o.f1_2 playerError, o.f1_2 players) {

        this.kind = 2;
        this.$failedHost = z;
        this.$playersList = transition;
        this.$loadingPlayers = loadingPlayers;
        this.$playerError = playerError;
        this.$players = players;
    }

    public PlayersLoader(boolean z, MutableState loadingPlayers, MutableState playersList, MutableState playerError, MutableState players) {

        this.kind = 0;
        this.$failedHost = z;
        this.$loadingPlayers = loadingPlayers;
        this.$playersList = playersList;
        this.$playerError = playerError;
        this.$players = players;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MutableState playersList = (MutableState) this.$playersList;
                MutableState playerError = (MutableState) this.$playerError;
                MutableState players = (MutableState) this.$players;
                Object objUnbox = ob.j_2.value(obj);
                String message = "";
                if (!(objUnbox instanceof Failure)) {
                    // A missing data array is replaced by an empty JSONArray, so the stored value
                    // is never null.
                    JSONArray data = ((JSONObject) objUnbox).optJSONArray("data");
                    JSONArray array = data == null ? new JSONArray() : data;
                    this.$loadingPlayers.setValue(array);
                    // Only when $failedHost is set does a success also clear playersList to an
                    // empty string and set the error flag.
                    if (this.$failedHost) {
                        playersList.setValue("");
                        playerError.setValue(Boolean.TRUE);
                    }
                }
                Throwable errorMessage = ob.j_2.a(objUnbox);
                if (errorMessage != null) {
                    String message2 = errorMessage.getMessage();
                    // Falls back to an empty string when the exception has no message.
                    players.setValue(message2 != null ? message2 : message);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState playersList = (MutableState) this.$playersList;
                MutableState playerError = (MutableState) this.$playerError;
                MutableState players = (MutableState) this.$players;
                // Reset before the result is checked, so loading ends on success and failure
                // alike.
                this.$loadingPlayers.setValue(Boolean.FALSE);
                Object obj3 = ob.j_2.value(obj);
                if (!(obj3 instanceof Failure)) {
                    JSONObject data = ((JSONObject) obj3).optJSONObject("data");
                    JSONArray array;
                    // A missing data object and a missing players array both yield an empty array.
                    if (data == null || (array = data.optJSONArray("players")) == null) {
                        array = new JSONArray();
                    }
                    playersList.setValue(array);
                    // The count is read back from the state just set. Example:
                    // {"data":{"players":[]}} gives length 0 and stores the unavailable text in
                    // players. One entry gives length 1, and the flag is set only if $failedHost
                    // is true.
                    JSONArray jSONArray = (JSONArray) playersList.getValue();
                    if ((jSONArray != null ? jSONArray.length() : 0) > 0) {
                        if (this.$failedHost) {
                            playerError.setValue(Boolean.TRUE);
                        }
                    } else {
                        players.setValue("Плеер временно недоступен");
                    }
                }
                Throwable errorMessage1 = ob.j_2.a(obj3);
                if (errorMessage1 != null) {
                    String message3 = errorMessage1.getMessage();
                    players.setValue(message3 == null ? "" : message3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 2: with useTransition set, the values follow the pressed state. Pressed
                // gives scaleX and scaleY 1.0 and alpha 1.0. Not pressed gives 0.8, 0.8 and alpha 0.0.
                // Without useTransition, all three come from the scale and players states.
                MutableState pressed = ((o.j0_2) this.$playersList).c;
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                boolean useTransition = this.$failedHost;
                State scale = this.$playerError;
                float scaleY = 0.8F;
                float alpha = 1.0F;
                layer.setScaleX(!useTransition ? ((Number) scale.getValue()).floatValue()
                        : ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.8F);
                if (!useTransition) {
                    scaleY = ((Number) scale.getValue()).floatValue();
                } else if ((Boolean) pressed.getValue()) {
                    scaleY = 1.0F;
                }
                layer.setScaleY(scaleY);
                if (!useTransition) {
                    alpha = ((Number) this.$players.getValue()).floatValue();
                } else if (!(Boolean) pressed.getValue()) {
                    alpha = 0.0F;
                }
                layer.setAlpha(alpha);
                // Then passes the layer and field a of the value held in $loadingPlayers to
                // t1.p0_2.w.
                t1.p0_2.w(layer, ((t1.p0_2) this.$loadingPlayers.getValue()).a);
                return Unit.INSTANCE;
            }
        }
    }
}
