/*
 * Draws the app's shared chrome in Compose: a bottom dock of menu sections with a create button, a
 * top bar tile, a plain screen header, a section title, glass-like panels with press effects, and
 * an animated full-screen backdrop. The look is picked at composition time from style name strings
 * read from DefaultStates (liquidTheme for the dock, classicTheme for the tile) and from
 * EnabledState.isEnabled(), which GlassSurface and LiquidBackground treat as dark mode. The
 * top-level colors are the palette that every style branch picks from. IconButton and
 * LiquidPressable give press feedback only through scale (and depth) animations fed by a
 * remembered interaction source, with no ripple, and MotionUtils decides whether that motion runs.
 * LiquidPressable draws through GlassSurface, so the two share one shape, shadow and border.
 */
@file:JvmName("DockComposablesKt")

package app.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Used for the default selected dock item, the fallback create button color, the top-left orb of
 * LiquidBackground and the "gradient" tile style.
 */
val highlightColor = Color(0xFF3C7DFF)

/**
 * Used by the "neon" and "wave" dock styles and as the start of the brand underline in DockTile.
 */
val trackColor = Color(0xFF21D4FD)

/**
 * Used by the "petals", "orbs" and "spotlight" dock styles, the bottom-right orb of
 * LiquidBackground and several DockTile gradients.
 */
val hoverColor = Color(0xFFFF4D8D)

/**
 * Used by the "cinema" style in both the dock and DockTile.
 */
val borderColor = Color(0xFFE50914)

/**
 * The annotation fixes the getter name that Java callers see for this property.
 */
@get:JvmName("getOutlineColor")
val outlineColor = Color(0xFFFFCC62)

/**
 * Used for the second half of the brand mark, the brand underline and the SectionHeader overline.
 */
@get:JvmName("getAccentColor")
val accentColor = Color(0xFFFF7154)

/** The teal of a gift's price (GiftItemContent). */
val appTeal = Color(0xFF00B8C7)

/**
 * Bottom navigation dock: one weighted slot per MenuSection entry, in enum order, with the create
 * button placed after the second entry. Tapping a slot only reports the section through onSelect;
 * the caller must pass the new section back as current for the highlight to move.
 */
