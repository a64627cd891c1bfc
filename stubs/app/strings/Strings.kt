// Shim for an R8 outline of string building (named app.strings.Strings by its callers, R8 drew it
// out of the app's classes): only the members that built files call.
package app.strings

object Strings {
    /** [prefix], then the number (DraftUploader: "feed/drafts/" + id). */
    @JvmStatic
    fun build(prefix: String, value: Int): String = prefix + value

    /** [prefix], then [value] (ItemContent3: "От " + the sender's name). */
    @JvmStatic
    fun concat(prefix: String, value: String): String = prefix + value
}
