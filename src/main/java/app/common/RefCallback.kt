package app.common

import kotlin.jvm.internal.Ref

/** A callback over a shared long (kind 19: a drag's start clears the summed offset, Offset.Zero packed, in [ref]). */
class RefCallback(val kind: Int, val ref: Ref.LongRef) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        ref.element = 0L
        return Unit
    }
}
