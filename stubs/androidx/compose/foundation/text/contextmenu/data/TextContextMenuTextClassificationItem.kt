// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem,
// the Android text context menu's item for a TextClassification (the whole classification when
// index is negative, else its RemoteAction at index), which the desktop foundation jar does not have:
// the item's members as on Android.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.contextmenu.data

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification

class TextContextMenuTextClassificationItem(
    key: Any,
    val textClassification: TextClassification,
    val index: Int,
    val icon: Drawable? = null,
) : TextContextMenuComponent(key)