@Composable
fun DockItems(
    current: MenuSection,
    onCreate: () -> Unit,
    onSelect: (MenuSection) -> Unit
) {
    // The style is a plain string, so any name not matched below falls through to the else
    // branches, which give a rounded 30 dp dock, circle items and the default highlight gradient.
    val style = DefaultStates.liquidTheme.value
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 22.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // These three styles also get square-ish 14 dp item shapes below, so dock and items stay
        // consistent.
        val dockShape = if (style == "cinema" || style == "compact" || style == "minimal") {
            RoundedCornerShape(22.dp)
        } else {
            RoundedCornerShape(30.dp)
        }
        // These styles draw a glass panel behind the dock items.
        val glassPanel = style == "liquid" || style == "spotlight"
        // widthIn caps the dock at 460 dp on wide screens, and fillMaxWidth lets it shrink to the
        // available width on narrow ones.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = 460.dp)
                .then(
                    if (glassPanel) {
                        // Clip comes before background and border so the gradient is cut to
                        // dockShape. The border is fainter (0.1 alpha) when
                        // EnabledState.isEnabled() is true and stronger (0.32) when it is false.
                        Modifier
                            .clip(dockShape)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.White.copy(alpha = 0.055f),
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.025f)
                                    )
                                )
                            )
                            .border(
                                1.dp,
                                Color.White.copy(alpha = if (EnabledState.isEnabled()) 0.1f else 0.32f),
                                dockShape
                            )
                    } else {
                        // Styles without a glass panel add nothing here, so the items sit directly
                        // on whatever is behind the dock.
                        Modifier
                    }
                )
                .padding(horizontal = if (style == "compact") 8.dp else 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The index is needed only to place the create button. With fewer than two entries,
            // index 1 never occurs and the button is not shown.
            MenuSection.entries.forEachIndexed { index, section ->
                val selected = section == current
                // Each slot animates its own scale: a slot that becomes selected grows from 0.92
                // to 1 over 220 ms, and the one that was selected shrinks back.
                val scale by animateFloatAsState(
                    targetValue = if (selected) 1f else 0.92f,
                    animationSpec = tween(220),
                    label = "dock-item"
                )
                // weight(1f) gives every section slot an equal share of the width left after the
                // create button's fixed 58 dp plus padding.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .graphicsLayer {
                            // Scaling in graphicsLayer changes only how the slot is drawn, not its
                            // measured size, so the row does not reflow during the animation.
                            scaleX = scale
                            scaleY = scale
                        }
                        .clickable { onSelect(section) }
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The same three styles as dockShape get rounded squares, and every other
                    // style gets circles.
                    val itemShape = if (listOf("minimal", "cinema", "compact").contains(style)) {
                        RoundedCornerShape(14.dp)
                    } else {
                        CircleShape
                    }
                    // Only the selected slot gets a colored fill. For "minimal" even the selected
                    // fill is transparent, so selection there shows only through the larger size,
                    // full scale and white icon.
                    val itemBrush = if (selected) {
                        when (style) {
                            "cinema" -> Brush.linearGradient(listOf(borderColor, Color(0xFF701018)))
                            "petals" -> Brush.radialGradient(listOf(Color(0xFFFF9FC7), hoverColor))
                            "spotlight" -> Brush.linearGradient(listOf(outlineColor, hoverColor))
                            "neon" -> Brush.linearGradient(listOf(trackColor, Color(0xFF16F2B3)))
                            "orbs" -> Brush.radialGradient(listOf(hoverColor, highlightColor))
                            "wave" -> Brush.linearGradient(listOf(trackColor, highlightColor))
                            "crystal" -> Brush.linearGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.8f),
                                    highlightColor.copy(alpha = 0.55f)
                                )
                            )
                            "minimal" -> Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
                            else -> Brush.linearGradient(listOf(highlightColor, Color(0xFF6C5CFF)))
                        }
                    } else {
                        // Unselected slots use a fully transparent brush instead of no background,
                        // so both branches produce a Brush of the same type.
                        Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
                    }
                    // Selected items are 52 dp and the others 44 dp. Combined with the 0.92 scale,
                    // an unselected item is drawn at about 40.5 dp.
                    Box(
                        modifier = Modifier
                            .size(if (selected) 52.dp else 44.dp)
                            .clip(itemShape)
                            .background(itemBrush),
                        contentAlignment = Alignment.Center
                    ) {
                        // The section label doubles as the icon's accessibility description, since
                        // the dock shows no text.
                        Icon(
                            imageVector = sectionIcon(section),
                            contentDescription = section.label,
                            modifier = Modifier.size(23.dp),
                            tint = if (selected) {
                                Color.White
                            } else {
                                // Unselected icons follow the theme's onSurface color at 0.72
                                // alpha, so they adapt to light and dark color schemes. The
                                // selected icon is always white.
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f)
                            }
                        )
                    }
                }
                // The create button sits right after the second section.
                if (index == 1) {
                    // The button color follows the same style names as the selected-item brushes,
                    // falling back to highlightColor for unknown styles and for "minimal".
                    val createColor = when (style) {
                        "cinema" -> borderColor
                        "petals" -> hoverColor
                        "spotlight" -> outlineColor
                        "neon" -> trackColor
                        "orbs" -> hoverColor
                        "wave" -> trackColor
                        "crystal" -> Color(0xFF9FBFFF)
                        else -> highlightColor
                    }
                    // The button is not weighted, so it keeps its 58 dp size and the section slots
                    // share the remaining width. Its 12 dp shadow lifts it above the dock.
                    Surface(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(58.dp)
                            .clickable(onClick = onCreate),
                        shape = CircleShape,
                        color = createColor,
                        shadowElevation = 12.dp
                    ) {
                        // fillMaxSize inside the 58 dp Surface is needed so that Alignment.Center
                        // places the icon in the middle of the circle.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The description is null, so screen readers get no text for this
                            // button.
                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Frosted panel: a rounded box with a drop shadow, translucent fill and thin light edge that wraps
 * caller content. The caller's modifier comes first, so size and position from the caller apply
 * outside the shadow and clip.
 */
@Composable
@JvmName("GlassSurface")
fun GlassSurface(
    modifier: Modifier,
    cornerRadius: Dp = 26.dp,
    padding: PaddingValues = PaddingValues(0.dp),
    content: @Composable BoxScope.() -> Unit
) {
    // When true, the panel uses a dark translucent fill and a faint edge. When false, it uses a
    // light fill and an almost opaque white edge.
    val darkMode = EnabledState.isEnabled()
    val surfaceShape = RoundedCornerShape(cornerRadius)
    // Both literals are ARGB values with an alpha byte below full, so whatever is behind the panel
    // shows through.
    val background = Color(if (darkMode) 0xB817202D else 0xCCFFFFFF)
    val edgeColor = Color.White.copy(alpha = if (darkMode) 0.13f else 0.92f)
    // Shadow must come before clip, or the clip would cut the shadow off. Border comes after
    // background so it draws on top, and padding comes last so content is inset inside the border.
    Box(
        modifier = modifier
            .shadow(
                elevation = 18.dp,
                shape = surfaceShape,
                ambientColor = Color.Black.copy(alpha = 0.16f),
                spotColor = Color.Black.copy(alpha = 0.2f)
            )
            .clip(surfaceShape)
            .background(background)
            .border(BorderStroke(1.dp, edgeColor), surfaceShape)
            .padding(padding)
    ) {
        // Content runs in BoxScope, so callers can align children inside the panel.
        content()
    }
}

/**
 * Full-screen backdrop: a vertical gradient with two large soft color orbs behind the caller's
 * content, optionally drifting.
 */
@Composable
fun LiquidBackground(
    content: @Composable () -> Unit
) {
    // Selects both the gradient set and the orb strength: orbs are stronger on the dark gradient
    // (0.22 and 0.14 alpha) than on the light one (0.13 and 0.09).
    val darkMode = EnabledState.isEnabled()
    // The orbs only drift while animations are on and motion is not reduced.
    val drift = if (MotionUtils.areAnimationsEnabled() && !MotionUtils.animationsDisabled.value) {
        // drift moves back and forth between -18 and 22 over 9 s each way with RepeatMode.Reverse.
        // Because this call sits inside the if, turning motion off removes the transition from
        // composition, and drift becomes 0.
        rememberInfiniteTransition(label = "liquid-background").animateFloat(
            initialValue = -18f,
            targetValue = 22f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 9000, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "orb-drift"
        ).value
    } else {
        // With motion off the orbs stay still at their base offsets: x = -110 dp for the first and
        // y = 100 dp for the second.
        0f
    }
    val backgroundBrush = if (darkMode) {
        Brush.verticalGradient(listOf(Color(0xFF05070D), Color(0xFF0A1320), Color(0xFF071018)))
    } else {
        Brush.verticalGradient(listOf(Color(0xFFF7F9FF), Color(0xFFEFF4FA), Color(0xFFF8F4F1)))
    }
    // The orbs are drawn before content, so they always sit behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundBrush)
    ) {
        // Placed at the top start and pushed left and up, so much of the 300 dp circle lies off
        // screen. Drift moves it horizontally, for example x from -128 dp to -88 dp.
        Box(
            modifier = Modifier
                .size(300.dp)
                .offset(x = (drift - 110).dp, y = (-90).dp)
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        listOf(
                            highlightColor.copy(alpha = if (darkMode) 0.22f else 0.13f),
                            Color.Transparent
                        )
                    )
                )
        )
        // Aligned to the bottom end and pushed right and down, so only part of the 340 dp circle
        // is visible. Drift moves it vertically, with y ranging from 82 dp to 122 dp.
        Box(
            modifier = Modifier
                .size(340.dp)
                .align(Alignment.BottomEnd)
                .offset(x = 120.dp, y = (drift + 100).dp)
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        listOf(
                            hoverColor.copy(alpha = if (darkMode) 0.14f else 0.09f),
                            Color.Transparent
                        )
                    )
                )
        )
        // Content placed here gets onBackground as its default content color, so text and icons
        // contrast with the backdrop without setting a color themselves.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
            content()
        }
    }
}

