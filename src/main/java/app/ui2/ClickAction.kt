/*
 * Runs one of several click actions, chosen by kind, when invoked with no argument, and always
 * returns Unit. Kind 1 hands payload to onClick. Kinds 20 and 22 clear linkState. Kind 0 copies
 * the "message" of payload to the clipboard and then clears linkState. Every other kind opens a
 * URL in a VIEW intent. Each branch force-unwraps only the fields it reads, so a caller must
 * supply those fields for its kind.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject
import androidx.compose.runtime.MutableState

class ClickAction(
    @JvmField val kind: Int,
    @JvmField val context: Context?,
    @JvmField val payload: JSONObject,
    @JvmField val linkState: MutableState<Any?>?,
    @JvmField val onClick: ((JSONObject) -> Unit)? = null,
) : Function0<Any?> {
    /** Kind 1 (a series card's post row, SeriesPostsContent): the post handed to [onClick]. */
    constructor(onClick: (JSONObject) -> Unit, payload: JSONObject, kind: Int) : this(kind, null, payload, null, onClick)

    /** Kinds 20 and 22 (ItemsLambda kinds 2 and 3's buttons): [linkState] cleared, closing what it holds. */
    constructor(kind: Int, linkState: MutableState<Any?>) : this(kind, null, JSONObject(), linkState)

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                onClick!!(payload)
                return Unit
            }
            20, 22 -> {
                linkState!!.value = null
                return Unit
            }
            0 -> {
                val systemService = context!!.getSystemService("clipboard") as ClipboardManager
                systemService.setPrimaryClip(
                    ClipData.newPlainText(
                        "Сообщение",
                        payload.optString("message")
                    )
                )
                linkState!!.value = null
                return Unit
            }

            else -> {
                // linkState must hold a JSONObject even when payload has its own "url". The
                // fallback argument on the next line is evaluated either way.
                val json = linkState!!.value as JSONObject
                val uri = Uri.parse(payload.optString("url", json.optString("checkout_url")))
                val intent = Intent("android.intent.action.VIEW", uri)
                context!!.startActivity(intent)
                return Unit
            }
        }
    }
}
