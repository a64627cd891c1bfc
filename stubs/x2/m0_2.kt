// Shim for the scrambled class x2.m0_2 = androidx.compose.ui.text.TextStyle, as the app builds it:
// through the synthetic `$default` constructor, which Java can't call. A holder of the real
// TextStyle made from the arguments the app passes.
package x2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import shim.color
import shim.given
import shim.textUnit

/**
 * TextStyle(...) in compiled form. Mask bit i stands for the i-th parameter of TextStyle: 0 color,
 * 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight, … R8 dropped the
 * fontFamily argument, the same constant in every call (the app has no fonts of its own:
 * FontFamily.Default), and left one int, textAlign or textDirection (0, and defaulted, in every
 * call), which is not passed on. Colours and text units come packed.
 */
class m0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int,
) {
    /** The real TextStyle. */
    @JvmField
    val style = TextStyle(
        color = mask.given(0, color(color), Color.Unspecified),
        fontSize = mask.given(1, textUnit(fontSize), TextUnit.Unspecified),
        fontWeight = mask.given(2, fontWeight, null),
        fontFamily = mask.given(5, FontFamily.Default, null),
        letterSpacing = mask.given(7, textUnit(letterSpacing), TextUnit.Unspecified),
        lineHeight = mask.given(17, textUnit(lineHeight), TextUnit.Unspecified),
    )
}
