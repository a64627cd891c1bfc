package lambdas

import org.json.JSONObject

/**
 * The tap on a message's link preview (kind 1): a title's preview hands its id to [onTitle], a
 * wall post's its id to [onPost]; other previews are not tappable (the bubble disables them).
 */
class PreviewClickAction(
    val type: String, val onTitle: (Any?) -> Unit, val preview: JSONObject, val onPost: (Any?) -> Unit, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            "title" -> onTitle(preview.optInt("id"))
            "wall_post" -> onPost(preview.optInt("id"))
        }
    }
}
