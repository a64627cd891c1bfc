/*
 * A single click handler object whose private constructor stores a kind number plus three loosely
 * typed slots (subject, source, target). Each public constructor fixes the kind and places its
 * arguments into those slots in its own order, and invoke casts them back by kind. Kinds 0 to 2
 * post a JSON body through AppState.api with a response handler. The remaining kind only resets
 * local state. A constructor and its invoke branch must agree on the slot layout, or the casts
 * throw ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.UiLambda
import org.json.JSONArray
import org.json.JSONObject

/**
 * Click actions: sign in or register (kind 0), create a chat group (kind 1),
 * list an item on the marketplace (kind 2), or clear a selection and toggle a flag (other kinds).
 */
class AuthAndSubmitAction private constructor(
    private val kind: Int,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val nameState: MutableState<*>,
    private val loginState: MutableState<*>,
    private val subject: Any?,
    private val source: Any?,
    private val target: Any?
) : Function0<Unit> {

    /**
     * Kind 3: the selection set goes into subject and the two int states into source and target.
     * The else branch later clears the set and hands both int states to resetPlayer.
     */
    constructor(
        selected: MutableSet<*>,
        busy: MutableState<Any?>,
        error: MutableState<Any?>,
        nameState: MutableState<*>,
        source: MutableIntState,
        loginState: MutableState<*>,
        target: MutableIntState
    ) : this(3, busy, error, nameState, loginState, selected, source, target)

    /**
     * Kind 2: the item JSON goes into source and the int state into target. In this kind the busy
     * slot is read as the sale-price text, not as a flag.
     */
    constructor(
        item: JSONObject,
        target: MutableIntState,
        busy: MutableState<Any?>,
        error: MutableState<Any?>,
        nameState: MutableState<*>,
        loginState: MutableState<*>,
        subject: MutableState<*>
    ) : this(2, busy, error, nameState, loginState, subject, item, target)

    /**
     * Kind 1: the member list goes into source and the creation callback into target.
     */
    constructor(
        busy: MutableState<Any?>,
        onCreated: (Any?) -> Unit,
        members: SnapshotStateList<Any?>,
        error: MutableState<Any?>,
        nameState: MutableState<*>,
        loginState: MutableState<*>,
        subject: MutableState<*>
    ) : this(1, busy, error, nameState, loginState, subject, members, onCreated)

    /**
     * Kind 0: subject holds the email state, source the password state, and target the success
     * callback.
     */
    constructor(
        busy: MutableState<Any?>,
        error: MutableState<Any?>,
        onSuccess: () -> Unit,
        nameState: MutableState<*>,
        loginState: MutableState<*>,
        subject: MutableState<*>,
        source: MutableState<*>
    ) : this(0, busy, error, nameState, loginState, subject, source, onSuccess)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val onSuccess = target as () -> Unit
                val emailState = subject as MutableState<*>
                val passwordState = source as MutableState<*>
                // Busy is raised and the error cleared before either request, so stale error text
                // disappears while the call runs. The same UiLambda is handed to both the register
                // and the login handler.
                busy.value = true
                error.value = ""
                val onError = UiLambda(busy, onSuccess, error, 6)
                // The nameState flag chooses between registering and logging in. Only registration
                // sends the email. Both send the installation id from the client settings.
                if (AppHelpers.isFlagSet(nameState)) {
                    val client = AppState.api
                    val login = loginState.value as String
                    val email = emailState.value as String
                    val password = passwordState.value as String
                    val body = JSONObject()
                        .put("login", login)
                        .put("email", email)
                        .put("password", password)
                        .put("installation_id", client.settings.installationId)
                    // AuthResponseHandler receives 1 for registration and 0 for login, so one
                    // handler class serves both endpoints.
                    client.post("auth/register", body, false, AuthResponseHandler(onError, client, 1))
                } else {
                    val client = AppState.api
                    val login = loginState.value as String
                    val password = passwordState.value as String
                    val body = JSONObject()
                        .put("login", login)
                        .put("password", password)
                        .put("installation_id", client.settings.installationId)
                    client.post("auth/login", body, false, AuthResponseHandler(onError, client, 0))
                }
                return
            }
            1 -> {
                val members = source as SnapshotStateList<Any?>
                val onCreated = target as (Any?) -> Unit
                val subjectState = subject as MutableState<*>
                busy.value = true
                error.value = ""
                val memberIds = JSONArray()
                // toList copies the snapshot list before iterating, so changes during the loop do
                // not affect it. Each element must be a Number; anything else throws here.
                for (id in members.toList() as List<Number>) {
                    memberIds.put(id.toInt())
                }
                val client = AppState.api
                val body = JSONObject()
                    .put("name", nameState.value as String)
                    .put("member_ids", memberIds)
                client.post(
                    "messages/groups",
                    body,
                    false,
                    GroupCallback(busy, members, onCreated, loginState, nameState, error, subjectState)
                )
                return
            }
            2 -> {
                val contact = source as JSONObject
                val listedState = target as MutableIntState
                val subjectState = subject as MutableState<*>
                val instanceId = contact.optInt("id")
                // The item id is read with optInt, so a JSON object without an id yields 0. The id
                // is stored into listedState before the request is sent.
                ScreenHelpers.storeId(listedState, instanceId)
                val client = AppState.api
                val body = JSONObject()
                    .put("instance_id", instanceId)
                    .put("sale_price", (busy.value as String).toIntOrNull() ?: 0)
                client.post(
                    "marketplace/list",
                    body,
                    false,
                    OfferActionsLambda(0, error as MutableState<String>, nameState as MutableState<Any?>, loginState as MutableState<Any?>, subjectState as MutableState<Any?>, listedState) as (Result<JSONObject>) -> Unit
                )
                return
            }
            else -> {
                val chars = subject as MutableSet<*>
                val first = source as MutableIntState
                val second = target as MutableIntState
                // This branch sends no request: it empties the selection, sets busy to the
                // negation of isFlagSet(busy), and passes the remaining states to resetPlayer.
                chars.clear()
                busy.value = !AppHelpers.isFlagSet(busy)
                AppHelpers.resetPlayer(error, nameState, first, second, loginState)
                return
            }
        }
    }
}
