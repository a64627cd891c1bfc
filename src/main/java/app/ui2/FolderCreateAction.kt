/*
 * Holds the click handlers of two unrelated screens in one callable class: kinds 0 to 3 forward a
 * runner move, and kind 4 validates and saves a folder. Both secondary constructors fill the same
 * private fields, so the slot named folder holds a GameLogic for runner kinds and a JSONObject for
 * kind 4. invoke casts each field back according to kind. The folder path writes an error message
 * or the created flag into the caller's states and hands the reply to ResultHandler together with
 * the onResult callback.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.ui.ResultHandler
import org.json.JSONObject

internal class FolderCreateAction private constructor(
    private val kind: Int,
    private val editing: Boolean,
    private val folder: Any?,
    private val emoji: Any?,
    private val color: Any?,
    private val nameState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val createdState: MutableState<*>,
    private val sheetState: Any?
) : () -> Unit {

    /**
     * Folder constructor: kind is fixed to 4 and onResult travels in the sheetState slot; folder
     * may be null when creating but must be non-null when editing is true.
     */
    constructor(
        onResult: (Any?) -> Unit,
        folder: JSONObject?,
        nameState: MutableState<String>,
        errorState: MutableState<String>,
        createdState: MutableState<Boolean>,
        emoji: MutableState<String>,
        color: MutableState<String>,
        editing: Boolean
    ) : this(4, editing, folder, emoji, color, nameState, errorState, createdState, onResult)

    /**
     * Runner constructor: kind picks the direction passed to runnerAction (0 jump, 1 slide, 2
     * right, 3 left) and must stay within 0 to 3, since any other value sends invoke into the
     * folder branch and its casts.
     */
    constructor(
        editing: Boolean,
        game: GameLogic,
        host: PositionTracker,
        haptics: HapticFeedback,
        nameState: MutableState<*>,
        errorState: MutableState<*>,
        createdState: MutableState<*>,
        sheetState: MutableIntState,
        kind: Int
    ) : this(kind, editing, game, host, haptics, nameState, errorState, createdState, sheetState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                runnerAction(
                    editing,
                    folder as GameLogic,
                    emoji as PositionTracker,
                    color as HapticFeedback,
                    nameState as MutableState<Boolean>,
                    errorState as MutableState<Boolean>,
                    createdState as MutableState<String>,
                    sheetState as MutableIntState,
                    "jump"
                )
                return
            }
            1 -> {
                runnerAction(
                    editing,
                    folder as GameLogic,
                    emoji as PositionTracker,
                    color as HapticFeedback,
                    nameState as MutableState<Boolean>,
                    errorState as MutableState<Boolean>,
                    createdState as MutableState<String>,
                    sheetState as MutableIntState,
                    "slide"
                )
                return
            }
            2 -> {
                runnerAction(
                    editing,
                    folder as GameLogic,
                    emoji as PositionTracker,
                    color as HapticFeedback,
                    nameState as MutableState<Boolean>,
                    errorState as MutableState<Boolean>,
                    createdState as MutableState<String>,
                    sheetState as MutableIntState,
                    "right"
                )
                return
            }
            3 -> {
                runnerAction(
                    editing,
                    folder as GameLogic,
                    emoji as PositionTracker,
                    color as HapticFeedback,
                    nameState as MutableState<Boolean>,
                    errorState as MutableState<Boolean>,
                    createdState as MutableState<String>,
                    sheetState as MutableIntState,
                    "left"
                )
                return
            }
            else -> {
                val folderJson = folder as JSONObject?
                val emojiState = emoji as MutableState<*>
                val colorState = color as MutableState<*>
                val onChange = sheetState as (Any?) -> Unit
                val error = errorState as MutableState<String>
                val created = createdState as MutableState<Boolean>
                // The name is trimmed before the blank check, so a name of only spaces sets the
                // error and returns without a request and without touching the created flag.
                if ((nameState.value as String).trim().isBlank()) {
                    error.value = "Введите название папки"
                    return
                } else {
                    // created is set and the error cleared before the request, and the same
                    // created state is then handed to ResultHandler.
                    created.value = true
                    error.value = ""
                    val emojiText = (emojiState.value as String).trim()
                    val body = JSONObject()
                        .put("name", (nameState.value as String).trim())
                        .put("emoji", if (emojiText.isBlank()) "📁" else emojiText)
                        .put("color", colorState.value as String)
                    AppState.api.post(
                        if (editing) "folders/" + folderJson!!.optInt("id") else "folders",
                        body,
                        false,
                        ResultHandler(created as MutableState<Any?>, onChange, error)
                    )
                    return
                }
            }
        }
    }
}
