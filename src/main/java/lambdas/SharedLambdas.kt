package lambdas

/**
 * A price list's keys that are month counts (KeyListRowContent kind 0's filter of the premium
 * prices, kind 26): the numeric ones.
 */
class SharedLambdas(val kind: Int) : (String) -> Boolean {
    override fun invoke(key: String): Boolean = key.toIntOrNull() != null
}
