package app.events

/** An item's click handing its value on (ScreenContentLambda kind 7: a drawer item's section to the selection). */
@Suppress("UNUSED_PARAMETER")
class EventLambda(private val kind: Int, private val onEvent: Function1<Any?, Any?>?, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = onEvent?.invoke(value)
}
