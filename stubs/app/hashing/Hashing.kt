// Shim for the invented name app.hashing.Hashing: the R8 outline of one data-class hashCode step
// (like o0.f_2.b), as app/util/ValueKey.kt calls it: adds the hash, then multiplies.
package app.hashing

object Hashing {
    @JvmStatic
    fun mix(hash: Int, value: Int, multiplier: Int): Int = (hash + value) * multiplier
}
