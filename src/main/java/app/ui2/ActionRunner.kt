/*
 * Packs four different click actions into one no-argument callback: the constructor that is used
 * fixes kind and decides what argA, argB and argC hold, and invoke casts them back and runs the
 * matching branch. Kind 0 stops recording, starts it or asks for the RECORD_AUDIO permission. Kind
 * 1 posts a gift to gifts/send, kind 2 passes a picked Uri to UiHelpers.handlePickedUri, and kind
 * 3 posts a new group to groups. The five named MutableStates are shared with UiHelpers and with
 * the CreateFeedItem and GroupChatListScreen callbacks that receive the post results.
 */
package app.ui2
import androidx.activity.compose.ManagedActivityResultLauncher

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import app.actions.ActionLambda
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ActionRunner : Function0<Unit> {

    /**
     * Only the constructors set this, to 0, 1, 2 or 3, and invoke handles 3 in its else branch. It
     * always matches the constructor that filled argA, argB and argC, which is what keeps the
     * casts in invoke valid.
     */
    val kind: Int
    /**
     * argA, argB and argC hold a different type under each kind, such as a Context, a JSONObject,
     * a Uri or a MutableState, so they are typed Any? and cast back in invoke.
     */
    val argA: Any?
    val argB: Any?
    val argC: Any?
    val audioState: MutableState<Any?>
    val groupState: MutableState<Any?>
    val titleState: MutableState<Any?>
    val descriptionState: MutableState<Any?>
    val resultState: MutableState<Any?>

    constructor(argA: Context, argB: ManagedActivityResultLauncher<Any?, Any?>, audioState: MutableState<Any?>, argC: CoroutineScope, groupState: MutableState<Any?>, titleState: MutableState<Any?>, descriptionState: MutableState<Any?>, resultState: MutableState<Any?>) {
        this.kind = 0
        this.argA = argA
        this.argB = argB
        this.audioState = audioState
        this.argC = argC
        this.groupState = groupState
        this.titleState = titleState
        this.descriptionState = descriptionState
        this.resultState = resultState
    }

    constructor(argA: Uri, audioState: MutableState<Any?>, argB: MutableFloatState, groupState: MutableState<Any?>, titleState: MutableState<Any?>, descriptionState: MutableState<Any?>, resultState: MutableState<Any?>, argC: MutableState<Any?>) {
        this.kind = 2
        this.argA = argA
        this.audioState = audioState
        this.argB = argB
        this.groupState = groupState
        this.titleState = titleState
        this.descriptionState = descriptionState
        this.resultState = resultState
        this.argC = argC
    }

    constructor(argC: Function1<*, *>, audioState: MutableState<Any?>, groupState: MutableState<Any?>, titleState: MutableState<Any?>, descriptionState: MutableState<Any?>, resultState: MutableState<Any?>, argA: MutableState<Any?>, argB: MutableState<Any?>) {
        this.kind = 3
        this.audioState = audioState
        this.groupState = groupState
        this.titleState = titleState
        this.descriptionState = descriptionState
        this.resultState = resultState
        this.argA = argA
        this.argB = argB
        this.argC = argC
    }

    constructor(argA: JSONObject, argB: JSONObject, audioState: MutableState<Any?>, groupState: MutableState<Any?>, titleState: MutableState<Any?>, descriptionState: MutableState<Any?>, resultState: MutableState<Any?>, argC: MutableState<Any?>) {
        this.kind = 1
        this.argA = argA
        this.argB = argB
        this.audioState = audioState
        this.groupState = groupState
        this.titleState = titleState
        this.descriptionState = descriptionState
        this.resultState = resultState
        this.argC = argC
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val localContext = this.argA as Context
                val giftSendCallbackHost = this.argB as ManagedActivityResultLauncher<Any?, Any?>
                val coroutineScope = this.argC as CoroutineScope
                // While audioState is true, the tap stops recording through
                // UiHelpers.stopRecording without any permission check.
                if (this.audioState.value as Boolean) {
                    UiHelpers.stopRecording(coroutineScope, this.groupState, this.audioState, this.titleState, this.descriptionState)
                } else if (r3.b_2.a(localContext, "android.permission.RECORD_AUDIO") == 0) {
                    // Reached only when r3.b_2.a returns 0 for the RECORD_AUDIO name. Any other
                    // result launches giftSendCallbackHost with that name instead, and nothing is
                    // recorded on this tap.
                    UiHelpers.startRecording(localContext, this.groupState, this.titleState, this.audioState, this.resultState)
                } else {
                    giftSendCallbackHost.launch("android.permission.RECORD_AUDIO")
                }
            }
            1 -> {
                val empty = this.argA as JSONObject
                val empty2 = this.argB as JSONObject
                val empty3 = this.argC as MutableState<Any?>
                // A true audioState makes the branch return at once. It is set to true before the
                // post, so repeated invokes send nothing while it stays true.
                if (this.audioState.value as Boolean) {
                    return
                } else {
                    this.audioState.value = true
                    this.groupState.value = ""
                    val apiClient = AppState.api
                    val gift_id_json = JSONObject()
                    // optInt yields 0 when id is missing or not a number, so a recipient object
                    // without id sends recipient_id 0 instead of failing.
                    gift_id_json.put("gift_id", empty.optInt("id"))
                    gift_id_json.put("recipient_id", empty2.optInt("id"))
                    // titleState must hold a String here; the cast throws on null or any other
                    // type before a request is made.
                    gift_id_json.put("privacy_mode", this.titleState.value as String)
                    // The reply goes to a CreateFeedItem built with code 4, the recipient object,
                    // four of the states and the MutableState from argC.
                    apiClient.post(
                        "gifts/send",
                        gift_id_json,
                        true,
                        CreateFeedItem(
                            4,
                            empty2,
                            this.audioState,
                            this.groupState,
                            this.descriptionState,
                            this.resultState,
                            empty3
                        )
                    )
                }
            }
            2 -> {
                val base64uri = this.argA as Uri
                val localContext = this.argB as MutableFloatState
                val coroutineScope = this.argC as MutableState<Any?>
                // A new ActionLambda(2) is built on every invoke and passed as the last argument.
                val actionLambda = ActionLambda(2)
                UiHelpers.handlePickedUri(
                    this.audioState,
                    localContext,
                    this.groupState,
                    this.titleState,
                    this.descriptionState,
                    this.resultState,
                    coroutineScope,
                    base64uri,
                    actionLambda
                )
            }
            else -> {
                val empty = this.argA as MutableState<Any?>
                val empty2 = this.argB as MutableState<Any?>
                val coroutineScope = this.argC as Function1<*, *>
                // audioState is set to true without being read first, so every invoke sends its
                // own groups request.
                this.audioState.value = true
                val apiClient = AppState.api
                val gson = JSONObject()
                // groupState supplies the title and titleState the description; both values must
                // be Strings or the casts throw.
                gson.put("title", this.groupState.value as String)
                gson.put("description", this.titleState.value as String)
                apiClient.post(
                    "groups",
                    gson,
                    false,
                    GroupChatListScreen(
                        coroutineScope,
                        this.audioState,
                        this.descriptionState,
                        this.groupState,
                        this.titleState,
                        this.resultState,
                        empty,
                        empty2
                    )
                )
            }
        }
    }

}
