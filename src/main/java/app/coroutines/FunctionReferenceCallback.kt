/*
 * Wraps one of three calls as a no-argument function reference. Each constructor fixes an id, the
 * reference's name and JVM signature, and three arguments, and invoke dispatches on id to the
 * responder's localRect, the notifications helper or the social feed loader.
 */
package app.coroutines

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import app.ui2.AppHelpers
import app.ui2.UiHelpers
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Extends FunctionReferenceImpl so each instance reports a name and signature; the arity passed to
 * super is 0.
 */
class FunctionReferenceCallback : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Set by the constructor: 0 for the responder form, 1 for the two-states-and-int form, 2 for
     * the String form; invoke sends anything that is not 0 or 1 to the else branch.
     */
    val id: Int
    val f0: Any?
    val f1: Any?
    val f2: Any?

    constructor(responder: Modifier.Node, coordinates: LayoutCoordinates, boundsProvider: () -> Rect?) : super(
        0,
        Intrinsics.Kotlin::class.java,
        "localRect",
        "bringIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
        0
    ) {
        id = 0
        f0 = responder
        f1 = coordinates
        f2 = boundsProvider
    }

    /**
     * This constructor and the MutableIntState one differ only in parameter types, so overload
     * resolution alone decides between id 2 and id 1.
     */
    constructor(text: String, firstState: MutableState<Any?>, secondState: MutableState<Any?>) : super(
        0,
        Intrinsics.Kotlin::class.java,
        "load",
        "SocialListScreen\$load(Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
        0
    ) {
        id = 2
        f0 = text
        f1 = firstState
        f2 = secondState
    }

    constructor(firstState: MutableState<Any?>, secondState: MutableState<Any?>, intState: MutableIntState) : super(
        0,
        Intrinsics.Kotlin::class.java,
        "load",
        "NotificationsScreen\$load(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V",
        0
    ) {
        id = 1
        f0 = firstState
        f1 = secondState
        f2 = intState
    }

    /**
     * Branch 0 returns the Rect or null; the other branches return Unit.
     */
    override fun invoke(): Any? =
        when (id) {
            0 -> (f0 as Modifier.Node).localRect(f1 as LayoutCoordinates, f2 as () -> Rect?)
            1 -> {
                UiHelpers.navigateToNotifications(f0 as MutableState<Any?>, f1 as MutableState<Any?>, f2 as MutableIntState)
                Unit
            }
            else -> {
                AppHelpers.loadSocialFeed(f0 as String, f1 as MutableState<Any?>, f2 as MutableState<Any?>)
                Unit
            }
        }
}

/**
 * The responder's bringIntoView\$localRect (R8's `R0`, a private function of foundation): the rect
 * that [boundsProvider] gives in [coordinates], in the responder's own coordinates; null while
 * either is detached or the provider has no rect. The responder is typed by its public supertype, as
 * foundation's BringIntoViewResponderNode is internal.
 */
private fun Modifier.Node.localRect(coordinates: LayoutCoordinates, boundsProvider: () -> Rect?): Rect? {
    // A detached node or detached coordinates return null before the provider is ever called.
    if (!isAttached || !coordinates.isAttached) return null
    val rect = boundsProvider() ?: return null
    // Example: a provider rect (0, 0, 10, 10) whose coordinates sit at (5, 20) inside the node
    // gives (5, 20, 15, 30).
    return rect.translate(requireLayoutCoordinates().localBoundingBoxOf(coordinates, false).topLeft)
}
