/*
 * Renders a profile JSON object in two layouts: a compact numbered row used as Card content, and a
 * larger glass panel for list items. The panel shows the avatar, styled nickname, premium label,
 * badges, bio, post and friend counts and, for the current user only, a balance. Each field is
 * read with lenient getters, so a missing key shows a default instead of throwing. The caller
 * supplies only the zero-based index and the profile object.
 */
package app.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

// Numbered row with avatar, nickname and score, shown as Card content.
@Composable
internal fun ColumnScope.ProfileContent(index: Int, profile: JSONObject) {
    Row(Modifier.fillMaxWidth().padding(13.dp), verticalAlignment = Alignment.CenterVertically) {
        // The index is zero-based, so position 0 is shown as 1. The fixed 38dp width keeps avatars
        // aligned whether the number has one digit or three.
        Text((index + 1).toString(), Modifier.width(38.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        UiHelpers.loadImage(profile.optString("avatar"), Modifier.size(48.dp).clip(CircleShape))
        // weight(1f) gives the nickname all leftover width, which pushes the score to the row's
        // end however long the name is.
        StyledNickname(profile.optString("name"), profile.optJSONObject("nickname_style"), Modifier.padding(start = 10.dp).weight(1f))
        // optInt yields 0 for a missing or non-numeric score, so the row always shows a number.
        Text(profile.optInt("score").toString(), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
    }
}

@Composable
internal fun LazyItemScope.ProfileContent1(index: Int, profile: JSONObject) {
    // This is the large variant for lazy lists. It wraps ProfileBody in a full-width GlassPanel
    // instead of the compact row.
    GlassPanel(Modifier.fillMaxWidth()) { ProfileBody(profile, index) }
}

@Composable
private fun ProfileBody(profile: JSONObject, index: Int) {
    Row(Modifier.padding(24.dp), horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {
        UiHelpers.loadImage(profile.optStringOrFallback("avatar", ""), Modifier.size(100.dp).clip(CircleShape))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            StyledNickname(profile.optStringOrFallback("name", ""), profile.optJSONObject("nickname_style"), Modifier, fontSize = 28.sp)
            // A missing premium key reads as false, so the label appears only when the flag is
            // explicitly true.
            if (profile.optBoolean("premium")) Text("PREMIUM", color = outlineColor, fontSize = 12.sp)
            // The composer and a flags value of 0 are passed by hand. optJSONArray returns null
            // when badges is absent, so the badge helper can receive null.
            PlanHelper.showDonorBadge(index, profile.optJSONArray("badges"), currentComposer, 0)
            Text(profile.optStringOrFallback("bio", ""), fontSize = 16.sp)
            // Missing counts display as 0 because optInt defaults to zero, for example "0 постов ·
            // 0 друзей".
            Text(
                profile.optInt("posts").toString() + " " + "постов" + " · " + profile.optInt("friends_count").toString() + " " + "друзей",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 13.sp
            )
            // The balance is shown only for the current user. optDouble gives NaN for a missing
            // key and NaN.toInt() is 0, while a balance of 12.9 is truncated to 12.
            if (profile.optBoolean("is_me")) Text("Баланс: " + profile.optDouble("balance").toInt() + " " + "лакорников", fontSize = 13.sp)
        }
    }
}
