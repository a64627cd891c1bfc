/*
 * Wraps one of several screen loaders as a zero-argument callable that also carries
 * function-reference metadata. The constructor picks the reported name and signature string from
 * kind. invoke then calls the loader for that kind with the data, page and error states, in that
 * order, and returns Unit.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to a screen's local load function; `kind` picks the screen.
class ScreenLoadAction(
    val kind: Int,
    val dataState: MutableState<*>,
    val pageState: MutableState<*>,
    val errorState: MutableState<*>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    if (kind == 2) "loadFolders" else "load",
    when (kind) {
        /**
         * Kinds 2 through 5 each get their own signature string. Kinds 0, 1 and any other value
         * share the last one.
         */
        2 -> "FoldersScreen\$loadFolders(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
        3 -> "ProfileEditScreen\$load(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
        4 -> "AchievementsScreen\$load(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
        5 -> "GroupsScreen\$load(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
        else -> "ActorsScreen\$load(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
    },
    0,
), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 1 run the same loader with the same arguments.
            0 -> loadActors(dataState, pageState, errorState)
            1 -> loadActors(dataState, pageState, errorState)
            2 -> UiHelpers.loadFolders(dataState, pageState, errorState)
            3 -> loadProfile(dataState, pageState, errorState)
            4 -> loadAchievements(dataState, pageState, errorState)
            5 -> AppHelpers.loadGroups(dataState, pageState, errorState)
            else -> AppHelpers.loadGroups(dataState, pageState, errorState)
        }
        // The result is always Unit, whichever loader ran.
        return Unit
    }
}
