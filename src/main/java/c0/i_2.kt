package c0

/**
 * The tap on a profile's friend count (app/ui2/UiLambda.kt kind 1): hands [isOwnProfile] to [action],
 * the callback the stats row was given.
 */
class i_2(val action: (Boolean) -> Unit, val isOwnProfile: Boolean) : () -> Unit {
    override fun invoke() = action(isOwnProfile)
}
