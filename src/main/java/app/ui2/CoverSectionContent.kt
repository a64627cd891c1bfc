/*
 * Draws the profile cover card: a title row, a wide gradient banner that shows the image named by
 * the profile's "cover" value when one is set, and a file-type hint. When isInHeader is true, the
 * subtitle changes, an icon appears and a row of actions is added. That row holds an upload button
 * that fires the picker launcher and, only while a cover exists, a remove button. Both buttons are
 * disabled whenever isEnabledState holds true. Every read of the cover goes through
 * profileState.value!!, so the caller must supply a non-null profile before this composes.
 */
package app.ui2
import androidx.activity.compose.ManagedActivityResultLauncher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

@Composable
internal fun CoverSectionContent(
    isInHeader: Boolean,
    profileState: MutableState<JSONObject?>,
    onPickCover: ManagedActivityResultLauncher<Any?, Any?>,
    isEnabledState: MutableState<Boolean>,
    coverState: MutableState<Any?>,
) {
    Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                        text = "Обложка профиля",
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                )
                // Outside the header the subtitle carries a Premium notice instead, and no icon or
                // buttons follow.
                Text(
                        text = if (isInHeader) "Показывается в шапке вашей страницы" else "Доступно с Premium",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.52f),
                        fontSize = 11.sp,
                )
            }
            if (isInHeader) {
                Icon(
                        imageVector = q0.c_2.l(),
                        contentDescription = null,
                        tint = ColorTokens.SendButton,
                )
            }
        }
        // The banner is 3.05 times as wide as it is tall: at 328 dp wide it is about 107.5 dp
        // high, and the 20 percent corner radius then rounds about 21.5 dp of each corner.
        Box(
                modifier = Modifier.fillMaxWidth()
                        .aspectRatio(3.05f)
                        .clip(RoundedCornerShape(20))
                        .background(
                                Brush.linearGradient(
                                        listOf(
                                                Color(0xFF15354D),
                                                ColorTokens.DefaultOffset,
                                                AvatarGradientEnd,
                                        )
                                )
                        ),
        ) {
            // A blank, null or missing "cover" key yields an empty string, so no image is drawn and
            // the gradient stays visible.
            if (UiHelpers.optStringOrFallback(profileState.value!!, "cover", "").isNotBlank()) {
                UiHelpers.loadImage(
                        UiHelpers.optStringOrFallback(profileState.value!!, "cover", ""),
                        Modifier.fillMaxSize(),
                        ContentScale.Crop,
                )
            }
        }
        if (isInHeader) {
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
            ) {
                // Keyed on the launcher, so a new launcher gives a new action rather than one that
                // still holds the old launcher.
                val onPick = remember(onPickCover) { PickMediaAction(onPickCover, 1) }
                // The third argument is enabled, so the button is clickable only while
                // isEnabledState is false; the label reads both states.
                Button({ onPick() }, Modifier.weight(1f), !isEnabledState.value) {
                    CoverUploadLabel(isEnabledState, profileState)
                }
                // Read again rather than reused from the banner check, so the remove button
                // follows the same blank rule: no cover, no button.
                val valStr2 = UiHelpers.optStringOrFallback(profileState.value!!, "cover", "")
                if (valStr2.isNotBlank()) {
                    // remember has no keys here, so the action keeps the state objects from the
                    // first composition even if other ones are passed in later.
                    val onRemove = remember { UserListActions(3, isEnabledState as MutableState<Any?>, profileState as MutableState<Any?>, coverState) }
                    FilledTonalButton(
                            { onRemove() },
                            enabled = !isEnabledState.value,
                            content = UiHelpers.RemoveCoverButtonContent,
                    )
                }
            }
        }
        // Shown in both modes, below the banner or the action row.
        Text(
                text = "JPG, PNG или WebP · до 8 МБ",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.52f),
                fontSize = 11.sp,
        )
    }
}
