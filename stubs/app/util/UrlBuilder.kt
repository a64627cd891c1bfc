// Shim for an R8 outline of string building (named app.util.UrlBuilder by its callers, R8 drew it out
// of the app's classes): only the members that built files call.
package app.util

object UrlBuilder {
    /** [prefix], the id, then [suffix] (UserWallLoader: "users/" + id + "/wall?page=1"). */
    @JvmStatic
    fun build(id: Int, prefix: String, suffix: String): String = prefix + id + suffix

    /** [prefix], the id, then [suffix] (GameLeaderboardTask: "games/" + id + "/leaderboard"). */
    @JvmStatic
    fun build(prefix: String, id: String, suffix: String): String = prefix + id + suffix

    /** The count, then its noun (ItemContent3: 12 + " проектов"). */
    @JvmStatic
    fun plural(count: Int, noun: String): String = count.toString() + noun
}
