package app.selection

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics key a text handle publishes its SelectionRequest under (foundation's internal SelectionHandleInfoKey). */
object SelectionKeys {
    @JvmField
    val anchorKey = SemanticsPropertyKey<SelectionRequest>("SelectionHandleInfo")
}
