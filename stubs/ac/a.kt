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

    /** A string built from [prefix], [first], "/", [second] and [suffix]: a count of a total ("Показано 3/5"). */
    @JvmStatic
    fun h(prefix: String, first: Int, second: Int, suffix: String): String = "$prefix$first/$second$suffix"

    /** A string built from two parts: [prefix] followed by [value] ("null" when it is null). */
    @JvmStatic
    fun i(prefix: String, value: String?): String = prefix + value
}
