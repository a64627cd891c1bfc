/*
 * Draws one gift card from a JSON object. The card shows the image from the first non-blank of
 * several image keys, the gift name, and then one of two variants chosen by refreshKey. With 0 it
 * shows a muted "from" line with the sender name. With any other value it shows the price and a
 * button. The button's click handler is a GiftActionLambda of kind 1 that receives the progress,
 * error, items, versionType and purchaseState holders; this class itself reads only refreshKey.
 * Because the class implements the (BoxScope, Composer, Int) function type, it can be passed
 * directly as box content, with the body executed through runIn.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

internal class GiftItemContent(
    private val item: JSONObject,
    private val refreshKey: MutableIntState,
    private val progress: MutableState<String?>,
    private val error: MutableState<Any?>,
    private val items: MutableState<Any?>,
    private val versionType: MutableState<Int>,
    private val purchaseState: MutableState<Any?>
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(p1: BoxScope, composer: Composer, changed: Int) = runIn(composer) {
        Column(
            Modifier.fillMaxWidth().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UiHelpers.loadImage(
                UiHelpers.firstNonBlankUrl(item, "image", "image_url", "gift_image", "thumbnail", "thumb"),
                Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(18.dp)),
                ContentScale.Fit
            )
            // The string "Подарок" is used when the object has no "name" key. Long names are cut
            // to two lines with an ellipsis.
            Text(
                item.optString("name", "Подарок"),
                Modifier.padding(top = 9.dp),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            if (refreshKey.intValue == 0) {
                Text(
                    "От ${item.optString("sender_name", "пользователя")}",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                    fontSize = 11.sp
                )
            } else {
                // optDouble returns NaN when "price" is missing, and NaN.toInt() is 0, so such a
                // gift reads "0 лакорников". A price such as 12.9 is truncated to 12.
                Text(
                    "${item.optDouble("price").toInt()} лакорников",
                    color = appTeal,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Button(
                    onClick = remember(item) {
                        GiftActionLambda(
                            1,
                            item,
                            progress,
                            error,
                            items,
                            versionType,
                            purchaseState
                        )
                    },
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                    shape = RoundedCornerShape(15.dp),
                    content = UiHelpers.giftButtonContent
                )
            }
        }
    }
}
