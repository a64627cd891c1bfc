package app.ui2

/** KeyListRowContent kind 1's filter of its object's keys (kind 1): the numeric ones, as [lambdas.SharedLambdas]. */
class KeyLambdas(val kind: Int) : (String) -> Boolean {
    override fun invoke(key: String): Boolean = lambdas.SharedLambdas(26)(key)
}
