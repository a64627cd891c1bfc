/*
 * Composes one list item by index: it reads the JSON object at that index, keeps a JsonSetupAction
 * for it in the composer slot and passes both to CatalogScreen.ShowSheet. The kind field only
 * chooses the last JsonSetupAction argument, 1 for kind 0 and 0 for any other kind.
 */
package app.ui2

import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class RewardItemsRenderer(
    val rewards: JSONArray,
    val claimState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val rewardState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * p1 is the item index and changed is the Compose flag word; both are cast unchecked.
     */
    override fun invoke(scope: Any?, p1: Any?, composer: Any?, changed: Any?): Any? {
        val event = p1 as Int;
        val composer2 = composer as Composer;
        var event2: Int = changed as Int;
        // When neither bit of 0x30 is set in changed, it is filled from composer2.changed(event): 32 if
        // that returns true, else 16.
        if ((event2 and 0x30) == 0) {
            event2 = event2 or (if (composer2.changed(event)) 32 else 16);
        }
        // Skipping is possible only when bits 0x10 and 0x80 are set and 0x1 is clear; an unchanged
        // index filled above gives 16, so a skip also needs 0x80 from the caller.
        if (!composer2.shouldExecute((event2 and 0x91) != 144, event2 and 1)) {
            composer2.skipToGroupEnd();
            return Unit;
        };
        if (kind == 0) {
            // A missing or non-object entry becomes a new empty JSONObject, which changedInstance
            // sees as a new instance on each pass, so its action is rebuilt every time.
            val reward: JSONObject = rewards.optJSONObject(event) ?: JSONObject();
            val rewardChanged: Boolean = composer2.changedInstance(reward);
            var eventNextSlot: Any? = composer2.rememberedValue();
            // The stored action is reused unless the reward changed or the slot still holds the
            // Composer.Empty marker.
            if (rewardChanged || eventNextSlot === Composer.Empty) {
                val setupAction = JsonSetupAction(reward, claimState, pageState, rewardState, errorState, 1);
                eventNextSlot = setupAction;
                composer2.updateRememberedValue(setupAction);
            };
            CatalogScreen.ShowSheet(reward, eventNextSlot as Function0<Any?>, composer2, 0);
            return Unit;
        };
        val reward3: JSONObject = rewards.optJSONObject(event) ?: JSONObject();
        val rewardChanged3: Boolean = composer2.changedInstance(reward3);
        var eventM: Any? = composer2.rememberedValue();
        if (rewardChanged3 || eventM === Composer.Empty) {
            val setupAction3 = JsonSetupAction(reward3, claimState, pageState, rewardState, errorState, 0);
            eventM = setupAction3;
            composer2.updateRememberedValue(setupAction3);
        };
        CatalogScreen.ShowSheet(reward3, eventM as Function0<Any?>, composer2, 0);
        return Unit;
    }
}
