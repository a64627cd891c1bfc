// Shim for the scrambled class e2.a (androidx.compose.ui.input.key.Key, a value class, boxed): its
// key code (a_2), equals-impl0 (a) and the companion's keys the callers compare with (e left, f right,
// g back), for the Java callers, which can't unbox the real value class.
package e2

import androidx.compose.ui.input.key.Key

class a(@JvmField val a_2: Long) {
    companion object {
        /** Whether the two key codes are the same key. */
        @JvmStatic
        fun a(first: Long, second: Long) = first == second

        @JvmField
        val e = Key.DirectionLeft.keyCode

        @JvmField
        val f = Key.DirectionRight.keyCode

        @JvmField
        val g = Key.Back.keyCode
    }
}
