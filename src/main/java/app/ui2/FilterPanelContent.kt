/*
 * Supplies the body of a composable lambda in three variants, picked by which constructor built
 * the object and recorded in kind. Constructor arguments are kept in loosely typed fields and cast
 * back to each variant's own types at the top of invoke, so every field must hold what its branch
 * casts it to. Kinds 0 and 1 remember a click handler across recompositions, rebuilt only when
 * source changes, and pass it with a computed enabled flag to s0.d5_2.b. Kind 2 forwards its
 * values to AppHelpers.FilterPanel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags

class FilterPanelContent : Function2<Any?, Any?, Any?> {
  val kind: Int
  val source: Function1<Any?, Any?>
  /**
   * state, filterText, onSelect and onClear are declared as Any because their types differ by
   * kind: kind 0 keeps a SnapshotStateList and three MutableStates, kind 1 only MutableStates, and
   * kind 2 a CatalogCategory, a Map and two function values.
   */
  val state: Any
  val query: MutableState<Any?>
  val selection: MutableState<Any?>
  val visible: MutableState<Any?>
  val filterText: Any
  val onSelect: Any
  val onClear: Any

  constructor(
    source: Function1<Any?, Any?>,
    state: SnapshotStateList<Any?>,
    query: MutableState<Any?>,
    selection: MutableState<Any?>,
    visible: MutableState<Any?>,
    filterText: MutableState<Any?>,
    onSelect: MutableState<Any?>,
    onClear: MutableState<Any?>
  ) : super() {
    this.kind = 0
    this.source = source
    this.state = state
    this.query = query
    this.selection = selection
    this.visible = visible
    this.filterText = filterText
    this.onSelect = onSelect
    this.onClear = onClear
  }

  constructor(
    source: Function1<Any?, Any?>,
    query: MutableState<Any?>,
    selection: MutableState<Any?>,
    visible: MutableState<Any?>,
    filterText: MutableState<Any?>,
    onSelect: MutableState<Any?>,
    onClear: MutableState<Any?>,
    state: MutableState<Any?>
  ) : super() {
    this.kind = 1
    this.source = source
    this.query = query
    this.selection = selection
    this.visible = visible
    this.filterText = filterText
    this.onSelect = onSelect
    this.onClear = onClear
    this.state = state
  }

  constructor(
    state: CatalogCategory,
    filterText: Map<*, *>,
    query: MutableState<Any?>,
    selection: MutableState<Any?>,
    visible: MutableState<Any?>,
    source: Function1<Any?, Any?>,
    onSelect: Function1<Any?, Any?>,
    onClear: Function0<Any?>,
    flags: Int
  ) : super() {
    this.kind = 2
    this.state = state
    this.filterText = filterText
    this.query = query
    this.selection = selection
    this.visible = visible
    this.source = source
    this.onSelect = onSelect
    this.onClear = onClear
  }

  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    when (this.kind) {
      0 -> {
        val subject = this.state as SnapshotStateList<Any?>
        val filterText = this.filterText as MutableState<Any?>
        val onSelect = this.onSelect as MutableState<Any?>
        val onClear = this.onClear as MutableState<Any?>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Masking with 3 keeps the two low bits, so the first argument is false only when they
        // read 2 (bit 1 set, bit 0 clear); when shouldExecute returns false, nothing is emitted
        // and skipToGroupEnd passes over this content.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Content is emitted only when query holds the string "group"; any other value,
          // including null, takes the empty branch.
          if ((this.query.value as String?) == "group") {
            composer.startReplaceGroup(1388393988)
            val source = this.source
            // The cached handler is reused unless source changed or nothing is cached yet
            // (Composer.Empty). Otherwise a new AuthAndSubmitAction (kind 1, the group's creation)
            // is built and stored, so a change in the other captured holders alone does not
            // rebuild it.
            val modelChanged = composer.changed(source)
            // changed is called before rememberedValue on every pass, so the slot reads happen in
            // the same order on each recomposition.
            val modelKey = composer.rememberedValue()
            val selection = this.selection
            val handler = if (!modelChanged && modelKey !== Composer.Empty) {
              modelKey
            } else {
              AuthAndSubmitAction(selection, source as (Any?) -> Unit, subject, this.visible, filterText, onSelect, onClear)
                .also { composer.updateRememberedValue(it) }
            }
            // The button is enabled only when selection is false, isBlank is false for
            // filterText, and subject is not empty.
            val enabled =
              !(selection.value as Boolean) && !(filterText.value as String).isBlank() && !subject.isEmpty()
            // Example: selection false, filterText "abc" and a list of two entries make enabled
            // true, while a true selection, a text such as "  " or an empty list each make it
            // false.
            s0.d5_2.b(
              handler as Function0<Any?>,
              null,
              enabled,
              null,
              null,
              null,
              null,
              null,
              g1.h_2.d(-2016187193, ProfileItemContent(5, selection), composer),
              composer,
              805306368,
              506
            )
          } else {
            // Each branch opens a replace group under its own key, and the shared endReplaceGroup
            // below closes whichever one was opened, so switching query to or from "group" swaps
            // the group instead of reusing its slots.
            composer.startReplaceGroup(91050000)
          }
          composer.endReplaceGroup()
        } else {
          composer.skipToGroupEnd()
        }
      }

      1 -> {
        val filterText = this.filterText as MutableState<Any?>
        val onSelect = this.onSelect as MutableState<Any?>
        val onClear = this.onClear as MutableState<Any?>
        val subject = this.state as MutableState<Any?>
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          val source = this.source
          // Keyed the same way as kind 0: only a change of source replaces the remembered
          // FilterAction.
          val modelChanged = composer.changed(source)
          val modelKey = composer.rememberedValue()
          val query = this.query
          val selection = this.selection
          val handler = if (!modelChanged && modelKey !== Composer.Empty) {
            modelKey
          } else {
            FilterAction(source, query, selection, this.visible, filterText, onSelect, onClear, subject)
              .also { composer.updateRememberedValue(it) }
          }
          // Here query is read as a Boolean and selection as a String: with query false and
          // selection "x" the flag is true, and a selection of "" or " " makes it false.
          s0.d5_2.b(
            handler as Function0<Any?>,
            null,
            !(query.value as Boolean) && !(selection.value as String).isBlank(),
            null,
            null,
            null,
            null,
            null,
            UiHelpers.SubmitButtonContent,
            composer,
            805306368,
            506
          )
        } else {
          composer.skipToGroupEnd()
        }
      }

      else -> {
        val screen = this.state as CatalogCategory
        val filters = this.filterText as Map<*, *>
        val onSelect = this.onSelect as Function1<Any?, Any?>
        val onClear = this.onClear as Function0<Any?>
        val composer = composerArg as Composer
        // The changed bits for FilterPanel come from updateChangedFlags applied to a fixed
        // constant, not from changedArg.
        val changedFlags = updateChangedFlags(14352433)
        AppHelpers.FilterPanel(
          screen,
          filters,
          this.query,
          this.selection,
          this.visible,
          this.source,
          onSelect,
          onClear,
          composer,
          changedFlags
        )
      }
    }
    return Unit
  }
}
