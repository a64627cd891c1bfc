package app.actions

import app.ui2.DefaultValues

/**
 * The app's actions that capture nothing, chosen by kind: kind 21, the profile menu's logout
 * (DefaultValues kind 1: the analytics profile reset, the `logout` event, the session cleared,
 * after which the app shows its auth screen).
 */
class ActionLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = DefaultValues(1).invoke()
}
