/*
 * Adds one lazy-list item to the caller's list holding a donation form: a heading, an
 * unavailability notice, a row of presets, amount and e-mail fields, a consent switch and a pay
 * button. Every form value lives in a MutableState owned by the caller, so the screen reads those
 * states and passes them to helper callbacks that write them back. The donation config JSON, when
 * loaded, controls the notice, the presets, the consent text and whether the button can be
 * pressed. Focus requesters and key handlers are attached only when enabled is true.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The suppression covers the casts of typed states to MutableState<Any?> for the submit action;
 * they are unchecked because generic types are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.ConsentScreen(
    enabled: Boolean,
    appScope: CoroutineScope,
    listState: LazyListState,
    previousFocusRequester: FocusRequester,
    onFocusExit: () -> Unit,
    amountFocusRequester: FocusRequester,
    emailFocusRequester: FocusRequester,
    context: Context,
    donationConfig: MutableState<JSONObject?>,
    presetFocusRequester: FocusRequester,
    amountState: MutableState<String>,
    emailState: MutableState<String>,
    consentFocusRequester: FocusRequester,
    consentState: MutableState<Boolean>,
    sendingState: MutableState<Boolean>,
    instrumentIndex: Int,
    statusState: MutableState<String?>,
    errorState: MutableState<String?>
) {
    // The whole form is a single item, so the caller's list scrolls it as one unit.
    item {
        // The second argument is passed to GlassPanel unchanged.
        GlassPanel(Modifier.fillMaxWidth(), 26) {
            Column(
                Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "Поддержать проект",
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold
                )

                // The notice appears only when a config is loaded and its "available" flag is
                // explicitly false; a null config or a missing key counts as available, because
                // optBoolean falls back to true.
                val payload = donationConfig.value
                if (payload != null && !payload.optBoolean("available", true)) {
                    Text(
                        "Приём пожертвований временно недоступен. Попробуйте позже.",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f)
                    )
                }

                // This is null when the config is null, has no "presets" key or holds a non-array
                // there, and RowContent then receives null.
                val presetsArray = (donationConfig.value)?.optJSONArray("presets")
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(presetsArray, enabled, appScope, listState, previousFocusRequester, onFocusExit) {
                        RowContent(
                            presetsArray,
                            enabled,
                            presetFocusRequester,
                            appScope,
                            listState,
                            previousFocusRequester,
                            onFocusExit,
                            amountState,
                            amountFocusRequester
                        )
                    }
                )
                // With focus navigation enabled, the key handlers move focus: amount -> e-mail -> consent switch.
                TextField(
                    value = amountState.value,
                    onValueChange = remember { DiscussionCallbacks(24, amountState) }::invoke,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (enabled) {
                                // The requester is attached before the key handler, and the
                                // handler is given the e-mail requester as its target, which makes
                                // the amount field the start of the field chain.
                                Modifier
                                    .focusRequester(amountFocusRequester)
                                    .onKeyEvent(remember { KeyFocusHandler(emailFocusRequester, 0) })
                            } else {
                                // With focus navigation off, nothing links amountFocusRequester to
                                // this field, and the key handler is not installed.
                                Modifier
                            }
                        ),
                    label = UiHelpers.mediaTypeIcon,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                // Mirrors the amount field, but with an e-mail keyboard and a key handler that
                // targets the consent switch.
                TextField(
                    value = emailState.value,
                    onValueChange = remember { DiscussionCallbacks(25, emailState) }::invoke,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(
                            if (enabled) {
                                Modifier
                                    .focusRequester(emailFocusRequester)
                                    .onKeyEvent(remember { KeyFocusHandler(consentFocusRequester, 1) })
                            } else {
                                Modifier
                            }
                        ),
                    label = UiHelpers.installHint,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                // Places the consent switch and its text on one line.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Switch(
                        checked = consentState.value,
                        onCheckedChange = remember { DiscussionCallbacks(26, consentState) }::invoke,
                        modifier = if (enabled) Modifier.focusRequester(consentFocusRequester) else Modifier
                    )
                    // The consent text comes from the config's "consent" entry, with an
                    // empty-string fallback; a null config also gives empty text. weight(1f) gives
                    // the text the width left beside the switch.
                    Text(
                        donationConfig.value?.let { UiHelpers.optStringOrFallback(it, "consent", "") } ?: "",
                        fontSize = 12.sp,
                        modifier = Modifier.weight(1f)
                    )
                }
                // Consent on, not sending and a null config give true; consent on with
                // {"available": false} gives false; sending set to true gives false whatever the
                // rest is.
                val canSubmit = consentState.value && !sendingState.value &&
                    (donationConfig.value?.optBoolean("available", true) ?: true)
                Button(
                    onClick = remember(enabled, context) {
                        DonationSubmitAction(
                            instrumentIndex,
                            context,
                            amountState as MutableState<Any?>,
                            donationConfig as MutableState<Any?>,
                            statusState as MutableState<Any?>,
                            emailState as MutableState<Any?>,
                            errorState as MutableState<Any?>,
                            sendingState as MutableState<Any?>,
                            enabled
                        )
                    }::invoke,
                    modifier = Modifier.fillMaxWidth().height(54.dp),
                    enabled = canSubmit,
                    shape = RoundedCornerShape(18.dp)
                ) { Text("Оплатить") }
            }
        }
    }
}
