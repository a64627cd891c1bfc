/*
 * Renders one fixed block of Compose content, picked by the index given at construction: indices 0
 * through 28 each have a branch, and any other value, negative ones included, falls to a default
 * heading. A caller keeps an instance and calls it like a composable lambda, passing its receiver
 * scope as an untyped argument. Only the empty-chat branch reads that scope; every other branch
 * ignores it. Two branches build vector icons on first use and store them in properties of other
 * holders, so later calls reuse the same ImageVector instead of rebuilding its path.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content lambdas for buttons, pressable cards and list items, selected by [index]. */
class ChatScreenLambdas(val index: Int) {
    /**
     * Because invoke is an operator, an instance can be called as instance(scope). The index is a
     * val set at construction, so an instance draws the same branch on every recomposition.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        // Several indices draw identical content: 2, 7, 20 and 24 all show the same cancel label,
        // and 10 and 25 show the same retry label. Call sites are therefore told apart by index,
        // not by what they render.
        when (index) {
            0 -> {
                // fillMaxWidth comes before padding, so the 15dp inset is taken inside the full
                // width. The row spans its parent, and the icon and text start 15dp in from the
                // edge.
                Row(Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Card.writeMessage(), null, tint = ColorTokens.DefaultOffset)
                    Column(Modifier.padding(start = 12.dp)) {
                        Text("Написать пользователю", fontWeight = FontWeight.Bold)
                        // The subtitle uses onSurface at alpha 0.56, so it follows the theme's
                        // onSurface in light or dark mode while staying dimmer than the bold title
                        // above it.
                        Text(
                            "Найти человека по имени",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.56f),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            1 -> {
                Row(Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
                    // This has the same layout as branch 0, but the icon is tinted with
                    // accentColor instead of ColorTokens.DefaultOffset.
                    Icon(SearchRes.groupChat(), null, tint = accentColor)
                    Column(Modifier.padding(start = 12.dp)) {
                        Text("Создать групповой чат", fontWeight = FontWeight.Bold)
                        Text(
                            "Выбрать нескольких участников",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.56f),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            2 -> {
                Text("Отмена")
            }
            // The elvis operator builds the vector only while AccountIcons.logout is null. The
            // built vector is stored through also, so later compositions take the cached instance.
            // Its black fill is replaced by the tint given to Icon below.
            3 -> {
                // Filled.Logout, built once and cached
                val logout = AccountIcons.logout ?: ImageVector.Builder(
                    name = "Filled.Logout",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                ).addPath(
                    pathData = PathBuilder().apply {
                        moveTo(17f, 7f)
                        lineToRelative(-1.41f, 1.41f)
                        lineTo(18.17f, 11f)
                        horizontalLineTo(8f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(10.17f)
                        lineToRelative(-2.58f, 2.58f)
                        lineTo(17f, 17f)
                        lineToRelative(5f, -5f)
                        close()
                        moveTo(4f, 5f)
                        horizontalLineToRelative(8f)
                        verticalLineTo(3f)
                        horizontalLineTo(4f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(14f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(8f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(4f)
                        verticalLineTo(5f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black),
                ).build().also { AccountIcons.logout = it }
                // The icon and text are emitted as siblings with no layout of their own, so the
                // caller's scope arranges them. The two leading spaces in the label act as the gap
                // after the icon.
                Icon(logout, null, tint = MaterialTheme.colorScheme.error)
                Text(
                    "  Выйти из аккаунта",
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // scope is cast to LazyItemScope, so this branch must be invoked from a lazy list
            // item; a null or any other scope throws ClassCastException during composition. The
            // with block makes fillParentMaxSize available, which sizes the column to the list's
            // viewport so the empty state is centered in the visible area.
            4 -> with(scope as LazyItemScope) {
                Column(
                    Modifier.fillParentMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 48dp modifier overrides Icon's default 24dp size, making this
                    // illustration larger than the icons in the other branches.
                    Icon(SearchRes.emptyChat(), null, Modifier.size(48.dp), tint = ColorTokens.DefaultOffset)
                    Text("Начните разговор", fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(
                        "Напишите первое сообщение",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                    )
                }
            }
            5 -> {
                // As in branch 3, the icon and label are siblings placed by the caller's layout,
                // and the leading spaces in the label provide the gap.
                Icon(ActionIcons.telegram(), null)
                Text("  Telegram")
            }
            6 -> {
                // Premium promo card on a gradient background
                val colors = listOf(Color(0xFF071A2B), Color(0xFF0C5260), Color(0xFF163A68))
                // linearGradient with no explicit offsets runs from the top-left to the
                // bottom-right of the drawn area. The three colors are spaced evenly along that
                // diagonal.
                Box(Modifier.fillMaxSize().background(Brush.linearGradient(colors))) {
                    // size is applied before offset, so the 118dp circle keeps its size and is
                    // shifted 28dp right and 50dp up from the top-end corner. Box does not clip
                    // its children by default, so part of the circle reaches past the card's edge
                    // unless the caller clips it.
                    Box(
                        Modifier.align(Alignment.TopEnd).size(118.dp).offset(28.dp, (-50).dp)
                            .background(accentColor.copy(alpha = 0.18f), CircleShape)
                    )
                    // This is the same technique at the opposite corner: a 76dp circle shifted
                    // 24dp right and 30dp down from the bottom-end corner.
                    Box(
                        Modifier.align(Alignment.BottomEnd).size(76.dp).offset(24.dp, 30.dp)
                            .background(ColorTokens.primaryBadge.copy(alpha = 0.17f), CircleShape)
                    )
                    // The end padding of 78dp keeps the text clear of the circular button. That
                    // button is 48dp wide and sits 16dp from the end edge, which takes 64dp and
                    // leaves a 14dp gap before the text.
                    Column(
                        Modifier.align(Alignment.CenterStart).padding(start = 18.dp, end = 78.dp),
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(IconCache.premium(), null, Modifier.size(17.dp), tint = ColorTokens.primaryBadge)
                            Text(
                                "  PREMIUM",
                                color = ColorTokens.primaryBadge,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 1.5.sp,
                            )
                        }
                        // lineHeight is set to 25sp against a 23sp font, which keeps the headline
                        // compact if it wraps to a second line.
                        Text(
                            "Больше внутри",
                            color = Color.White,
                            fontSize = 23.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 25.sp,
                        )
                        // maxLines 1 with ellipsis keeps the feature list on a single row, so on
                        // narrow widths it is truncated with an ellipsis instead of growing the
                        // card's text block.
                        Text(
                            "Закрытая коллекция · профиль · больше лимитов",
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The circle's inner content comes from PremiumCardLambdas.circleContent. Only
                    // the shape, translucent white fill and thin translucent border are set here.
                    Surface(
                        Modifier.align(Alignment.CenterEnd).padding(end = 16.dp).size(48.dp),
                        shape = CircleShape,
                        color = Color.White.copy(alpha = 0.13f),
                        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f)),
                        content = PremiumCardLambdas.circleContent,
                    )
                }
            }
            7 -> {
                Text("Отмена")
            }
            8 -> {
                // The explanatory text uses onSurface at alpha 0.65, a little stronger than the
                // 0.56 subtitles in branches 0 and 1.
                Text(
                    "Здесь пользователи, которых вы заблокировали. Разблокировать их можно в любой момент.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f),
                )
            }
            9 -> {
                // The 32dp vertical padding gives the empty-list message some space above and
                // below it in the list.
                Text("Чёрный список пуст", Modifier.padding(vertical = 32.dp), fontWeight = FontWeight.SemiBold)
            }
            10 -> {
                Text("Повторить")
            }
            11 -> {
                // The indicator is given no progress value, so it spins indefinitely. The Box
                // centers it across the full width with 16dp of padding around it.
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            12 -> {
                Text("Подарить")
            }
            13 -> {
                Text("Подарить Premium")
            }
            14 -> {
                Text("Подарить ник")
            }
            15 -> {
                Text("Сохранить")
            }
            16 -> {
                Text("Отправить лакорники")
            }
            17 -> {
                // The icon and label are emitted as siblings, so the caller's layout arranges
                // them; the label's single leading space separates it from the icon.
                Icon(ActionIcons.refresh(), null)
                Text(" Обновить подборку")
            }
            18 -> {
                SectionHeader("Персоны", "Актёры")
            }
            19 -> {
                Text("Фильмография", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            20 -> {
                Text("Отмена")
            }
            21 -> {
                // Filled.LibraryAdd, built once and cached
                val libraryAdd = SearchRes.libraryAdd ?: ImageVector.Builder(
                    name = "Filled.LibraryAdd",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                ).addPath(
                    pathData = PathBuilder().apply {
                        moveTo(4f, 6f)
                        lineTo(2f, 6f)
                        verticalLineToRelative(14f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(14f)
                        verticalLineToRelative(-2f)
                        lineTo(4f, 20f)
                        lineTo(4f, 6f)
                        close()
                        moveTo(20f, 2f)
                        lineTo(8f, 2f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(12f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(12f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(22f, 4f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        moveTo(19f, 11f)
                        horizontalLineToRelative(-4f)
                        verticalLineToRelative(4f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(-4f)
                        lineTo(9f, 11f)
                        lineTo(9f, 9f)
                        horizontalLineToRelative(4f)
                        lineTo(13f, 5f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(4f)
                        horizontalLineToRelative(4f)
                        verticalLineToRelative(2f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color.Black),
                ).build().also { SearchRes.libraryAdd = it }
                Icon(libraryAdd, null)
                Text(" Сохранить папку себе")
            }
            22 -> {
                // The reply icon is reduced to 15dp to match the small 11sp SemiBold label next to
                // it.
                Icon(BackgroundIconGroup.reply(), null, Modifier.size(15.dp))
                Text(" Ответить", fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            }
            23 -> {
                Text("Удалить")
            }
            24 -> {
                Text("Отмена")
            }
            25 -> {
                Text("Повторить")
            }
            26 -> {
                // Only this payment label is SemiBold; the neighboring payment branches 27 and 28
                // use the default weight.
                Text("Перейти к оплате", fontWeight = FontWeight.SemiBold)
            }
            27 -> {
                Text("Открыть оплату")
            }
            28 -> {
                Text("Повторить создание счёта")
            }
            else -> {
                // This branch catches every index outside 0 through 28, so an unexpected index
                // shows this heading instead of failing.
                Text("Уровни поддержки", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
