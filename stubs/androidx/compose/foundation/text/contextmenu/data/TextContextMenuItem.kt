// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem, the Android
// text context menu's item (its leading icon a drawable resource), which the desktop foundation jar
// does not have (it has TextContextMenuItemWithComposableLeadingIcon instead): the item's members as
// on Android. TextContextMenuComponent's constructor is internal to foundation, hence the Suppress.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.contextmenu.data

class TextContextMenuItem(
    key: Any,
    /** The label shown for the item. */
    val label: String,
    /** The drawable resource of the leading icon, or 0 for none. */
    val leadingIcon: Int = 0,
    /** Runs when the item is clicked, in the menu's session. */
    val onClick: TextContextMenuSession.() -> Unit,
) : TextContextMenuComponent(key)
