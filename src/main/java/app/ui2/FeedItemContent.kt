/*
 * Composable body of a list item that opens one layout node holding an optional button, a second
 * button and a nested node with two more buttons. The optional button exists only while imageUri
 * holds a Uri and runs ActionRunner, the second runs PickMediaAction on navigator, and the nested
 * pair run PrimaryButtonAction and ScreenAction2. Each click handler is cached in the composer's
 * remembered slots and rebuilt only when its keyed inputs change. The enabled flags are recomputed
 * from hasError, isLoadingMore, isSaved and feedItems on every run.
 */
package app.ui2
import androidx.activity.compose.ManagedActivityResultLauncher

import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Column of buttons for a list item: a button shown while a [Uri] is selected,
 * a button that stays enabled while fewer than ten items exist, and a row of
 * two full-width actions.
 */
@Suppress("UNCHECKED_CAST")
class FeedItemContent(
    val navigator: ManagedActivityResultLauncher<Any?, Any?>,
    val imageUri: MutableState<Any?>,
    val isLoadingMore: MutableState<Any?>,
    val themeState: MutableFloatState,
    val selectedIndex: MutableState<Any?>,
    val feedItems: MutableState<Any?>,
    val currentPage: MutableState<Any?>,
    val selectedTab: MutableState<Any?>,
    val hasError: MutableState<Any?>,
    val feedSource: RichTextEditorState,
    val itemCount: Int,
    val scope: CoroutineScope,
    val initialIndex: Int,
    val listState: SnapshotStateList<*>,
    val scrollState: SnapshotStateList<*>,
    val isSaved: MutableState<Any?>,
    val isFollowing: MutableState<Any?>,
    val commentCount: MutableState<Any?>,
    val likeCount: MutableState<Any?>,
    val userName: MutableState<Any?>,
    val avatarUrl: MutableState<Any?>,
    val title: MutableState<Any?>,
    val sortOrder: MutableIntState,
    val description: MutableState<Any?>,
    val timestamp: MutableState<Any?>,
    val visibility: MutableIntState,
    val shareCount: MutableState<Any?>,
    val saveCount: MutableState<Any?>,
    val reportFlag: MutableState<Any?>,
    val menuOpen: MutableState<Any?>,
    val playing: MutableState<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // When the composer reports that this group need not run, the else branch calls
        // skipToGroupEnd and the previous output stays in place.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            val spacing = 10f
            val start = Alignment.Start
            val column = w.u_2.a(Arrangement.spacedBy(spacing.dp), start, p2, 6)
            val iHashCode = p2.compositeKeyHashCode.hashCode()
            val controlledComposition = p2.currentCompositionLocalMap
            val signature = Modifier
            val modifierC = p2.materialize(signature)
            val function0Factory = m2.g_2.b
            // Opens a reusable layout node: a fresh node is created while the composer is
            // inserting, such as on first composition, and otherwise the existing node is reused.
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(function0Factory)
            } else {
                p2.useNode()
            }
            val setMeasurePolicy = m2.g_2.f
            v0.f_2.F(setMeasurePolicy, column, p2)
            val setLocalMap = m2.g_2.e
            v0.f_2.F(setLocalMap, controlledComposition, p2)
            val setKeyHash = m2.g_2.g
            v0.f_2.F(setKeyHash, iHashCode, p2)
            val setCompositeKey = m2.g_2.h
            v0.f_2.B(p2, setCompositeKey)
            val setModifier = m2.g_2.d
            v0.f_2.F(setModifier, modifierC, p2)
            // imageUri is typed Any?, so storing anything other than a Uri or null here makes this
            // cast throw ClassCastException.
            val uri = imageUri.value as Uri?
            val empty = Composer.Empty
            if (uri == null) {
                // Both branches open and close a replace group, so the slot structure stays
                // balanced whether or not a Uri is selected.
                p2.startReplaceGroup(-194481520)
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(-194481519)
                // Keyed on the Uri instance only, so choosing a different Uri rebuilds
                // ActionRunner, while changes to the other holders it receives keep the cached
                // one.
                val zH = p2.changedInstance(uri)
                var oM = p2.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always builds the handler.
                if (zH || oM === empty) {
                    oM = ActionRunner(uri, isLoadingMore, themeState, imageUri, selectedIndex, feedItems, currentPage, selectedTab)
                    p2.updateRememberedValue(oM)
                }
                s0.d5_2.j(oM as () -> Unit, signature.fillMaxWidth(1.0f), false, null, null, null, null, UiHelpers.imageButtonContent, p2, 805306416, 508)
                p2.endReplaceGroup()
            }
            // Enabled only while nothing is pending and fewer than ten items exist
            val z = !(hasError.value as Boolean) && !(isLoadingMore.value as Boolean) && (feedItems.value as List<*>).size < 10
            // The add button and the PrimaryButtonAction button share this 54 dp height and the 19
            // dp corner radius; the ScreenAction2 button uses the same radius but a 58 dp height.
            val buttonHeight = 54f
            val modifierE = signature.fillMaxWidth(1.0f).height(buttonHeight.dp)
            val cornerRadius = 19f
            val corner = RoundedCornerShape(cornerRadius.dp)
            val navigator = this.navigator
            // Keyed on navigator alone. PickMediaAction(navigator, 2) is kept until the navigator
            // instance changes.
            val navigatorChanged = p2.changedInstance(navigator)
            // Remembered slots are read in call order, so these rememberedValue calls must keep
            // their order across recompositions, or each would receive another handler's cached
            // value.
            var oM2 = p2.rememberedValue()
            if (navigatorChanged || oM2 === empty) {
                oM2 = PickMediaAction(navigator, 2)
                p2.updateRememberedValue(oM2)
            }
            s0.d5_2.j(oM2 as () -> Unit, modifierE, z, corner, null, null, null, UiHelpers.addButtonContent, p2, 805306416, 496)
            // The second node is opened while the outer one is still open, so it nests inside it
            // after the add button.
            val column2 = w.u_2.a(Arrangement.spacedBy(spacing.dp), start, p2, 6)
            val iHashCode2 = p2.compositeKeyHashCode.hashCode()
            val controlledComposition2 = p2.currentCompositionLocalMap
            val modifierC2 = p2.materialize(signature)
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(function0Factory)
            } else {
                p2.useNode()
            }
            v0.f_2.F(setMeasurePolicy, column2, p2)
            v0.f_2.F(setLocalMap, controlledComposition2, p2)
            v0.f_2.F(setKeyHash, iHashCode2, p2)
            v0.f_2.B(p2, setCompositeKey)
            v0.f_2.F(setModifier, modifierC2, p2)
            // Only changes to feedSource, itemCount, scope or initialIndex rebuild this handler;
            // the state holders passed alongside them are kept as they were at the last rebuild.
            val primaryChanged = p2.changedInstance(feedSource) or p2.changed(itemCount) or p2.changedInstance(scope) or p2.changed(initialIndex)
            var oM3 = p2.rememberedValue()
            if (primaryChanged || oM3 === empty) {
                oM3 = PrimaryButtonAction(
                    listState, scrollState, feedSource, isSaved, isFollowing, commentCount, likeCount, userName,
                    avatarUrl, title, sortOrder, currentPage, selectedTab, feedItems, isLoadingMore, hasError,
                    description, itemCount, timestamp, visibility, shareCount, scope, saveCount, initialIndex,
                    reportFlag, menuOpen
                )
                p2.updateRememberedValue(oM3)
            }
            // Enabled only while there is no error, isSaved is false and no load is pending; the
            // label is built from ComposableDispatcher with hasError.
            s0.d5_2.j(
                oM3 as () -> Unit, signature.fillMaxWidth(1.0f).height(buttonHeight.dp),
                !(hasError.value as Boolean) && !(isSaved.value as Boolean) && !(isLoadingMore.value as Boolean), RoundedCornerShape(cornerRadius.dp),
                null, null, null, g1.h_2.d(284553314, ComposableDispatcher(7, hasError), p2), p2, 805306416, 496
            )
            // This uses the same four keys as the primary handler but its own remembered slot, so
            // the two handlers are cached separately and rebuilt on the same changes.
            val secondaryChanged = p2.changedInstance(feedSource) or p2.changed(itemCount) or p2.changedInstance(scope) or p2.changed(initialIndex)
            var oM4 = p2.rememberedValue()
            if (secondaryChanged || oM4 === empty) {
                oM4 = ScreenAction2(
                    hasError, feedSource, itemCount, initialIndex, listState, scrollState, shareCount, timestamp,
                    visibility, saveCount, isFollowing, feedItems, commentCount, likeCount, userName, avatarUrl,
                    playing, title, sortOrder, currentPage, selectedTab, reportFlag, menuOpen, isSaved,
                    isLoadingMore, description, scope
                )
                p2.updateRememberedValue(oM4)
            }
            // Same enabled rule as the primary button, at a height of 58 dp instead of 54 dp.
            s0.d5_2.b(
                oM4 as () -> Unit, signature.fillMaxWidth(1.0f).height(58f.dp),
                !(hasError.value as Boolean) && !(isSaved.value as Boolean) && !(isLoadingMore.value as Boolean), RoundedCornerShape(cornerRadius.dp),
                null, null, null, null, UiHelpers.outlinedButtonContent, p2, 805306416, 496
            )
            // Each of these closes one of the two p2.startReusableNode() openings above, the nested column first,
            // then the outer one.
            p2.endNode()
            p2.endNode()
        } else {
            p2.skipToGroupEnd()
        }
    }
}
