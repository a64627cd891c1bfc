/*
 * Composes the menu entries for one list item: edit, dismiss, move, rename, delete and copy-link,
 * each with its own label, icon and click action. Edit and rename appear only for a positive
 * index, and rename also needs the index to differ from the session user's id. Delete appears when
 * the item allows it or the index is the session user's id. Each click action is cached in the
 * composer's remembered slots and rebuilt only when an input it captured changes.
 */
package app.ui2

import android.content.Context
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Compose content lambda in its compiled form: invoke receives a scope, the Composer and the
 * changed bit flags, and the constructor fields are the values the lambda captured.
 */
class DropdownMenuContent(
    val index: Int,
    val selectedState: MutableState<Any?>,
    val onEdit: Function1<Any?, Any?>,
    val onDismiss: Function0<Any?>,
    val position: Int,
    val onMove: MutableState<Any?>,
    val nameState: MutableState<Any?>,
    val item: JSONObject,
    val deleteState: MutableState<Any?>,
    val context: Context
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // shouldExecute decides whether the body runs; when it does not, the else branch calls
        // skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val empty = Composer.Empty
            // Each branch opens a replace group under its own key, and the shared endReplaceGroup
            // below closes it, so the group structure stays balanced whether or not edit is shown.
            if (index > 0) {
                composer.startReplaceGroup(551386646)
                // The non-short-circuit or makes every changed call run each time; each call uses
                // a slot, so skipping one would shift the slots read by later remembered values.
                val invalid = composer.changed(selectedState) or composer.changed(onEdit) or composer.changed(index)
                var onClick = composer.rememberedValue()
                // rememberedValue yields Composer.Empty on first composition, so the action is
                // built then and afterwards only when a captured input changed.
                if (invalid || onClick === empty) {
                    onClick = PlayerSelectAction(onEdit, index, selectedState, 1)
                    composer.updateRememberedValue(onClick)
                }
                s0.n_2.b(
                    DropdownMenuSingletons.editText,
                    onClick as Function0<Any?>,
                    null,
                    DropdownMenuSingletons.editIcon,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500
                )
            } else {
                composer.startReplaceGroup(-86748616)
            }
            composer.endReplaceGroup()

            // Dismiss and move are shown unconditionally, so they need no replace group.
            val dismissInvalid = composer.changed(selectedState) or composer.changed(onDismiss)
            var dismissClick = composer.rememberedValue()
            if (dismissInvalid || dismissClick === empty) {
                dismissClick = ConditionalAction(onDismiss, selectedState, 0)
                composer.updateRememberedValue(dismissClick)
            }
            s0.n_2.b(
                DropdownMenuSingletons.dismissText,
                dismissClick as Function0<Any?>,
                null,
                DropdownMenuSingletons.dismissIcon,
                false,
                null,
                null,
                composer,
                3078,
                500
            )

            val moveInvalid = composer.changed(selectedState) or composer.changed(position) or composer.changed(index) or
                composer.changed(onMove)
            var moveClick = composer.rememberedValue()
            if (moveInvalid || moveClick === empty) {
                moveClick = WallPostShare(position, index, selectedState, onMove, 1)
                composer.updateRememberedValue(moveClick)
            }
            s0.n_2.b(
                DropdownMenuSingletons.moveText,
                moveClick as Function0<Any?>,
                null,
                DropdownMenuSingletons.moveIcon,
                false,
                null,
                null,
                composer,
                3078,
                500
            )

            // Renaming is offered only for other users' entries
            if (index > 0 && index != AppState.session.getUserId()) {
                composer.startReplaceGroup(551405942)
                val renameInvalid = composer.changed(selectedState) or composer.changed(nameState)
                var renameClick = composer.rememberedValue()
                if (renameInvalid || renameClick === empty) {
                    renameClick = StateActions(2, selectedState, nameState)
                    composer.updateRememberedValue(renameClick)
                }
                s0.n_2.b(
                    DropdownMenuSingletons.renameText,
                    renameClick as Function0<Any?>,
                    null,
                    DropdownMenuSingletons.renameIcon,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500
                )
            } else {
                // With session user 7, index 0 or index 7 lands here and index 3 does not; the
                // empty group keeps the endReplaceGroup below balanced.
                composer.startReplaceGroup(-86150440)
            }
            composer.endReplaceGroup()

            // optBoolean gives false for a missing can_delete key; with session user 7 and no such
            // key, index 7 still shows delete while index 3 does not. Here each branch closes its
            // own group.
            if (!item.optBoolean("can_delete") && index != AppState.session.getUserId()) {
                composer.startReplaceGroup(-85815144)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(551413906)
                val deleteInvalid = composer.changed(selectedState) or composer.changed(deleteState)
                var deleteClick = composer.rememberedValue()
                if (deleteInvalid || deleteClick === empty) {
                    deleteClick = StateActions(3, selectedState, deleteState)
                    composer.updateRememberedValue(deleteClick)
                }
                s0.n_2.b(
                    DropdownMenuSingletons.deleteText,
                    deleteClick as Function0<Any?>,
                    null,
                    DropdownMenuSingletons.deleteIcon,
                    false,
                    null,
                    null,
                    composer,
                    3078,
                    500
                )
                composer.endReplaceGroup()
            }

            // changedInstance compares context and item by identity, so a different JSONObject
            // with equal content still rebuilds the copy action.
            val copyInvalid = composer.changed(selectedState) or composer.changedInstance(context) or composer.changedInstance(item) or
                composer.changed(position)
            var copyClick = composer.rememberedValue()
            if (copyInvalid || copyClick === empty) {
                copyClick = CopyPostLinkTask(position, context, item, selectedState)
                composer.updateRememberedValue(copyClick)
            }
            s0.n_2.b(
                DropdownMenuSingletons.copyLinkText,
                copyClick as Function0<Any?>,
                null,
                DropdownMenuSingletons.copyLinkIcon,
                false,
                null,
                null,
                composer,
                3078,
                500
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Unit satisfies the Any? result of Function3.
        return Unit
    }
}
