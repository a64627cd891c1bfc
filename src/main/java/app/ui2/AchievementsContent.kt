/*
 * Draws the achievements header: a gradient column with three fixed text lines and, once
 * rewardState holds a reward object, a full-width claim button. Kind 0 only puts a fresh kind 1
 * instance sharing the same six states inside GlassSurface. The claim itself runs in
 * SympathyOrClaimAction, which receives the points, claim, day, level and reward states. The
 * button's enabled flag and its label read those same states.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/**
 * kind 0 wraps the kind 1 header in a GlassSurface panel, and any other kind draws the gradient header
 * directly.
 */
internal class AchievementsContent(
    private val kind: Int,
    private val rewardState: MutableState<JSONObject?>,
    private val claimState: MutableState<Any?>,
    private val dayState: MutableState<Any?>,
    private val levelState: MutableState<Any?>,
    private val pointsState: MutableIntState
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                GlassSurface(Modifier.fillMaxWidth(), 30.dp) {
                    // A new instance with kind 1 and the same state objects is built, so the
                    // wrapped and bare variants read and write identical state; the surface's
                    // content scope is passed on as the scope argument.
                    AchievementsContent(1, rewardState, claimState, dayState, levelState, pointsState)(this)
                }
                return
            }
            else -> {
                val tint2 = listOf(Color(0xFF152448), Color(0xFF315CFF), Color(0xFF00B8D9))
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(Brush.linearGradient(tint2))
                        .padding(22.dp)
                ) {
                    Text(
                        text = "ВАШ ПУТЬ",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Достижения",
                        color = Color.White,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Награды за вклад в сообщество",
                        color = Color.White.copy(alpha = 0.76f)
                    )
                    val share = rewardState.value
                    // Until rewardState holds a JSONObject no button is composed at all, not
                    // merely a disabled one.
                    if (share != null) {
                        // remember has no keys, so the handler built on first composition keeps
                        // the state objects it was given then.
                        val onClaim = remember {
                            SympathyOrClaimAction(pointsState, claimState, dayState, levelState, rewardState)
                        }
                        Button(
                            onClick = onClaim,
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                            enabled = share.optBoolean("can_claim_today") && pointsState.intValue == 0
                        ) {
                            ClaimButtonContent(share, pointsState, 2)(this)
                        }
                    }
                }
                return
            }
        }
    }
}
