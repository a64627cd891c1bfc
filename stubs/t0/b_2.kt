// Shim for the scrambled class t0.b_2, taken by its use (ComposeContentLambda kinds 26 and the last:
// the paddings, in dp, that their layouts let the child reach beyond, a the horizontal, b the
// vertical one): not in the names maps; the values are the ones the layouts' own notes give.
package t0

object b_2 {
    @JvmField val a: Float = 16f
    @JvmField val b: Float = 8f
}
