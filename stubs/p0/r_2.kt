// Stand-in for foundation's Android-only PlatformSelectionBehaviorsImpl (the smart-selection text
// classifier, which the desktop foundation here doesn't have), under the scrambled name p0.r_2 that
// app/ui2/AnimatedLabel.kt's last variant constructs: the coroutine context, context, selected
// text's type and locales it is made for; no member of it is called.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package p0

import android.content.Context
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.ui.text.intl.LocaleList
import kotlin.coroutines.CoroutineContext

class r_2(val coroutineContext: CoroutineContext, val context: Context, val selectedTextType: SelectedTextType, val localeList: LocaleList?)
