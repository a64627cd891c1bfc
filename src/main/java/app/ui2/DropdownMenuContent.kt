package app.ui2

import android.content.Context
import org.json.JSONObject

/**
 * Builds the menu entries for one item: edit, dismiss, move, rename, delete and copy link. Some of
 * them depend on index and the item's flags.
 */
class DropdownMenuContent(
    val index: Int,
    val selectedState: v0.u0_2<Any?>,
    val onEdit: Function1<Any?, Any?>,
    val onDismiss: Function0<Any?>,
    val position: Int,
    val onMove: v0.u0_2<Any?>,
    val nameState: v0.u0_2<Any?>,
    val item: JSONObject,
    val deleteState: v0.u0_2<Any?>,
    val context: Context
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as v0.e0_2
        val changed = changedArg as Int
        // Here the mask is 0x11, so the second argument is false only when bit 4 is set and bit 0
        // is clear, for example changed = 16.
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val empty = v0.k_2.a
            // Edit appears only for a positive index. Zero and negative values skip it.
            if (index > 0) {
                composer.Y(551386646)
                val invalid = composer.f(selectedState) or composer.f(onEdit) or composer.d(index)
                var onClick = composer.M()
                if (invalid || onClick === empty) {
                    onClick = PlayerSelectAction(onEdit, index, selectedState, 1)
                    composer.j0(onClick)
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
                composer.Y(-86748616)
            }
            // Closes the group for whichever of the two Y calls ran above.
            composer.p(false)

            // Dismiss, move and copy link have no condition and always appear.
            val dismissInvalid = composer.f(selectedState) or composer.f(onDismiss)
            var dismissClick = composer.M()
            if (dismissInvalid || dismissClick === empty) {
                dismissClick = ConditionalAction(onDismiss, selectedState, 0)
                composer.j0(dismissClick)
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

            // Move reads both position and index, so a change in either one rebuilds its handler.
            val moveInvalid = composer.f(selectedState) or composer.d(position) or composer.d(index) or
                composer.f(onMove)
            var moveClick = composer.M()
            if (moveInvalid || moveClick === empty) {
                moveClick = WallPostShare(position, index, selectedState, onMove, 1)
                composer.j0(moveClick)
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
                composer.Y(551405942)
                val renameInvalid = composer.f(selectedState) or composer.f(nameState)
                var renameClick = composer.M()
                if (renameInvalid || renameClick === empty) {
                    renameClick = StateActions(2, selectedState, nameState)
                    composer.j0(renameClick)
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
                composer.Y(-86150440)
            }
            composer.p(false)

            // optBoolean yields false for a missing key, so delete then appears only when index
            // equals the session user id.
            if (!item.optBoolean("can_delete") && index != AppState.session.getUserId()) {
                composer.Y(-85815144)
                composer.p(false)
            } else {
                composer.Y(551413906)
                val deleteInvalid = composer.f(selectedState) or composer.f(deleteState)
                var deleteClick = composer.M()
                if (deleteInvalid || deleteClick === empty) {
                    deleteClick = StateActions(3, selectedState, deleteState)
                    composer.j0(deleteClick)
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
                // Unlike the edit and rename blocks, which close after their if/else, each branch
                // of the delete block closes its own group.
                composer.p(false)
            }

            // The handler captures item and context, so replacing either one yields a new handler
            // on the next pass.
            val copyInvalid = composer.f(selectedState) or composer.h(context) or composer.h(item) or
                composer.d(position)
            var copyClick = composer.M()
            if (copyInvalid || copyClick === empty) {
                copyClick = CopyPostLinkTask(position, context, item, selectedState)
                composer.j0(copyClick)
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
            composer.S()
        }
        return Unit
    }
}
