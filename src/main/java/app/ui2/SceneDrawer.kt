/*
 * Paints one frame of a game scene into a Compose DrawScope, with every coordinate given as a
 * fraction of the canvas width and height so the frame scales to any size. A backdrop of gradient
 * sky, a disc and scrolling tower stripes is drawn in both cases. Then, when isExpanded is true,
 * it draws a three-lane perspective road with obstacles, coins, extras and the player, all read
 * from GameLogic. Otherwise it draws a side view of hurdles and a jumping mascot read from
 * PositionTracker. The drawer keeps nothing between calls, and draw order alone decides what lands
 * on top.
 */
package app.ui2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.sin

class SceneDrawer(
    private val isExpanded: Boolean,
    private val sceneState: GameLogic,
    private val progress: Double,
    private val timeline: PositionTracker,
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        val size = canvas.size
        val width = size.width
        val height = size.height

        // With no offset or size the gradient rect spans the whole canvas, so it must come first
        // as the background.
        canvas.drawRect(
            Brush.verticalGradient(
                listOf(
                    Color(0xFF123E59),
                    Color(0xFF071A2B),
                    Color(0xFF0B3340),
                ),
            ),
        )
        canvas.drawCircle(
            color = Palette.accentColor.copy(alpha = 0.8f),
            radius = width * 0.11f,
            center = Offset(width * 0.8f, height * 0.18f),
        )

        for (stripe in 0 until 14) {
            // Stripes sit width/9 apart and scroll left at twice the progress, wrapped modulo one
            // spacing; the outer modulo over 1.4 widths minus 0.2 width lets them re-enter just
            // off-screen. Example: width 900, progress 30, stripe 2: 200 − (60 % 100) + 900 =
            // 1040, 1040 % 1260 = 1040, minus 180 gives x 860.
            val stripeX = (stripe * width / 9f - progress.toFloat() * 2f % (width / 9f) + width) % (width * 1.4f) - width * 0.2f
            // Heights cycle through 10%, 15%, 20% and 25% of the canvas height by stripe % 4, and
            // every stripe stands on the line at 42% height.
            val stripeHeight = height * (0.1f + (stripe % 4) * 0.05f)
            canvas.drawRect(
                color = Color(0xFF102F46),
                topLeft = Offset(stripeX, height * 0.42f - stripeHeight),
                size = Size(width / 10f, stripeHeight),
            )
            // Three window marks per stripe, stacked 3.5% of height apart down from the stripe's
            // top.
            for (window in 0 until 3) {
                canvas.drawRect(
                    color = Palette.accentColor.copy(alpha = 0.4f),
                    topLeft = Offset(stripeX + width * 0.025f, height * 0.42f - stripeHeight + window * height * 0.035f),
                    size = Size(width * 0.025f, height * 0.015f),
                )
            }
        }

        if (isExpanded) {
            // A trapezoid from a narrow edge at 38% height, the horizon every depth formula below
            // uses, to a bottom edge wider than the canvas.
            val road = Path()
            road.moveTo(width * 0.42f, height * 0.38f)
            road.lineTo(width * 0.58f, height * 0.38f)
            road.lineTo(width * 1.10f, height)
            road.lineTo(width * -0.10f, height)
            road.close()
            canvas.drawPath(path = road, color = Color(0xFF163448))
            // Two dividers run from near the centre at the horizon out to 30% and 70% of the width
            // at the bottom.
            for (divider in 0 until 2) {
                canvas.drawLine(
                    color = Palette.emblemColor.copy(alpha = 0.3f),
                    start = Offset(width * (0.47f + divider * 0.06f), height * 0.38f),
                    end = Offset(width * (0.3f + divider * 0.4f), height),
                    strokeWidth = 3f,
                )
            }

            // Ten tiles from nextTileIndex are turned into (distance, lane, type) triples, and
            // only those 0 to 100 units past scene.progress are kept.
            val scene = sceneState
            // Farthest obstacles first so nearer ones are painted on top
            val obstacles = (scene.nextTileIndex until scene.nextTileIndex + 10)
                .map { scene.createObstacle(it) }
                .filter { it.first.toDouble() - scene.progress in 0.0..100.0 }
                .reversed()

            obstacles.forEach { (distance, lane, type) ->
                val z = (1 - (distance - progress) / 100).toFloat().coerceIn(0f, 1f)
                // Squaring z makes objects drop faster as they near. At z 0.75, y is 0.38 + 0.5625
                // × 0.5 = 0.66125 of the height.
                val y = height * (0.38f + z * z * 0.5f)
                val barrierSize = width * (0.025f + z * 0.16f)
                // Lanes 0, 1 and 2 become offsets −1, 0 and +1 from the centre scaled by z, so all
                // lanes meet at the horizon. Lane 2 at z 0.75 sits 0.24 width right of centre.
                val barrierX = (lane - 1) * width * z * 0.32f + width / 2f

                // Type 3 fills every lane except its own, leaving that lane as the only gap. All
                // other types draw a single block in their lane.
                if (type == 3) {
                    for (side in 0 until 3) {
                        if (side == lane) continue
                        canvas.drawRoundRect(
                            color = Palette.buttonColor,
                            topLeft = Offset((side - 1) * width * z * 0.32f + width / 2f - barrierSize / 2f, y - barrierSize),
                            size = Size(barrierSize, barrierSize),
                            cornerRadius = CornerRadius(8f, 8f),
                        )
                    }
                } else {
                    canvas.drawRoundRect(
                        color = when (type) {
                            0 -> Palette.buttonColor
                            1 -> Palette.accentColor
                            else -> ColorTokens.DefaultOffset
                        },
                        topLeft = Offset(barrierX - barrierSize / 2f, y - barrierSize),
                        size = Size(barrierSize, barrierSize),
                        cornerRadius = CornerRadius(8f, 8f),
                    )
                    // Drawn after the block, this band covers its top 22% as a light highlight.
                    canvas.drawRect(
                        color = Color.White.copy(alpha = 0.2f),
                        topLeft = Offset(barrierX - barrierSize / 2f, y - barrierSize),
                        size = Size(barrierSize, barrierSize * 0.22f),
                    )
                }
            }

            // Coins lie every 9 units from 24 on; coinFirst is the first index not yet passed, and
            // thirteen indices are checked. Example: progress 60 gives coinFirst (60 − 24) / 9 =
            // 4, a coin at distance 24 + 36 − 60 = 0.
            val coinFirst = ((progress - 24) / 9).toInt().coerceAtLeast(0)
            for (i in coinFirst..coinFirst + 12) {
                val distance = 24 + i * 9 - progress
                if (distance !in 0.0..90.0) continue
                val z = (1 - distance / 100).toFloat()
                val y = height * (0.38f + z * z * 0.5f)
                // The lane comes from seededRandom keyed by the coin index and 31, so a coin keeps
                // its lane from frame to frame. The result times three, truncated, picks the lane.
                val lane = (sceneState.seededRandom(i, 31) * 3).toInt()
                canvas.drawCircle(
                    color = Palette.accentColor,
                    radius = width * (0.007f + z * 0.018f),
                    center = Offset((lane - 1) * width * z * 0.32f + width / 2f, y),
                )
            }

            // Extras lie every 115 units from 130; with a spacing over the 100-unit window at most
            // one is visible, so two indices suffice. Key 21 draws their lanes independently of
            // the coins.
            val extraFirst = ((progress - 130) / 115).toInt().coerceAtLeast(0)
            for (i in extraFirst..extraFirst + 1) {
                val distance = 130 + i * 115 - progress
                if (distance !in 0.0..100.0) continue
                val lane = (sceneState.seededRandom(i, 21) * 3).toInt()
                val z = (1 - distance / 100).toFloat()
                val y = height * (0.38f + z * z * 0.5f)
                canvas.drawCircle(
                    color = Palette.emblemColor,
                    radius = width * (0.01f + z * 0.027f),
                    center = Offset((lane - 1) * width * z * 0.32f + width / 2f, y),
                )
            }

            // The player uses the full 0.32-width lane offset, the same as an object at z = 1.
            val playerX = width / 2f + (sceneState.lane - 1) * width * 0.32f
            val jumpOffset = if (sceneState.elapsed < sceneState.jumpUntil) {
                // Time left until jumpUntil, divided by 900, gives a phase from 0 to 1 whose sine
                // lifts the player up to 13% of height. With 450 left the phase is 0.5, the peak.
                sin((1f - ((sceneState.jumpUntil - sceneState.elapsed) / 900f)).coerceIn(0f, 1f) * Math.PI).toFloat() * height * 0.13f
            } else {
                0f
            }
            // The shadow ignores jumpOffset, so it stays on the ground while the body rises.
            canvas.drawOval(
                color = Color.Black.copy(alpha = 0.35f),
                topLeft = Offset(playerX - width * 0.055f, height * 0.87f),
                size = Size(width * 0.11f, height * 0.025f),
                style = Fill,
            )
            // While elapsed is before slideUntil the body shrinks from 12% to 5.5% of height; the
            // head below rides on its top.
            val bodyHeight = if (sceneState.elapsed < sceneState.slideUntil) height * 0.055f else height * 0.12f
            canvas.drawRoundRect(
                color = Palette.emblemColor,
                topLeft = Offset(playerX - width * 0.045f, height * 0.86f - bodyHeight - jumpOffset),
                size = Size(width * 0.09f, bodyHeight),
                cornerRadius = CornerRadius(width * 0.025f, width * 0.025f),
            )
            canvas.drawCircle(
                color = Palette.accentColor,
                radius = width * 0.035f,
                center = Offset(playerX, height * 0.86f - bodyHeight - jumpOffset),
            )
            // A ring is drawn only while shieldCount is positive.
            if (sceneState.shieldCount > 0) {
                canvas.drawCircle(
                    color = Color.White.copy(alpha = 0.4f),
                    radius = width * 0.075f,
                    center = Offset(playerX, height * 0.8f - jumpOffset),
                    style = Stroke(width = 3f),
                )
            }
        } else {
            // The side view's ground band covers the bottom 22% of the canvas.
            canvas.drawRect(
                color = Palette.emblemColor.copy(alpha = 0.18f),
                topLeft = Offset(0f, height * 0.78f),
                size = Size(width, height * 0.22f),
            )

            // Seven timeline values from cursor are kept when 0 to 60 ahead of timeline.progress.
            val orbs = (timeline.cursor until timeline.cursor + 7)
                .map { timeline.valueAt(it) }
                .filter { it - timeline.progress in 0.0..60.0 }
            orbs.forEach { orbPosition ->
                val x = (orbPosition - progress).toFloat() * width / 40f + width * 0.18f
                canvas.drawRoundRect(
                    color = Palette.buttonColor,
                    topLeft = Offset(x, height * 0.68f),
                    size = Size(width * 0.06f, height * 0.1f),
                    cornerRadius = CornerRadius(7f, 7f),
                )
                canvas.drawRect(
                    color = Palette.buttonColor,
                    topLeft = Offset(x - width * 0.02f, height * 0.71f),
                    size = Size(width * 0.1f, height * 0.025f),
                )
            }

            val jumpLift = if (timeline.position < timeline.limit) {
                // Lift is the sine of a phase taken from limit − position over 800, reaching 20%
                // of height when 400 remain.
                sin((1f - ((timeline.limit - timeline.position) / 800f)) * Math.PI).toFloat() * height * 0.2f
            } else {
                0f
            }
            val mascotX = width * 0.16f
            val mascotY = height * 0.75f - jumpLift
            // The mascot is a body block, a raised head block, one eye dot and two legs, all
            // placed relative to mascotX and mascotY so they move with the jump.
            canvas.drawRoundRect(
                color = Palette.emblemColor,
                topLeft = Offset(mascotX - width * 0.045f, mascotY - height * 0.075f),
                size = Size(width * 0.095f, height * 0.075f),
                cornerRadius = CornerRadius(12f, 12f),
            )
            canvas.drawRoundRect(
                color = Palette.emblemColor,
                topLeft = Offset(mascotX + width * 0.018f, mascotY - height * 0.115f),
                size = Size(width * 0.08f, height * 0.055f),
                cornerRadius = CornerRadius(8f, 8f),
            )
            canvas.drawCircle(Color(0xFF071A2B), width * 0.008f, Offset(mascotX + width * 0.066f, mascotY - height * 0.098f))
            canvas.drawRect(Palette.emblemColor, Offset(mascotX - width * 0.035f, mascotY), Size(width * 0.018f, height * 0.03f))
            canvas.drawRect(Palette.emblemColor, Offset(mascotX + width * 0.024f, mascotY), Size(width * 0.018f, height * 0.03f))
        }
    }
}
