package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the screen-local `load` of a dialog or a group detail screen. */
class LoadAction : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Variant 1 loads the group detail and variant 0 loads the dialog; invoke picks the helper by
     * this value.
     */
    val variant: Int
    val id: Int
    val firstState: MutableState<*>
    val thirdState: MutableState<*>
    val secondState: MutableState<*>

    /**
     * The strings passed to the superclass only name the referenced load. invoke below makes the
     * call itself.
     */
    constructor(id: Int, firstState: MutableState<*>, secondState: MutableState<*>, thirdState: MutableState<*>) : super(
        0,
        Intrinsics.Kotlin::class.java,
        "load",
        "GroupDetailScreen\$load(ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
        0
    ) {
        variant = 1
        this.id = id
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
    }

    /**
     * counter is stored in thirdState and cast back to MutableIntState in invoke. The other constructor
     * stores a plain state there, so the cast matches only variant 0.
     */
    constructor(id: Int, firstState: MutableState<*>, secondState: MutableState<*>, counter: MutableIntState) : super(
        0,
        Intrinsics.Kotlin::class.java,
        "load",
        "DialogScreen\$load(ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V",
        0
    ) {
        variant = 0
        this.id = id
        this.firstState = firstState
        thirdState = counter
        this.secondState = secondState
    }

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val counter = thirdState as MutableIntState
                val d = secondState
                UiHelpers.loadDialog(id, firstState, d, counter)
            }

            else -> {
                val d = secondState
                val e = thirdState
                AppHelpers.loadGroupDetail(id, firstState, d, e)
            }
        }
        return Unit
    }
}
