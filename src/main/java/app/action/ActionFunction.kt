/*
 * Packs several unrelated click and update handlers into one Function0, with caseIndex picking the
 * branch and up to six captured values cast back to their real types inside it. Most branches
 * clear or reset Compose state holders and then start a request through AppState.api, passing the
 * same holders on to a callback object that receives the reply. The casts assume the values were
 * captured in the order each branch reads them, so a mismatch fails with ClassCastException only
 * when invoke runs.
 */
package app.action

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui2.AppState
import app.ui2.GiftSendCallback
import app.ui2.MediaTitle
import app.ui2.MenuSection
import app.ui2.OfferActionsLambda
import app.ui2.PageLoadHandler2
import app.ui2.ResultHandler2
import app.ui2.UiHelpers
import app.util.JobSlot
import app.util.UrlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusRequester
import org.json.JSONObject

/**
 * caseIndex is fixed at construction, so an instance runs the same branch on every call, and any
 * value outside 0 to 7 goes to the last branch.
 */
class ActionFunction(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val state = captured1 as FolderState
                val folder = captured2 as Folder
                val info = captured3 as FolderInfo
                val payload = captured4 as String
                val extra = captured5 as Any?
                val args = captured6 as Array<Any>
                // A new registry or key makes the current registration outdated
                var changed = false
                // info is compared by reference but the name by value, so an equal but distinct
                // name string does not count as a change.
                if (state.info !== info) { state.info = info; changed = true }
                if (state.name != payload) { state.name = payload; changed = true }
                // folder, extra and args are always overwritten but never set changed, so
                // replacing only these keeps the existing handle.
                state.folder = folder; state.extra = extra; state.args = args
                val handle = state.handle
                // With no handle yet nothing is cleared; for example, a new name with handle null
                // only stores the name.
                if (handle != null && changed) { handle.clear(); state.handle = null; state.reset() }
            }
            1 -> {
                val addGroupNot = captured1 as MutableState<MediaTitle?>
                val groupName = captured2 as MutableState<Int?>
                val allowInvite = captured3 as MutableState<JSONObject?>
                val inviteSending = captured4 as MutableState<String?>
                val groupSubmitting = captured5 as MutableState<MenuSection>
                val statusMessage = captured6 as MutableState<Boolean>
                // Dismisses one layer per call in a fixed order: the first non-null holder is
                // cleared and the others are left alone, and statusMessage becomes true only when
                // all four are null and groupSubmitting is already Catalog. For example, with
                // groupName and inviteSending both set, one call clears only groupName.
                when {
                    addGroupNot.value != null -> addGroupNot.value = null
                    groupName.value != null -> groupName.value = null
                    allowInvite.value != null -> allowInvite.value = null
                    inviteSending.value != null -> inviteSending.value = null
                    groupSubmitting.value != MenuSection.Catalog -> groupSubmitting.value = MenuSection.Catalog
                    else -> statusMessage.value = true
                }
            }
            2 -> {
                val giftGroupSheet = captured1 as MutableState<String>
                val giftGroupName = captured2 as MediaTitle
                val useAliasMutex = captured3 as MutableState<Any?>
                val qrScanner = captured4 as MutableState<Any?>
                val showAddSheet = captured5 as MutableState<Any?>
                val addSheetSlide = captured6 as MutableState<Any?>
                // A blank or whitespace-only name sends nothing and leaves all state unchanged;
                // otherwise the text is posted as the folder name, and GiftSendCallback with
                // selector 0 receives the holders for the reply.
                if (!giftGroupSheet.value.isBlank()) {
                    AppState.api.post("folders", JSONObject().put("name", giftGroupSheet.value), false,
                        GiftSendCallback(0, giftGroupName, giftGroupSheet, useAliasMutex, qrScanner, showAddSheet,
                            addSheetSlide))
                }
            }
            3 -> {
                val context = captured1 as SnapshotStateList<Any?>
                val showAddSheet = captured2 as MutableState<Boolean>
                val addSheetMode = captured3 as MutableState<String>
                val useAliasMutex = captured4 as MutableState<Boolean>
                val qrScanner = captured5 as MutableState<String>
                val nextSheetToShow = captured6 as MutableState<Any?>
                // Closes the add sheet, sets group mode and empties the text before clearing the
                // list; the boolean goes through UiHelpers.setBooleanState instead of a direct
                // assignment.
                showAddSheet.value = false
                addSheetMode.value = "group"
                UiHelpers.setBooleanState(useAliasMutex, true)
                qrScanner.value = ""
                nextSheetToShow.value = null
                context.clear()
            }
            4 -> {
                val index0 = captured1 as MutableIntState
                // index0 is passed both as a holder and as its int value read at call time, so the
                // loader gets the page index as it stood when the action fired.
                UiHelpers.loadBlacklistPage(captured2 as MutableState<Any?>, captured3 as MutableState<Any?>, index0,
                    captured4 as MutableState<Any?>, captured5 as MutableIntState, captured6 as MutableIntState,
                    index0.intValue)
            }
            5 -> {
                val itemData = captured1 as JSONObject
                val giftGroupSheet = captured2 as MutableState<Any?>
                val useAliasMutex = captured3 as MutableState<Any?>
                val qrScanner = captured4 as MutableState<Any?>
                val showAddSheet = captured5 as MutableState<Any?>
                val addSheetSlide = captured6 as MutableState<Any?>
                // optInt yields 0 when id is missing or not numeric, so such an item still sends a
                // delete built from 0 with the folders/ prefix.
                AppState.api.delete(UrlBuilder.build(itemData.optInt("id"), "folders/", ""),
                    ResultHandler2(0, giftGroupSheet, useAliasMutex, qrScanner, showAddSheet,
                        addSheetSlide))
            }
            6 -> {
                val itemData = captured1 as JSONObject
                val giftGroupSheet = captured2 as MutableIntState
                val nextSheetToShow = captured3 as MutableState<String>
                val errorMessage = captured4 as MutableIntState
                val showError = captured5 as MutableState<Any?>
                val errorText = captured6 as MutableState<Any?>
                // The id is stored and the text holder emptied before the request goes out.
                UiHelpers.setListIndex(giftGroupSheet, itemData.optInt("id"))
                nextSheetToShow.value = ""
                // An errorMessage value of 3 switches three things together: the buy path, the
                // item_id key and true as the third post argument. Any other value uses activate,
                // purchase_id and false. For example, 3 with id 42 posts {"item_id":42} to
                // marketplace/nicknames/buy.
                val path = if (errorMessage.intValue == 3) "marketplace/nicknames/buy" else "marketplace/nicknames/activate"
                val key = if (errorMessage.intValue == 3) "item_id" else "purchase_id"
                AppState.api.post(path, JSONObject().put(key, itemData.optInt("id")), errorMessage.intValue == 3,
                    PageLoadHandler2(giftGroupSheet, errorMessage, nextSheetToShow, showError, errorText))
            }
            7 -> {
                val itemData = captured1 as JSONObject
                val giftGroupSheet = captured2 as MutableIntState
                val successMessage = captured3 as MutableState<String>
                val errorMessage = captured4 as MutableState<Any?>
                val showError = captured5 as MutableState<Any?>
                val errorText = captured6 as MutableState<Any?>
                // The same optInt read feeds both the stored id and the claim URL, so the two
                // always match.
                giftGroupSheet.intValue = itemData.optInt("id")
                successMessage.value = ""
                // The id gets the achievements/ prefix and /claim suffix, the same builder pattern
                // case 5 uses with an empty suffix; the body is an empty JSON object.
                AppState.api.post(UrlBuilder.build(itemData.optInt("id"), "achievements/", "/claim"),
                    JSONObject(), false,
                    OfferActionsLambda(2, successMessage, errorMessage, showError, errorText, giftGroupSheet))
            }
            else -> {
                val scope = captured1 as CoroutineScope
                val giftGroupSheet = captured2 as MutableState<Any?>
                val giftTarget = captured3 as MutableState<Any?>
                val sentMessage = captured4 as MutableState<String>
                val items = captured5 as List<*>
                // The holders are reset at once, while the index is read only after the delay. An
                // index out of range by then makes getOrNull return null, and no focus is
                // requested.
                val selectedGiftIndex = captured6 as MutableIntState
                giftGroupSheet.value = null
                giftTarget.value = JobSlot.INSTANCE
                sentMessage.value = ""
                // SuspendLambdaState kind 18's body: after 80 ms the entry at the index takes the focus.
                scope.launch { delay(80L); (items.getOrNull(selectedGiftIndex.intValue) as FocusRequester?)?.requestFocus() }
            }
        }
    }
}
