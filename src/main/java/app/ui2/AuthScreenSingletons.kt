package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The auth screen's remembered composable lambdas, each made once and shared by every composition,
 * the way compiled Compose code holds singleton lambdas. The field labels are compiled-form bodies
 * picked by index.
 */
object AuthScreenSingletons {
    /** "Логин или email", the label of the first field. */
    @JvmField
    val loginLabel: @Composable () -> Unit =
        composableLambdaInstance(-1478396122, false, DialogActionLambda(18)) as @Composable () -> Unit

    /** "Email", the label of the email field shown only in register mode. */
    @JvmField
    val emailLabel: @Composable () -> Unit =
        composableLambdaInstance(1033420167, false, DialogActionLambda(26)) as @Composable () -> Unit

    /** "Пароль", the label of the password field. */
    @JvmField
    val passwordLabel: @Composable () -> Unit =
        composableLambdaInstance(-629113722, false, MenuActions(4)) as @Composable () -> Unit

    /** Content of the outlined button that opens the web login page. */
    @JvmField
    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text("Войти через сайт")
    }
}
