// Shim for an R8 outline of hash building (named app.util.ApiPaths by its caller, R8 drew it out of
// the app's data classes): only the members that built files call.
package app.util

object ApiPaths {
    /** One step of a data-class hashCode over an Int field. */
    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