/**
 * Top bar tile: an optional leading icon, then either a title with an optional subtitle or, when
 * label is null, the brand mark, then trailing content. It reads its style from classicTheme, not
 * from the liquidTheme used by the dock.
 */
@Composable
fun DockTile(
    label: String? = null,
    label2: String? = null,
    icon: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {}
) {
    // Any name not matched below gets a square 0 dp shape and no styling modifier.
    val style = DefaultStates.classicTheme.value
    val shape = when (style) {
        "spotlight" -> RoundedCornerShape(26.dp)
        "compact" -> RoundedCornerShape(18.dp)
        "minimal" -> RoundedCornerShape(18.dp)
        "floating" -> RoundedCornerShape(26.dp)
        "islands" -> RoundedCornerShape(26.dp)
        else -> RoundedCornerShape(0.dp)
    }
    // In the padded styles, padding comes before clip so the tile floats inset from the edges. In
    // "floating", shadow comes before clip so the shadow stays visible. "cinema", "outline",
    // "gradient" and "glass" have no padding, so their fill spans the full width.
    val styleModifier = when (style) {
        "cinema" -> Modifier.background(
            Brush.horizontalGradient(
                listOf(
                    Color(0xFF090B12).copy(alpha = if (EnabledState.isEnabled()) 0.94f else 0.08f),
                    borderColor.copy(alpha = 0.16f)
                )
            )
        )
        "outline" -> Modifier.border(
            1.dp,
            MaterialTheme.colorScheme.outline.copy(alpha = 0.28f),
            RoundedCornerShape(0.dp)
        )
        "spotlight" -> Modifier
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .clip(shape)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        hoverColor.copy(alpha = 0.24f),
                        outlineColor.copy(alpha = 0.15f),
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
                    )
                )
            )
        "gradient" -> Modifier.background(
            Brush.horizontalGradient(
                listOf(
                    highlightColor.copy(alpha = 0.18f),
                    hoverColor.copy(alpha = 0.13f),
                    Color.Transparent
                )
            )
        )
        "glass" -> Modifier.background(MaterialTheme.colorScheme.surface.copy(alpha = 0.58f))
        "compact" -> Modifier
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.78f))
        "minimal" -> Modifier
            .padding(horizontal = 12.dp)
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.2f), shape)
        "floating" -> Modifier
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .shadow(12.dp, shape)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.86f))
        "islands" -> Modifier
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .clip(shape)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.75f),
                        Color.Transparent
                    )
                )
            )
        else -> Modifier
    }
    // styleModifier is applied to the outer Box, so backgrounds and borders cover the status bar
    // area too, while the Row inside is pushed below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(styleModifier)
    ) {
        // statusBarsPadding comes before height, so the bar is the status bar inset plus 64 dp (56
        // dp for "compact" and "minimal"), not 64 dp in total.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(if (style != "compact" && style != "minimal") 64.dp else 56.dp)
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                icon()
            }
            // A null label, not an empty one, is what selects the brand mark. An empty string
            // still takes the title branch.
            if (label == null) {
                // Without a title the app's brand mark is shown.
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "LAKORN",
                            fontSize = 19.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.4.sp
                        )
                        Text(
                            text = "365",
                            color = accentColor,
                            fontSize = 19.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // A 76 by 3 dp pill under the brand text, clipped to a capsule by CircleShape.
                    Box(
                        modifier = Modifier
                            .size(76.dp, 3.dp)
                            .clip(CircleShape)
                            .background(Brush.horizontalGradient(listOf(trackColor, accentColor)))
                    )
                }
            } else {
                // weight(1f) lets the title take the free space and ellipsize at one line, which
                // pushes content to the end of the row. Start padding is 4 dp without an icon and
                // 2 dp with one.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = if (icon == null) 4.dp else 2.dp)
                ) {
                    Text(
                        text = label,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The subtitle is skipped when it is null or only whitespace, so the title
                    // alone is vertically centered.
                    if (label2 != null && !label2.isBlank()) {
                        Text(
                            text = label2,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                            fontSize = 11.sp,
                            maxLines = 1
                        )
                    }
                }
            }
            // The brand mark has no weight of its own, so this spacer does the job of pushing
            // content to the end.
            if (label == null) {
                Spacer(Modifier.weight(1f))
            }
            // Trailing content runs in RowScope, so callers can use weight or alignment among the
            // action items.
            content()
        }
    }
}

