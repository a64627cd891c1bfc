package app.ui2

/**
 * A button's tap that runs [callback] (ItemContent's buttons: kind 1 its ItemButton, kind 4 its
 * wide button, to which the games hub hands its back action).
 */
class CallbackLambda(val callback: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as () -> Any?)()
    }
}
