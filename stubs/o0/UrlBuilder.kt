// Shim for an R8 outline of string building (named o0.UrlBuilder by its callers, R8 drew it out of
// the app's classes): only the members that built files call.
package o0

object UrlBuilder {
    /** [prefix], the id, then [suffix] (DraftPublisher: "feed/drafts/" + id + "/publish"). */
    @JvmStatic
    fun buildWithId(id: Int, prefix: String, suffix: String): String = prefix + id + suffix
}
