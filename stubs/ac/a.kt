// Shim for the R8 outline class ac.a (helper code R8 drew out of the app's classes): only the
// members that built files call.
package ac

object a {
    /** One step of a data-class hashCode over an Int field. */
    @JvmStatic
    fun b(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /** One step of a data-class hashCode over a Boolean field. */
    @JvmStatic
    fun d(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
