/*
 * Draws one of many small profile-screen blocks, chosen by the integer tag, from a single shared
 * MutableState that some blocks only read and others hand to click or text-change handlers. invoke
 * ignores its scope and changed arguments and runs Content inside the given Composer, so the
 * object can be passed where a three-argument slot function is expected. Content branches on tag:
 * Boolean-driven labels, status text whose colour depends on substring matches, cards built from a
 * JSONObject, controlled text fields, and wrappers that build a new ProfileItemContent with a
 * different tag around the same state. Any tag not matched by 0 to 28 falls through to the premium
 * card.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.color
import shim.runIn

/**
 * Profile screen content blocks. [tag] selects the block; [state] holds the value the block
 * reads (a panel entry, a flag, a text or a JSON object, depending on the block).
 */
class ProfileItemContent(
    val tag: Int,
    val state: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /** The block as compiled code runs a slot's content (ProfileContentLambda2 kind 5: tag 9). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runIn(composer as Composer) { Content() }

    /**
     * Each tag expects one type in state: a MenuSection entry (0), a Boolean, a String or a
     * JSONObject. A mismatched type throws ClassCastException when the block composes. A null
     * JSONObject throws at the !! cast.
     */
    @Composable
    fun Content() {
        // Wrapper tags pass the same state object to the inner tag, so the state must hold the
        // type the inner tag expects: 14 goes to 28 and 22 to 25 (String), while 17, 19 and 21 go
        // to 29, 27 and 24 (JSONObject); 29 has no branch of its own and lands in the else card.
        when (tag) {
            // Side rail: state.value holds the selected MenuSection entry, and a tap writes the
            // tapped entry back, which recomposes the rail with the new highlight.
            0 -> Column(
                modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(vertical = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("L365", Modifier.padding(bottom = 22.dp), color = accentColor, fontWeight = FontWeight.ExtraBold)
                // One Surface per entry, in the enum's declaration order.
                MenuSection.entries.forEach { item ->
                    val active = state.value == item
                    Surface(
                        modifier = Modifier.padding(vertical = 6.dp).size(68.dp).clickable { state.value = item },
                        shape = RoundedCornerShape(22.dp),
                        color = if (active) accentColor else Color.Transparent,
                    ) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(item.label, fontWeight = if (active) FontWeight.ExtraBold else FontWeight.SemiBold)
                        }
                    }
                }
            }
            // true shows the sign-in prompt for users who already have an account, false shows the
            // registration prompt; a null value throws when unboxed.
            1 -> Text(
                text = if (state.value as Boolean) "Уже есть аккаунт? Войти" else "Нет аккаунта? Регистрация",
            )
            2 -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The !! throws if the state holds null; optInt yields 0 when "post_likes" is
                // missing or not numeric, so the pill shows 0 rather than failing.
                StatPill((state.value as JSONObject?)!!.optInt("post_likes"), "👍 постам", Modifier.weight(1f))
                // Both pills use weight 1f, so the row's width is split evenly between them.
                StatPill((state.value as JSONObject?)!!.optInt("post_dislikes"), "👎 постам", Modifier.weight(1f))
            }
            // Expand or collapse label chosen by the Boolean in state.
            3 -> Text(
                text = if (state.value as Boolean) "Свернуть" else "Подробнее",
                color = accentColor,
            )
            4 -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // remember has no key, so the handler is built on first composition and kept for
                // as long as this call stays in the composition, holding the state it was built
                // with.
                TextButton(onClick = remember { StateSetter(21, state) } as () -> Unit, content = ListActionButtonContent)
            }
            // While the flag is true the label is replaced by a small progress spinner.
            5 -> if (state.value as Boolean) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Text("Создать")
            }
            // Unlike the other remember calls, this one is keyed on state, so a different state
            // object yields a new DiscussionCallbacks.
            6 -> LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(state) { DiscussionCallbacks(2, state) } as LazyListScope.() -> Unit,
            )
            // A blank string means nothing is chosen (the catalog filter sheet's country, header of
            // ResponseHandler kind 13), so the «all» chip shows as selected.
            7 -> FilterChip(
                selected = (state.value as String).isBlank(),
                onClick = remember { StateSetter(28, state) } as () -> Unit,
                label = UiHelpers.secondaryButtonContent,
            )
            // Deleting-in-progress label chosen by the Boolean.
            8 -> Text(if (state.value as Boolean) "Удаляем…" else "Удалить")
            // Icon and Text are emitted with no container of their own, so the layout of whatever
            // composable calls Content places them; the leading space in each text separates it
            // from the icon.
            9 -> {
                Icon(Icons.Filled.Tune, null)
                Text(if (state.value as Boolean) " Готово" else " Улучшить рекомендации", fontWeight = FontWeight.ExtraBold)
            }
            10 -> {
                Text("Биография", fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
                // optString gives "" for a missing key, so an absent biography shows an empty Text
                // under the heading; a null object still throws at !!.
                val biography = (state.value as JSONObject?)!!.optString("biography")
                Text(biography, lineHeight = 23.sp)
            }
            // Checking-payment label chosen by the Boolean.
            11 -> Text(if (state.value as Boolean) "Проверяем" else "Проверить оплату")
            12 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Моя медиатека", color = accentColor, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold)
                    Text("Папки с фильмами", fontSize = 31.sp, fontWeight = FontWeight.ExtraBold)
                    Text(
                        "Собирайте проекты по настроению и быстро находите нужное.",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                    )
                }
                // Unkeyed remember again: the click handler keeps the state captured on first
                // composition.
                Button(onClick = remember { StateSetterAction(16, state) } as () -> Unit, content = CreateFolderButtonContent)
            }
            // The field shows only state.value, so typed text appears once the change handler's
            // update reaches state.
            13 -> OutlinedTextField(
                value = state.value as String,
                onValueChange = remember { StateLambda(3, state) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = FolderFieldPlaceholder,
                leadingIcon = FolderFieldLeadingIcon,
                singleLine = true,
                shape = RoundedCornerShape(18.dp),
            )
            14 -> GlassSurface(Modifier.fillMaxWidth(), 24.dp) { ProfileItemContent(28, state).Content() }
            15 -> Text(if (state.value as Boolean) "Удаляем…" else "Убрать")
            16 -> {
                // The match is case-sensitive; any other message, including an empty one, takes
                // the theme's error colour.
                val status = state.value as String
                Text(
                    status,
                    color = if ((state.value as String).contains("активирован")) Color(0xFF22A06B) else MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            17 -> GlassSurface(Modifier.fillMaxWidth(), 30.dp) { ProfileItemContent(29, state).Content() }
            18 -> {
                val status = state.value as String
                Text(
                    status,
                    color = if ((state.value as String).contains("успешно")) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
            }
            19 -> GlassSurface(Modifier.fillMaxWidth(), 30.dp) { ProfileItemContent(27, state).Content() }
            20 -> {
                // Both checks ignore case, so "Подарок КУПЛЕН" matches the second stem and takes
                // the non-error colour; anything else, including an empty message, uses the error
                // colour.
                val status = state.value as String
                Text(
                    status,
                    color = if ((state.value as String).contains("успеш", true) || (state.value as String).contains("куплен", true)) Color(0xFF22A06B) else MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            21 -> GlassSurface(Modifier.fillMaxWidth(), 30.dp) { ProfileItemContent(24, state).Content() }
            22 -> GlassSurface(Modifier.fillMaxWidth(), 28.dp) { ProfileItemContent(25, state).Content() }
            23 -> {
                // Case-sensitive and spelled with ё: a message containing "обновлен" with е does
                // not match and is shown in the error colour.
                val status = state.value as String
                Text(
                    status,
                    color = if ((state.value as String).contains("обновлён")) Color(0xFF22A06B) else MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            24 -> Column(
                modifier = Modifier.fillMaxWidth()
                    .background(Brush.linearGradient(listOf(color(AppTheme.surfaceColor), Color(0xFF167D76))))
                    .padding(24.dp),
            ) {
                Text("ВАШ БАЛАНС", color = Color.White.copy(alpha = 0.7f), fontWeight = FontWeight.SemiBold)
                val user = (state.value as JSONObject?)!!
                // optDouble returns NaN for a missing key and NaN.toInt() is 0, so the card shows
                // 0; toInt truncates, so a balance of 12.9 shows 12.
                Text("${user.optDouble("balance").toInt()} лакорников", color = Color.White, fontSize = 34.sp, fontWeight = FontWeight.ExtraBold)
            }
            25 -> Column(
                modifier = Modifier.fillMaxWidth().padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text("Имя в Lakorn365", fontSize = 19.sp, fontWeight = FontWeight.ExtraBold)
                // Same controlled-field rule: the displayed name is whatever state.value holds
                // after the change handler runs.
                OutlinedTextField(
                    value = state.value as String,
                    onValueChange = remember { StateLambda(6, state) },
                    modifier = Modifier.fillMaxWidth(),
                    label = PublicNameFieldLabel,
                    singleLine = true,
                )
            }
            // Saving label chosen by the Boolean.
            26 -> Text(if (state.value as Boolean) "Сохраняем…" else "Сохранить")
            27 -> Column(
                modifier = Modifier.fillMaxWidth()
                    .background(Brush.linearGradient(listOf(Color(0xFF13243C), Color(0xFF2256E8), Color(0xFF00B9B0))))
                    .padding(22.dp),
            ) {
                Text("МАРКЕТПЛЕЙС", color = Color.White.copy(alpha = 0.7f), fontSize = 10.sp, fontWeight = FontWeight.ExtraBold)
                Text("Редкие подарки", color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.ExtraBold)
                val user = (state.value as JSONObject?)!!
                // optInt here, optDouble in tag 24: both truncate 12.9 to 12 and both show 0 for a
                // missing key.
                Text("Баланс: ${user.optInt("balance")} лакорников", color = Color.White.copy(alpha = 0.8f))
            }
            28 -> Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(Icons.Filled.CreateNewFolder, null, Modifier.size(42.dp), tint = accentColor)
                // A blank folder name shows the create-your-first-folder hint, and any other value
                // shows the not-found message.
                Text(
                    if ((state.value as String).isBlank()) "Создайте первую папку на карточке фильма" else "Папка не найдена",
                    modifier = Modifier.padding(top = 10.dp),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
            else -> Column(
                modifier = Modifier.fillMaxWidth()
                    .background(Brush.linearGradient(listOf(Color(0xFF122C30), Color(0xFF0D6C64))))
                    .padding(24.dp),
            ) {
                Badge(containerColor = Color(0xFFFFBD28), content = { primaryBadgeContent() })
                // optBoolean gives false when "active" is missing or not a Boolean, so the
                // headline falls back to the non-premium text.
                val premium = (state.value as JSONObject?)!!
                Text(
                    if (premium.optBoolean("active")) "Premium активен" else "Больше свободы внутри Lakorn365",
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color.White,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 33.sp,
                )
                Text(
                    "Закрытая коллекция, приватность и расширенные возможности профиля.",
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.White.copy(alpha = 0.76f),
                )
                // Reads state again instead of reusing premium; within one composition both refer
                // to the same object, so the two checks agree.
                if ((state.value as JSONObject?)!!.optBoolean("active")) {
                    // The fallbacks are evaluated first, so the lookup order is expires_at, then
                    // end_date, then expiry_date, then "". If the object has no "subscription"
                    // object, expiresAt is "" and the pill shows «Подписка активна».
                    val subscription = (state.value as JSONObject?)!!.optJSONObject("subscription")
                    // The expiry date may come under one of several keys.
                    val expiresAt = subscription?.optString(
                        "expires_at",
                        subscription.optString("end_date", subscription.optString("expiry_date")),
                    ) ?: ""
                    // The expiry pill is drawn only for an active subscription; thanks to the
                    // elvis fallback, expiresAt is never null here.
                    Surface(
                        modifier = Modifier.padding(top = 14.dp),
                        shape = CircleShape,
                        color = Color.White.copy(alpha = 0.14f),
                    ) {
                        (LabelComposable(expiresAt, 4) as @Composable () -> Unit)()
                    }
                }
            }
        }
    }
}
