package a7

/**
 * Selector-int lambda class (R8's a7.a). Built here: kind 6, the default factory of
 * PrefetchUtils.executorKey, which supplies no executor, so text is laid out without prefetch
 * unless one is provided; kind 2, a message bubble's tap, which does nothing (the long press opens
 * its menu).
 */
class ActionLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
