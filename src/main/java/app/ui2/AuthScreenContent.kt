/*
 * Draws the authentication screen inside a BoxScope: a brand header, a subtitle and a glass panel
 * holding the form. All screen state belongs to the caller and comes in as MutableState objects.
 * The text fields write each keystroke straight into those objects, and the mode toggle flips
 * isRegister. Every label, caption and field set is then chosen from the current values on the
 * next recomposition. Submitting hands the same state objects and onSuccess to
 * AuthAndSubmitAction, and the outlined button gets a ContextAction built from the context.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the LiquidBackground on the auth screen: brand header, subtitle and the form panel.
@Composable
internal fun BoxScope.AuthScreenContent(
    onSuccess: () -> Unit,
    context: Context,
    isRegister: MutableState<Boolean>,
    login: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>,
    error: MutableState<String>,
    loading: MutableState<Boolean>,
) {
    // Arrangement.Bottom pushes the header and panel to the lower edge of the column.
    // align(Center) needs the BoxScope receiver, so this function can only be called from inside a
    // Box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
            .widthIn(max = 520.dp)
            .align(Alignment.Center),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The brand is split into two Text calls so each part can take its own size and colour.
        // The second part uses accentColor.
        Text(
            text = "LAKORN",
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 15.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 3.sp,
        )
        // lineHeight equals fontSize, which keeps this 54.sp line from adding extra vertical space
        // beyond the glyph height.
        Text(
            text = "365",
            color = accentColor,
            fontSize = 54.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 54.sp,
        )
        // This is recomputed on each recomposition from isRegister, so it changes as soon as the
        // mode is toggled.
        val subtitle = if (isRegister.value) "Новая история начинается здесь" else "Ваши истории. Всегда рядом."
        Text(
            text = subtitle,
            modifier = Modifier.padding(bottom = 24.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.64f),
            fontSize = 18.sp,
        )
        // The panel takes a width modifier, 34.dp and 24.dp padding positionally, and the form
        // column as its content.
        GlassSurface(Modifier.fillMaxWidth(), 34.dp, PaddingValues(24.dp)) {
            // spacedBy(13.dp) puts a fixed gap between consecutive children. The email field
            // inserts or removes one gap when it appears or disappears.
            Column(verticalArrangement = Arrangement.spacedBy(13.dp)) {
                Text(
                    text = if (isRegister.value) "Создать аккаунт" else "С возвращением",
                    style = MaterialTheme.typography.headlineLarge,
                )

                // Despite its name, this holds the dimmed caption under the headline, not the
                // headline itself.
                val title: String = if (isRegister.value) "Фильмы, лента и общение в одном пространстве." else "Войдите, чтобы продолжить просмотр."

                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.62f),
                )

                // The login field asks for an email keyboard type, though any text is accepted
                // into login.value.
                OutlinedTextField(
                    value = login.value,
                    onValueChange = { login.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AuthScreenSingletons.loginLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp),
                )

                // The email field is hidden but not cleared in login mode, so email.value survives
                // a round trip between modes.
                if (isRegister.value) {
                    OutlinedTextField(
                        value = email.value,
                        onValueChange = { email.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = AuthScreenSingletons.emailLabel,
                        singleLine = true,
                        shape = RoundedCornerShape(18.dp),
                    )
                }

                // PasswordVisualTransformation only masks what is displayed. password.value still
                // holds the plain text that is typed.
                OutlinedTextField(
                    value = password.value,
                    onValueChange = { password.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = AuthScreenSingletons.passwordLabel,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp),
                )

                // An error made only of whitespace counts as blank and shows nothing, the same as
                // an empty one.
                if (!error.value.isBlank()) {
                    Text(
                        text = error.value,
                        color = MaterialTheme.colorScheme.error,
                    )
                }

                // The button stays disabled while loading is true and until both login and
                // password contain a non-whitespace character. The email is never required, even
                // in register mode.
                val canSubmit: Boolean = !loading.value && !login.value.isBlank() && !password.value.isBlank()

                // The action is remembered with onSuccess as its only key. It therefore keeps the
                // state objects it was first built with until onSuccess changes. The casts hand
                // over these same objects, so any write through them appears here on the next
                // recomposition.
                Button(
                    onClick = remember(onSuccess) {
                        @Suppress("UNCHECKED_CAST")
                        AuthAndSubmitAction(loading as MutableState<Any?>, error as MutableState<Any?>, onSuccess, isRegister, login, email, password)
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = canSubmit,
                    shape = RoundedCornerShape(18.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = highlightColor),
                ) {
                    // Gets the current loading and mode values, so the button content is rebuilt
                    // whenever either changes.
                    AuthSubmitButtonContent(loading.value, isRegister.value)
                }

                // Rebuilt only when context changes. The button content is a shared value from
                // AuthScreenSingletons rather than a lambda written here.
                OutlinedButton(
                    onClick = remember(context) { ContextAction(context, 0) },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(18.dp),
                    content = AuthScreenSingletons.secondaryButtonContent,
                )

                // Only the mode flips. Entered login, email, password and any error text are kept
                // across the switch.
                TextButton(
                    onClick = { isRegister.value = !isRegister.value },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    // Gets the isRegister state object itself, not its current value, together
                    // with the constant 1.
                    @Suppress("UNCHECKED_CAST")
                    ProfileItemContent(1, isRegister as MutableState<Any?>).Content()
                }
            }
        }
    }
}
