// Shim for the scrambled class s0.k5_2 (material3's ScaffoldKt): its FabSpacing, 16.dp, as the
// Dp's float that app/ui2/ScaffoldLayout.java variant 1 reads.
package s0

object k5_2 {
    @JvmField
    val a: Float = 16f
}
