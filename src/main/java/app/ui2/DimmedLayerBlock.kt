package app.ui2

class DimmedLayerBlock(
    @JvmField val dimmed: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val graphicsLayer = p1 as t1.j0_2
        // c receives 0.45 when dimmed, otherwise 1.
        graphicsLayer.c(if (this.dimmed) 0.45f else 1f)
        return Unit
    }
}
