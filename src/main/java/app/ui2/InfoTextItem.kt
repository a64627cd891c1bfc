/*
 * Renders one short text in a composable slot, with kind choosing the form. Kind 0 shows the text
 * uppercased as a small caption, and kind 1 maps a status to one of two fixed Russian phrases.
 * Kinds 2 and 3 format an ISO date in Russian, and kinds 4 and 5 look the text up in
 * Palette.labels. Any other kind shows it in CardFunctions.InfoRow under a fixed label, and every
 * branch skips through skipToGroupEnd when the composer allows it.
 */
package app.ui2

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

class InfoTextItem(val text: String, val kind: Int) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(i : Any, composer: Composer, flags: Int) {
        var str: String;
        when (kind) {
            0 -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val str2 = text
                    var locale = Locale.ROOT
                    // Locale.ROOT makes the uppercasing independent of the device language, so
                    // details always becomes DETAILS.
                    val upper = str2.uppercase(locale)
                    val modifier = Modifier.padding(start = 4f.dp, top = 8f.dp)
                    s0.y7_2.b(upper, modifier, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.48f), pb.w_2.y(10), null, FontWeight.Black, null, pb.w_2.x(1.3), null, 0L, 0, false, 0, 0, null, composer, 102260736, 0, 261800)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Only the exact string succeeded maps to Готово; any other value, including
                    // an empty string, shows Другое пожертвование.
                    val text2 = if (text == "succeeded") "Готово" else "Другое пожертвование"
                    s0.y7_2.b(text2, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val str3 = text
                    // LocalDate.parse accepts only the ISO yyyy-MM-dd form. When the catch result
                    // is a failed Result it becomes null, and the raw text is shown unchanged.
                    var localDateOrNull: Any? = try { LocalDate.parse(str3) } catch (e: Throwable) { Result.failure<Any?>(e) }
                    if (localDateOrNull is Result<*>) { localDateOrNull = null }
                    val tmp_d = localDateOrNull as LocalDate?
                    if (tmp_d != null) {
                        // The ru locale supplies Russian weekday and month names. EEEE is the full
                        // weekday, d is the day without a leading zero and MMMM is the full month.
                        val str4 = tmp_d.format(DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale("ru")))
                        // The first character is uppercased and the rest kept, so a weekday
                        // formatted in lowercase starts with a capital. The length check keeps
                        // substring(1) from running on an empty result.
                        if (str4.length > 0) {
                            str = str4[0].toString().uppercase(Locale.ROOT)
                            val str5 = str4.substring(1)
                            str = str + str5
                        } else {
                            str = str4
                        }
                    } else {
                        // Text that is not an ISO date is shown as it came.
                        str = str3
                    }
                    val modifier2 = Modifier.padding(top = 5f.dp)
                    s0.y7_2.b(str, modifier2, 0L, pb.w_2.y(20), null, FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val str3 = text
                    // now() is read on each composition in the system default time zone, so the
                    // Сегодня and Вчера choice follows the day of the latest recomposition.
                    val current = LocalDate.now()
                    // str starts as the raw text, so an unparsable date is shown unchanged.
                    str = str3
                    var localDateOrNull: Any? = try { LocalDate.parse(str3) } catch (e: Throwable) { Result.failure<Any?>(e) }
                    if (localDateOrNull is Result<*>) { localDateOrNull = null; }
                    val localDateOrNull2 = localDateOrNull as LocalDate?;
                    if (localDateOrNull2 != null) {
                        // A date equal to today shows Сегодня and the day before shows Вчера.
                        // Every other date, future ones included, shows as the day and the Russian
                        // month name.
                        str = if (localDateOrNull2 == current) {
                            "Сегодня"
                        } else if (localDateOrNull2 == current.minusDays(1L)) {
                            "Вчера"
                        } else { localDateOrNull2.format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru"))) }
                    }
                    val modifier3 = Modifier.padding(top = 9f.dp)
                    s0.y7_2.b(str, modifier3, 0L, pb.w_2.y(19), null, FontWeight.Black, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // A key that is missing or maps to null gives an empty string; a value that is
                    // not a String makes the cast throw.
                    val str3 = (Palette.labels as Map<*, *>)[text] as String?
                    val text3 = str3 ?: ""
                    val modifier4 = Modifier.padding(horizontal = 8f.dp)
                    s0.y7_2.b(text3, modifier4, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.65f), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val str6 = (Palette.labels as Map<*, *>)[text] as String?
                    val text4 = str6 ?: ""
                    val modifier5 = Modifier.padding(horizontal = 6f.dp)
                    // Kind 5 differs from kind 4 only in the narrower 6 dp padding and this size
                    // of 13; both tint with the same 0.65f factor.
                    val fontSize = pb.w_2.y(13)
                    s0.y7_2.b(text4, modifier5, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.65f), fontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Any kind above 5 or below 0 lands here and shows the text beside the fixed
                    // label Сообщество.
                    CardFunctions.InfoRow("Сообщество", text, null, composer, 6, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
