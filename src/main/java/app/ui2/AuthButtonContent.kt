package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Contents of the auth form's buttons.

/** The submit button: a spinner while the request runs, otherwise what the button does. */
@Composable
fun AuthSubmitButtonContent(loading: Boolean, isRegister: Boolean) {
    if (loading) {
        CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text(if (isRegister) "Зарегистрироваться" else "Войти", fontWeight = FontWeight.ExtraBold)
    }
}
