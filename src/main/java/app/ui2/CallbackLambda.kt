package app.ui2

/**
 * A button's tap that runs [callback] (ItemContent's buttons: kind 1 its ItemButton, kind 4 its
 * wide button, to which the games hub hands its back action). ItemContent holds its callback as a
 * (Any?) -> Unit, so one of those is run with no argument.
 */
class CallbackLambda(val callback: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (callback is Function1<*, *>) (callback as (Any?) -> Any?)(null) else (callback as () -> Any?)()
    }
}
