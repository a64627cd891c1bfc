package a7

/**
 * Selector-int lambda class. Only kind 6 is built here: the default factory of
 * PrefetchUtils.executorKey, which supplies no executor, so text is laid out without prefetch
 * unless one is provided.
 */
class ActionLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
