package app.ui2

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Column of buttons for a list item: a button shown while a [Uri] is selected,
 * a button that stays enabled while fewer than ten items exist, and a row of
 * two full-width actions.
 */
@Suppress("UNCHECKED_CAST")
class FeedItemContent(
    val navigator: d.l_2,
    val imageUri: v0.u0_2<Any?>,
    val isLoadingMore: v0.u0_2<Any?>,
    val themeState: v0.a1,
    val selectedIndex: v0.u0_2<Any?>,
    val feedItems: v0.u0_2<Any?>,
    val currentPage: v0.u0_2<Any?>,
    val selectedTab: v0.u0_2<Any?>,
    val hasError: v0.u0_2<Any?>,
    val feedSource: FeedSource,
    val itemCount: Int,
    val scope: CoroutineScope,
    val initialIndex: Int,
    val listState: k1.t,
    val scrollState: k1.t,
    val isSaved: v0.u0_2<Any?>,
    val isFollowing: v0.u0_2<Any?>,
    val commentCount: v0.u0_2<Any?>,
    val likeCount: v0.u0_2<Any?>,
    val userName: v0.u0_2<Any?>,
    val avatarUrl: v0.u0_2<Any?>,
    val title: v0.u0_2<Any?>,
    val sortOrder: v0.b1_2,
    val description: v0.u0_2<Any?>,
    val timestamp: v0.u0_2<Any?>,
    val visibility: v0.b1_2,
    val shareCount: v0.u0_2<Any?>,
    val saveCount: v0.u0_2<Any?>,
    val reportFlag: v0.u0_2<Any?>,
    val menuOpen: v0.u0_2<Any?>,
    val playing: v0.u0_2<Any?>,
) : Function3<y.b_2, v0.e0_2, Int, Unit> {
    /**
     * p3 carries flags: the body runs unless the 0x11 bits of p3 equal exactly 16, which is the
     * one combination passed as false.
     */
    override fun invoke(p1: y.b_2, p2: v0.e0_2, p3: Int) {
        if (p2.P(p3 and 1, (p3 and 0x11) != 16)) {
            val spacing = 10f
            val center = m1.b_2.m
            val column = w.u_2.a(w.i_2.g(spacing), center, p2, 6)
            val iHashCode = p2.T.hashCode()
            val controlledComposition = p2.l()
            val signature = m1.n_2.a
            val modifierC = m1.a.c(signature, p2)
            val function0Factory = m2.g_2.b
            p2.c0()
            if (p2.S) {
                p2.k(function0Factory)
            } else {
                p2.m0()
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
            // The image button exists only while imageUri holds a Uri. Each branch passes its own
            // key, -194481520 or -194481519, so the two layouts stay distinct.
            val uri = imageUri.value as Uri?
            val empty = v0.k_2.a
            if (uri == null) {
                p2.Y(-194481520)
                p2.p(false)
            } else {
                p2.Y(-194481519)
                val zH = p2.h(uri)
                var oM = p2.M()
                // ActionRunner is rebuilt only when the Uri differs or nothing is stored yet. The
                // same Uri reuses the stored instance.
                if (zH || oM === empty) {
                    oM = ActionRunner(uri, isLoadingMore, themeState, imageUri, selectedIndex, feedItems, currentPage, selectedTab)
                    p2.j0(oM)
                }
                s0.d5_2.j(oM as () -> Unit, w.z1_2.d(signature, 1.0f), false, null, null, null, null, UiHelpers.imageButtonContent, p2, 805306416, 508)
                p2.p(false)
            }
            // Enabled only while nothing is pending and fewer than ten items exist
            val z = !(hasError.value as Boolean) && !(isLoadingMore.value as Boolean) && (feedItems.value as List<*>).size < 10
            val buttonHeight = 54f
            val modifierE = w.z1_2.e(w.z1_2.d(signature, 1.0f), buttonHeight)
            val cornerRadius = 19f
            val corner = d0.e_2.a(cornerRadius)
            val navigator = this.navigator
            // Keyed on navigator alone. ActionWrapper(navigator, 2) is kept until the navigator
            // instance changes.
            val navigatorChanged = p2.h(navigator)
            var oM2 = p2.M()
            if (navigatorChanged || oM2 === empty) {
                oM2 = ActionWrapper(navigator, 2)
                p2.j0(oM2)
            }
            s0.d5_2.j(oM2 as () -> Unit, modifierE, z, corner, null, null, null, UiHelpers.addButtonContent, p2, 805306416, 496)
            val column2 = w.u_2.a(w.i_2.g(spacing), center, p2, 6)
            val iHashCode2 = p2.T.hashCode()
            val controlledComposition2 = p2.l()
            val modifierC2 = m1.a.c(signature, p2)
            p2.c0()
            if (p2.S) {
                p2.k(function0Factory)
            } else {
                p2.m0()
            }
            v0.f_2.F(setMeasurePolicy, column2, p2)
            v0.f_2.F(setLocalMap, controlledComposition2, p2)
            v0.f_2.F(setKeyHash, iHashCode2, p2)
            v0.f_2.B(p2, setCompositeKey)
            v0.f_2.F(setModifier, modifierC2, p2)
            // Uses `or`, not `||`, so all four checks run on every pass and none is skipped once
            // one reports a change. The other states go in as holders rather than values, so
            // changes to their values do not require a new PrimaryButtonAction.
            val primaryChanged = p2.h(feedSource) or p2.d(itemCount) or p2.h(scope) or p2.d(initialIndex)
            var oM3 = p2.M()
            if (primaryChanged || oM3 === empty) {
                oM3 = PrimaryButtonAction(
                    listState, scrollState, feedSource, isSaved, isFollowing, commentCount, likeCount, userName,
                    avatarUrl, title, sortOrder, currentPage, selectedTab, feedItems, isLoadingMore, hasError,
                    description, itemCount, timestamp, visibility, shareCount, scope, saveCount, initialIndex,
                    reportFlag, menuOpen
                )
                p2.j0(oM3)
            }
            // Both lower buttons are disabled while an error is set, isSaved is true or loading is
            // in progress. Any of the three being true turns them off.
            s0.d5_2.j(
                oM3 as () -> Unit, w.z1_2.e(w.z1_2.d(signature, 1.0f), buttonHeight),
                !(hasError.value as Boolean) && !(isSaved.value as Boolean) && !(isLoadingMore.value as Boolean), d0.e_2.a(cornerRadius),
                null, null, null, g1.h_2.d(284553314, StateContent(7, hasError), p2), p2, 805306416, 496
            )
            // Same four keys as the primary action, read again for this action's own stored slot.
            val secondaryChanged = p2.h(feedSource) or p2.d(itemCount) or p2.h(scope) or p2.d(initialIndex)
            var oM4 = p2.M()
            if (secondaryChanged || oM4 === empty) {
                oM4 = SecondaryButtonAction(
                    hasError, feedSource, itemCount, initialIndex, listState, scrollState, shareCount, timestamp,
                    visibility, saveCount, isFollowing, feedItems, commentCount, likeCount, userName, avatarUrl,
                    playing, title, sortOrder, currentPage, selectedTab, reportFlag, menuOpen, isSaved,
                    isLoadingMore, description, scope
                )
                p2.j0(oM4)
            }
            // Outlined variant at 58 high, against 54 for the buttons above. It shares the 19
            // corner radius.
            s0.d5_2.b(
                oM4 as () -> Unit, w.z1_2.e(w.z1_2.d(signature, 1.0f), 58f),
                !(hasError.value as Boolean) && !(isSaved.value as Boolean) && !(isLoadingMore.value as Boolean), d0.e_2.a(cornerRadius),
                null, null, null, null, UiHelpers.outlinedButtonContent, p2, 805306416, 496
            )
            // Each of these closes one of the two p2.c0() openings above, the nested column first,
            // then the outer one.
            p2.p(true)
            p2.p(true)
        } else {
            p2.S()
        }
    }
}
