// Shim for an R8 outline of string building (named strings.ApiPaths by its callers; TitleContentLambda
// imported it as app.actions.ApiPaths): only the members that built files call.
package strings

object ApiPaths {
    /** Appends the number and the closing character, and returns the whole string. */
    @JvmStatic
    fun appendEnd(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    /** The two strings one after the other (TitleContentLambda: "Опрос: " + the question). */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
