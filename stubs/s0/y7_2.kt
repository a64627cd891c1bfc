// Shim for the scrambled class s0.y7_2 = androidx.compose.material3.TextKt: only the members that
// built files call.
package s0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import shim.color
import shim.given
import shim.runIn
import shim.textUnit

object y7_2 {
    /**
     * Text(String) in compiled form. R8 dropped autoSize, textDecoration and onTextLayout (always
     * default); mask bit i still stands for the i-th parameter of Text: 0 text, 1 modifier, 2 color,
     * 3 autoSize, 4 fontSize, 5 fontStyle, 6 fontWeight, 7 fontFamily, 8 letterSpacing,
     * 9 textDecoration, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
     * 15 minLines, 16 onTextLayout, 17 style. Colors and text units come packed, overflow as its int.
     * The changed flags are not passed on: Text compares its parameters itself.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runIn(composer) {
        Text(
            text.orEmpty(),
            modifier = mask.given(1, modifier, null) ?: Modifier,
            color = mask.given(2, color(color), Color.Unspecified),
            fontSize = mask.given(4, textUnit(fontSize), TextUnit.Unspecified),
            fontStyle = mask.given(5, fontStyle as FontStyle?, null),
            fontWeight = mask.given(6, fontWeight, null),
            fontFamily = mask.given(7, fontFamily, null),
            letterSpacing = mask.given(8, textUnit(letterSpacing), TextUnit.Unspecified),
            textAlign = mask.given(10, textAlign as TextAlign?, null),
            lineHeight = mask.given(11, textUnit(lineHeight), TextUnit.Unspecified),
            overflow = mask.given(12, textOverflow(overflow), TextOverflow.Clip),
            softWrap = mask.given(13, softWrap, true),
            maxLines = mask.given(14, maxLines, Int.MAX_VALUE),
            minLines = mask.given(15, minLines, 1),
            style = mask.given(17, style, null) ?: LocalTextStyle.current,
        )
    }

    private fun textOverflow(raw: Int): TextOverflow = when (raw) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
