package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import shim.given
import shim.packed
import shim.runIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A count over its label in a glass panel (ProfileDetailRow; ProfileItemContent tag 2: a profile's
 * likes and dislikes of its posts, side by side).
 */
@Composable
fun StatPill(count: Int, label: String, modifier: Modifier) {
    GlassSurface(modifier, 18.dp, PaddingValues(12.dp)) { ProfileDetailRow(count, label) }
}

/** The text button at the end of ProfileItemContent tag 4's row (it sets the block's flag). */
val ListActionButtonContent: @Composable RowScope.() -> Unit = { Text("Показать все") }

/** The create button of the folders header (ProfileItemContent tag 12). */
val CreateFolderButtonContent: @Composable RowScope.() -> Unit = { Text("Новая папка") }

/** The placeholder of the folder search field (ProfileItemContent tag 13): SwitchContentLambda kind 3's «Найти папку». */
val FolderFieldPlaceholder = SwitchContentLambda(3) as @Composable () -> Unit

/** The leading icon of the folder search field (ProfileItemContent tag 13): SwitchContentLambda kind 4's search icon. */
val FolderFieldLeadingIcon = SwitchContentLambda(4) as @Composable () -> Unit

/** The label of the public name field (ProfileItemContent tag 25). */
val PublicNameFieldLabel: @Composable () -> Unit = ActionDispatcher(19) as @Composable () -> Unit

/**
 * The answer to `users/{id}` when the own profile was read from `me` first (ProfileLoader3 mode 0):
 * the profile, whether it is subscribed to, its sympathies and whether the user gave one, then
 * [wallLoader] (the wall's first page); a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
class GiftSendCallback(
    val wallLoader: () -> Any?, val profile: MutableState<Any?>, val isSubscribed: MutableState<Any?>,
    val sympathyCount: MutableIntState, val hasSympathy: MutableState<Any?>, val error: MutableState<Any?>,
) : (Result<JSONObject>) -> Unit {
    private var folderName: MutableState<String>? = null

    /**
     * Kind 0 (ActionFunction kind 2): the answer to a folder made in the title card's folder picker
     * (ScreenContent2 kind 0) under [name]: the name and the search [query] cleared and the picker's
     * folders loaded again (UiHelpers.loadFolders, the picker kept showing); a failure's message into [status].
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        kind: Int, title: MediaTitle, name: MutableState<String>, status: MutableState<Any?>, folders: MutableState<Any?>,
        query: MutableState<Any?>, picker: MutableState<Any?>,
    ) : this({ UiHelpers.loadFolders(title, status, folders, picker, query, true); query.value = "" }, status, folders, androidx.compose.runtime.mutableIntStateOf(0), picker, status) {
        folderName = name
    }

    override fun invoke(result: Result<JSONObject>) {
        result.onFailure { error.value = it.message ?: "" }
        folderName?.let { name -> result.onSuccess { name.value = ""; wallLoader() }; return }
        val data = result.getOrNull()?.optJSONObject("data") ?: return
        profile.value = data
        isSubscribed.value = data.optBoolean("is_subscribed")
        sympathyCount.intValue = data.optInt("sympathy_count")
        hasSympathy.value = data.optBoolean("has_my_sympathy")
        wallLoader()
    }
}

// The pieces ProfileContent3's panels draw (its kinds: 0 and 1 a text field and the text with its
// button, 2/4 the presence panel, 3/5 the password panel, 6 an answer's verdict, the rest the
// «Настройки» row).

/** The labels, icons and button texts of ProfileContent3's fields and buttons. */
object ProfileSingletons {
    /** The text field's placeholder (kind 0). */
    @JvmField val fieldPlaceholder: @Composable () -> Unit = { Text("Поиск") }

    /** The text field's leading icon (kind 0). */
    @JvmField val fieldLeadingIcon: @Composable () -> Unit = ActionDispatcher(2) as @Composable () -> Unit

    /** The button under the text (kind 1): ProfileActions kind 1. */
    @JvmField val actionButtonContent: @Composable RowScope.() -> Unit = { Text("Сбросить") }

    /** The password panel's fields (kind 5). */
    @JvmField val currentPasswordLabel: @Composable () -> Unit = ActionDispatcher(20) as @Composable () -> Unit
    @JvmField val newPasswordLabel: @Composable () -> Unit = ActionDispatcher(21) as @Composable () -> Unit
    @JvmField val confirmPasswordLabel: @Composable () -> Unit = ActionDispatcher(22) as @Composable () -> Unit

    /** The button under an answer's verdict (kind 6): ProfileActions kind 5. */
    @JvmField val continueButtonContent = EditorContentLambda(11) as @Composable RowScope.() -> Unit
}

/** The colours of an answer's verdict (ProfileContent3 kind 6), packed. */
object AnswerColors {
    @JvmField val correct: Long = packed(Color(0xFF22A06B))
    @JvmField val wrong: Long = packed(Color(0xFFE5484D))
}

/**
 * The text field's trailing icon (ProfileContent3 kind 0, its states in the order [second],
 * [third], [text]): a button that clears [text] while it holds any.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TrailingIconContent(kind: Int, second: MutableState<*>, third: MutableState<*>, text: MutableState<*>): @Composable () -> Unit = {
    if ((text.value as String).isNotEmpty()) IconButton({ (text as MutableState<Any?>).value = "" }) { Icon(Icons.Filled.Close, null) }
}

/**
 * ProfileContent3's buttons: kind 1 (under the text, [first]) clears the text, kind 5 (under an
 * answer's verdict, [third]) drops the answer for the next one, kind 7 (the «Настройки» row) sets
 * the flag in [first] that opens the settings.
 */
@Suppress("UNCHECKED_CAST")
class ProfileActions(val kind: Int, val first: MutableState<*>, val second: MutableState<*>, val third: MutableState<*>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (first as MutableState<Any?>).value = ""
            5 -> (third as MutableState<Any?>).value = null
            else -> (first as MutableState<Any?>).value = true
        }
    }
}

/** A menu row in compiled form (ProfileContent3's «Настройки»): [icon], [title], the arrow; [onClick] on a tap. */
object MenuRows {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun menuRow(
        title: String, icon: ImageVector, highlighted: Boolean, onClick: () -> Any?, subtitle: String?, showArrow: Boolean,
        trailing: Any?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable { onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = accentColor)
            Text(title, Modifier.weight(1f).padding(start = 12.dp), fontWeight = FontWeight.SemiBold)
            if (mask.given(5, showArrow, true)) Icon(app.icons.AppIcons.chevronRight(), null)
        }
    }
}

/**
 * The face of the cover's upload button (CoverSectionContent): a small spinner while [busy], else
 * «Загрузить» without a cover and «Заменить» with one.
 */
@Composable
fun CoverUploadLabel(busy: MutableState<Boolean>, profile: MutableState<JSONObject?>) {
    if (busy.value) androidx.compose.material3.CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    else Text(if (profile.value?.let { UiHelpers.optStringOrFallback(it, "cover", "") }.isNullOrBlank()) "Загрузить" else "Заменить")
}
