package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui2.AppState
import app.ui2.CatalogCategory
import app.ui2.MenuActionHandler
import org.json.JSONObject
import shim.runIn

/** The TV section drawer's destinations (ScreenContentLambda kind 7): the TV library's sections, in CatalogCategory's order. */
typealias Destination = CatalogCategory

/** An entry that AppComposables.EntryCard draws (ScreenContentLambda kind 5, no caller in the first commit): its title. */
class ListEntry(@JvmField val title: String)

/** Whether a user is logged in (the TV section drawer's account item): the app's session. */
class AuthState private constructor() {
    fun isLoggedIn(): Boolean = AppState.session.isLoggedIn()

    companion object {
        private val instance = AuthState()

        @JvmStatic
        fun getInstance(): AuthState = instance
    }
}

/** Writes the value it is handed into [state] (ScreenContentLambda kind 2: a field's text; kind 0, as app.state.StateLambda: the laid-out box's coordinates). */
@Suppress("UNUSED_PARAMETER")
class StateSetterLambda(private val kind: Int, private val state: MutableState<Any?>?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state?.value = value
        return Unit
    }
}

/** A colour swatch picked (ScreenContentLambda kind 2): [hex] becomes the [selected] colour. */
@Suppress("UNUSED_PARAMETER")
class ActionLambda(private val hex: String, private val selected: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        selected.value = hex
        return Unit
    }
}

/**
 * A pick confirmed (ScreenContentLambda kind 3, no caller in the first commit): the picked index
 * ([pickedIndex]) and value ([picked]) become the applied ones ([index], [applied]), and [open]
 * closes.
 */
class ConfirmClickLambda(
    private val picked: MutableState<Any?>?, private val open: MutableState<Any?>?, private val index: MutableIntState?,
    private val pickedIndex: MutableIntState?, private val applied: MutableState<Any?>?,
) : () -> Any? {
    override fun invoke(): Any? {
        if (index != null && pickedIndex != null) index.intValue = pickedIndex.intValue
        applied?.value = picked?.value
        open?.value = false
        return Unit
    }
}

/** A TV drawer item's focus (ScreenContentLambda kind 7): right leaves the drawer for [section], the section's content. */
@Suppress("UNUSED_PARAMETER")
class DecorationLambda(private val section: FocusRequester?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(properties: Any?): Any? {
        if (section != null) (properties as FocusProperties).right = section
        return Unit
    }
}

/** Composables of the app's own that compiled-form lambdas call, in compiled form. */
object AppComposables {
    /**
     * A TV drawer item (ScreenContentLambda kind 7): [icon] and [title], filled while [selected];
     * [onClick] on a tap or the D-pad's centre; [focus] says where the D-pad leaves it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun NavigationItem(
        title: String, icon: ImageVector, selected: Boolean, onClick: Function0<Any?>?, modifier: Modifier?, showLabel: Boolean,
        focus: Function1<Any?, Any?>?, badge: Any?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val focused = (modifier ?: Modifier).let { m -> if (focus != null) m.focusProperties { focus(this) } else m }
        val colors = MaterialTheme.colorScheme
        Row(
            focused.clickable { onClick?.invoke() }.focusable().padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, tint = if (selected) colors.primary else colors.onSurface)
            if (showLabel) {
                Spacer(Modifier.width(12.dp))
                Text(title, color = if (selected) colors.primary else colors.onSurface)
            }
        }
    }

    /** An entry's card (ScreenContentLambda kind 5, no caller in the first commit): its title; [onClick] opens it, [onSecondary] is its second action. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EntryCard(
        entry: ListEntry?, onClick: Function0<Any?>?, modifier: Modifier?, onChange: Function1<Any?, Any?>?, onSecondary: Function0<Any?>?,
        composer: Composer, changed: Int,
    ) = runIn(composer) { EntryCardBody(entry?.title.orEmpty(), onClick, modifier, onSecondary) }

    /** A JSON entry's card (ScreenContentLambda kind 6, no caller in the first commit): its `title` (or `name`), as EntryCard. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun JsonEntryCard(
        json: JSONObject?, onClick: Function0<Any?>?, modifier: Modifier?, onChange: Function1<Any?, Any?>?, onSecondary: Function0<Any?>?,
        composer: Composer, changed: Int,
    ) = runIn(composer) { EntryCardBody(json?.optString("title").orEmpty().ifBlank { json?.optString("name").orEmpty() }, onClick, modifier, onSecondary) }

    @Composable
    private fun EntryCardBody(title: String, onClick: Function0<Any?>?, modifier: Modifier?, onSecondary: Function0<Any?>?) {
        Card((modifier ?: Modifier).clickable { onClick?.invoke() }) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f))
                if (onSecondary != null) TextButton({ onSecondary() }) { Text("…") }
            }
        }
    }
}

/** Parts of forms that compiled-form lambdas hand to the material shims. */
object ScreenParts {
    /** The folder form's name field label (ScreenContentLambda kind 2): MenuActionHandler kind 13, «Название». */
    @JvmField
    val firstFieldLabel = MenuActionHandler(13) as @Composable () -> Unit

    /** The folder form's emoji field label (ScreenContentLambda kind 2): MenuActionHandler kind 14, «Значок». */
    @JvmField
    val secondFieldLabel = MenuActionHandler(14) as @Composable () -> Unit

    /** A colour swatch's content (ScreenContentLambda kind 2): the swatch is its colour alone. */
    @JvmField
    val swatchContent: @Composable () -> Unit = {}

    /** A confirm button's label (ScreenContentLambda kind 3). */
    @JvmField
    val confirmButtonContent: @Composable () -> Unit = { Text("Готово") }

    /**
     * A JSON object's form (ScreenContentLambda kind 1, no caller in the first commit): its
     * fields as text, and [onSubmit] under them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun JsonForm(
        json: JSONObject?, onSubmit: Function0<Any?>?, first: Function1<Any?, Any?>?, second: Function1<Any?, Any?>?, third: Function1<Any?, Any?>?,
        composer: Composer, changed: Int,
    ) = runIn(composer) {
        Column(Modifier.padding(12.dp)) {
            json?.keys()?.forEach { key -> Text(key + ": " + json.opt(key)) }
            if (onSubmit != null) TextButton({ onSubmit() }) { Text("Готово") }
        }
    }
}
