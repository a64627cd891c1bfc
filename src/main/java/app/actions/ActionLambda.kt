package app.actions

import app.ui2.DefaultValues

/**
 * The app's actions that capture nothing, chosen by kind: kind 21, the profile menu's logout
 * (DefaultValues kind 1: the analytics profile reset, the `logout` event, the session cleared,
 * after which the app shows its auth screen); kind 2, what follows the composer's resent upload
 * (ActionRunner kind 2): nothing, as no other file waits.
 */
class ActionLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 21) DefaultValues(1).invoke() else Unit
}
