// Stand-in for ui-text's AndroidParagraphIntrinsics (Android-only; the desktop ui-text jar has
// SkikoParagraphIntrinsics instead), under the scrambled name f3.d_2 that e0/d2_2.kt kind 1 reads:
// only its font family resolver (e) and the chain of trackers of typefaces that may still change
// (j).
package f3

import androidx.compose.ui.text.font.FontFamily

class d_2(@JvmField val e: FontFamily.Resolver) {
    @JvmField
    var j: a0.h2_2? = null
}
