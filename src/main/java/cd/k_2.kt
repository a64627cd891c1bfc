package cd

/**
 * The app's callback that hands a captured text to a one-argument action (R8 moved this lambda
 * class into package cd): kind 1, a tap on a text chip (ItemRowContent kind 1).
 */
class k_2(val kind: Int, val action: (Any?) -> Any?, val text: String) : () -> Unit {
    override fun invoke() {
        action(text)
    }
}