/**
 * Small circular action button: a 39 dp surface whose only press feedback is shrinking to 0.9
 * scale, since the ripple is turned off.
 */
@Composable
fun IconButton(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit
) {
    // The same interaction source is given to clickable and read by collectIsPressedAsState, which
    // is how the press state reaches the scale animation. remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // When animations are off, the target stays 1, so pressing never shrinks the button. The
    // duration is passed through MotionUtils.valueIfAnimated.
    val scale by animateFloatAsState(
        targetValue = if (pressed && MotionUtils.areAnimationsEnabled()) 0.9f else 1f,
        animationSpec = tween(MotionUtils.valueIfAnimated(130)),
        label = "icon-press"
    )
    // Scaling in graphicsLayer leaves the laid-out 39 dp size and the 7 dp start gap unchanged, so
    // nearby buttons do not move.
    Surface(
        modifier = Modifier
            .padding(start = 7.dp)
            .size(39.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        shape = CircleShape,
        color = Color.White.copy(alpha = if (EnabledState.isEnabled()) 0.1f else 0.78f),
        border = BorderStroke(
            1.dp,
            if (EnabledState.isEnabled()) Color.White.copy(alpha = 0.13f) else Color(0xFFD8E1ED)
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = icon, contentDescription = label)
        }
    }
}

