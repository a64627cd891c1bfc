// Stand-in for ui-text's TypefaceDirtyTrackerLinkedList (Android-only and internal, in
// AndroidParagraphIntrinsics.android.kt; the desktop ui-text jar has no such class), under the
// scrambled name a0.h2_2 that e0/d2_2.kt kind 1 uses: a font resolution that may still change
// (a), its typeface as first resolved (b), and the trackers made before it (c).
package a0

import androidx.compose.runtime.State

class h2_2(@JvmField val a: State<Any>, @JvmField val c: h2_2?) {
    @JvmField
    val b: Any = a.value
}
