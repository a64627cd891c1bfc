// Stand-in for the typeface-resolving lambda of ui-text's AndroidParagraphIntrinsics (Android-only;
// R8 merged it into f3.c_2), under that scrambled name as e0/d2_2.kt kind 1 uses it: R8 inlined its
// body there, so only the intrinsics it holds (b) are read.
package f3

class c_2(@JvmField val b: d_2)
