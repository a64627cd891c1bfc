package k1

import app.ui2.UiHelpers
import org.json.JSONObject

/**
 * One-argument callbacks built around an action; kind selects which. Kind 4 is a title card's
 * select callback in app/ui2/LazyItemsContent.kt, which hands the chosen title to the action;
 * kinds 3 and 6 open a notification's dialog and title (NotificationClickHandler); kind 9 is the
 * long press of a list entry's row in app/ui2/UiLambda.kt, which hands the entry to the action; kind 5,
 * ScreenContent2's PersonalOfferSection callback, hands its value on as well.
 * Only the kinds that built files use are written.
 */
class n_2(val action: Function1<*, *>, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // 3 and 6 answer a request: the "data" of a success goes to the action, as the dialog
            // (messages/direct/{id}) or as the title (titles/{id}) it opens; a failure is dropped.
            3 -> (value as Result<*>).onSuccess { (action as (Any?) -> Any?).invoke((it as JSONObject).optJSONObject("data")) }
            6 -> (value as Result<*>).onSuccess { (action as (Any?) -> Any?).invoke(UiHelpers.parseItem((it as JSONObject).optJSONObject("data") ?: JSONObject())) }
            4, 5, 9 -> (action as (Any?) -> Any?).invoke(value)
            else -> throw IllegalStateException("k1.n_2 has no kind $kind")
        }
        return Unit
    }
}
