/*
 * Builds a two-row lazy list. The first row is a banner that receives the JSON object, the
 * callback and the four Long values unchanged. The second is the fixed footer from UiHelpers.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import org.json.JSONObject

class SectionList(
    val contentBuilder: JSONObject,
    val startTime: Function1<Long, Unit>,
    val duration: Long,
    val delay: Long,
    val interval: Long,
    val timeout: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item {
            PremiumBannerContent(contentBuilder, startTime, duration, delay, interval, timeout)
        }
        p1.item(content = UiHelpers.sectionFooter)
    }
}