/**
 * Pressable glass panel: a GlassSurface that shrinks slightly while pressed and, when enabled is
 * true, also shifts. Here enabled turns on only the depth effect, not clicking, so clicks work
 * whatever its value.
 */
@Composable
@JvmName("LiquidPressable")
fun LiquidPressable(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    enabled: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Pressing targets a 0.975 scale, a 2.5% shrink. As in IconButton, nothing moves while
    // animations are off.
    val scale by animateFloatAsState(
        targetValue = if (pressed && MotionUtils.areAnimationsEnabled()) 0.975f else 1f,
        animationSpec = tween(MotionUtils.valueIfAnimated(140)),
        label = "liquid-press"
    )
    // Pressing sinks the surface slightly when the depth effect is on.
    val depth by animateFloatAsState(
        targetValue = if (pressed && enabled && MotionUtils.areAnimationsEnabled()) -3f else 0f,
        animationSpec = tween(MotionUtils.valueIfAnimated(160)),
        label = "liquid-depth"
    )
    // graphicsLayer and clickable are added to the caller's modifier before GlassSurface adds its
    // shadow and clip, so the whole panel, shadow included, scales and shifts. Padding is not
    // passed on, so GlassSurface uses its 0 dp default.
    GlassSurface(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                // depth is in dp and is converted to pixels inside the graphicsLayer block. At the
                // -3 target, the panel is moved 3 dp upward on screen.
                translationY = depth.dp.toPx()
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        cornerRadius = cornerRadius,
        content = content
    )
}

/**
 * Two-line section heading: a small accent-colored overline over a large title.
 */
@Composable
fun SectionHeader(
    overline: String,
    title: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // Locale.ROOT makes the uppercasing the same on every device, so language-specific casing
        // rules do not change the letters.
        Text(
            text = overline.uppercase(Locale.ROOT),
            color = accentColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 1.3.sp
        )
        // A negative letter spacing tightens the large title, and a 30 sp line height keeps
        // wrapped lines close at 27 sp.
        Text(
            text = title,
            fontSize = 27.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = (-0.5).sp,
            lineHeight = 30.sp
        )
    }
}

/**
 * A screen's top bar: [navigationIcon] (a back button), then [title] over a dimmed [subtitle], then
 * [actions] at the end.
 */
@Composable
fun header(
    title: String,
    subtitle: String,
    navigationIcon: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // statusBarsPadding keeps the row below the status bar before the 8 by 6 dp padding is added.
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        navigationIcon()
        // The weighted column takes all the space between the navigation icon and the actions,
        // which keeps the actions at the end. Only the title is limited to one line, so a long
        // subtitle can wrap.
        Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
            Text(text = title, fontSize = 19.sp, fontWeight = FontWeight.ExtraBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.56f))
        }
        // actions runs with this Row as its receiver, so its items are laid out in the same row.
        // When it is null, the row ends after the title column.
        actions?.invoke(this)
    }
}
