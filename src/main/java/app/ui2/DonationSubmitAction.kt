/*
 * Validates a donation form and, if it passes, records and posts an invoice request. invoke parses
 * the amount text with commas read as decimal points and checks it against the min and max in
 * limitsState, which default to 100 and 1000000 when absent. It then matches the trimmed email,
 * and on any failure it only writes a message to errorState. On success it builds a JSON invoice
 * and saves it as "pending" in preferences named after id. It then sets the invoice, loading and
 * error states and posts the invoice with a JsonResponseHandler that gets those same states.
 */
package app.ui2

import android.content.Context
import android.util.Patterns
import app.util.ByteFormatter
import org.json.JSONObject
import java.security.SecureRandom
import java.util.UUID
import androidx.compose.runtime.MutableState

class DonationSubmitAction(
    val id: Int,
    val context: Context,
    val amountState: MutableState<Any?>,
    val limitsState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val emailState: MutableState<Any?>,
    val invoiceState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val isMatch: Boolean
) : Function0<Any?> {
    override fun invoke(): Any? {
        val normalized = (amountState.value as String).replace(',', '.')
        var amount: Double? = null
        try {
            if (normalized.toDoubleOrNull() != null) {
                amount = normalized.toDouble()
            }
        } catch (e: NumberFormatException) {
        }
        if (amount != null) {
            val limits = limitsState.value as JSONObject?
            if (!(amount < (limits?.optInt("min", 100) ?: 100))) {
                val maxLimits = limitsState.value as JSONObject?
                if (!(amount > (maxLimits?.optInt("max", 1000000) ?: 1000000))) {
                    val pattern = Patterns.EMAIL_ADDRESS
                    if (!pattern.matcher((emailState.value as String).trim().toString()).matches()) {
                        errorState.value = "Укажите корректный email"
                    } else {
                        val amountText = amountState.value as String
                        val email = emailState.value as String
                        // request_id is a fresh random UUID on each submit, so two submits never
                        // share an id.
                        val request = JSONObject().put("request_id", UUID.randomUUID().toString())
                        val tokenBytes = ByteArray(32)
                        SecureRandom().nextBytes(tokenBytes)
                        val invoice = request.put("token", tokenBytes.joinToString("", transform = ByteFormatter(27) as (Byte) -> CharSequence))
                            .put("email", email.trim().toString())
                            .put("amount_rub", amountText.replace(',', '.')).put("consent", true)
                        // external_id is "donation-" plus the request_id just stored, so both
                        // fields carry one UUID.
                        invoice.put("external_id", "donation-" + UiHelpers.optText(invoice, "request_id", ""))
                        val appContext = AppState.context
                        // keep the request until the invoice result arrives
                        appContext.getSharedPreferences("donation_$id", 0).edit()
                            .putString("pending", invoice.toString()).commit()
                        invoiceState.value = invoice
                        loadingState.value = true
                        errorState.value = ""
                        AppState.api.post(
                            "donations/invoices", invoice, false,
                            JsonResponseHandler(loadingState, invoice, id, isMatch, invoiceState, context, errorState)
                        )
                    }
                } else {
                    errorState.value = "Укажите сумму от 100 до 1 000 000 ₽"
                }
            } else {
                errorState.value = "Укажите сумму от 100 до 1 000 000 ₽"
            }
        } else {
            errorState.value = "Укажите сумму от 100 до 1 000 000 ₽"
        }
        return Unit
    }
}
