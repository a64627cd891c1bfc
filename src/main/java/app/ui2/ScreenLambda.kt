package app.ui2

import androidx.compose.runtime.saveable.SaverScope
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * The save side of AnimationSpecs' three state savers (ResultMapper kinds 14 to 16 are their
 * restore side): kind 14 keeps a JSONArray and kind 15 a JSONObject in JsonCache and saves its
 * key; kind 16 saves a list of titles as the JSON strings that UiHelpers.parseItem reads back.
 */
class ScreenLambda(private val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = when (kind) {
        14, 15 -> value?.let { UUID.randomUUID().toString().also { key -> JsonCache.store[key] = value } }
        else -> (value as List<*>).map {
            val title = it as MediaTitle
            JSONObject().put("id", title.id).put("title", title.title).put("image", title.image)
                .put("excerpt", title.excerpt).put("premium", title.premium).put("adult", title.adult)
                .put("country", title.country).put("year", title.year).put("genres", JSONArray(title.genres)).toString()
        }
    }
}
