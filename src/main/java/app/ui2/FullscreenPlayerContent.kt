/*
 * Composes a full-screen box that hosts an embedded player view and, at its bottom centre, an
 * animated overlay. The player view is composed only for a non-blank query, inside a movable group
 * keyed on the query and progress, and its factory and two callbacks live in that group's
 * remembered slots. The overlay's visibility follows isVisible, and its enter and exit transitions
 * are built the same way from separately remembered offset functions and a shared threshold. The
 * player factory and the overlay receive many of the same state holders, so a state changed
 * through one is seen by the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import org.json.JSONArray
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.animation.AnimatedVisibilityScope
import shim.runIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.RectangleShape

/**
 * Compiled content lambda: invoke takes the Composer and the changed flags, and every constructor
 * field is captured state for the player view or the overlay.
 */
@Suppress("UNCHECKED_CAST")
class FullscreenPlayerContent(
    val loadingState: MutableState<Boolean>,
    val queryState: MutableState<String>,
    val context: Context,
    val items: JSONArray,
    val itemsState: MutableIntState,
    val selectedIds: Set<Any?>,
    val onSelect: Function1<Any?, Any?>,
    val activity: Activity,
    val videoUrl: String,
    val progressState: MutableIntState,
    val showControls: MutableState<Any?>,
    val isVisible: MutableState<Boolean>,
    val isMuted: MutableState<String>,
    val isFullscreen: MutableState<Boolean>,
    val positionState: MutableIntState,
    val speedState: MutableState<Any?>,
    val trackState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val onBack: Function0<Any?>,
    val isLive: Boolean,
    val playerController: FocusRequester
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // When shouldExecute returns false, the else branch reuses the prior output through
        // skipToGroupEnd.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Full-size box with a background that hosts the player view and the overlay
            val fillModifier = Modifier.fillMaxSize()
            val backgroundModifier = q.n_2.g(fillModifier, t1.s_2.b, RectangleShape)
            // Children align to the top-start corner, and false keeps the box's minimum
            // constraints from being passed on to them.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(backgroundModifier)
            val nodeFactory = m2.g_2.b
            // The node is created on first insertion and reused afterwards; everything composed
            // until the matching endNode belongs to this box.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, measurePolicy, composer)
            v0.f_2.F(m2.g_2.e, localMap, composer)
            v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, materializedModifier, composer)
            val empty = Composer.Empty
            // A blank query opens an empty group under another key, so no player slots are left
            // behind.
            if (!queryState.value.isBlank()) {
                composer.startReplaceGroup(-680351026)
                // Keyed on the query and progress so the player view is recreated when either changes
                composer.startMovableGroup(-712986478, composer.joinKey(queryState.value, progressState.intValue))
                // Because or does not short-circuit, every changed check runs, and the slot reads
                // stay aligned between compositions.
                val invalid = composer.changed(loadingState) or composer.changed(queryState) or composer.changedInstance(context) or
                    composer.changedInstance(items) or composer.changed(itemsState) or composer.changedInstance(selectedIds) or
                    composer.changed(onSelect) or composer.changedInstance(activity) or composer.changed(videoUrl)
                var factory = composer.rememberedValue()
                if (invalid || factory === empty) {
                    factory = TvBrowserLambda(
                        videoUrl, showControls, isVisible, loadingState, isMuted, context, queryState,
                        isFullscreen, positionState, items, selectedIds, onSelect, itemsState, speedState,
                        progressState, activity, trackState, errorState
                    )
                    composer.updateRememberedValue(factory)
                }
                // The two callbacks have no change keys and are built only when their slot is
                // empty. A new query or progress value starts a fresh movable group, so all three
                // remembered values are rebuilt; for example, moving progress from 0 to 1 with the
                // same query does this.
                var trackCallback = composer.rememberedValue()
                if (trackCallback === empty) {
                    trackCallback = ActionResultHandler(23, trackState, errorState, showControls)
                    composer.updateRememberedValue(trackCallback)
                }
                var visibilityCallback = composer.rememberedValue()
                if (visibilityCallback === empty) {
                    visibilityCallback = ResultHandler3(25, isVisible as MutableState<Any?>, showControls)
                    composer.updateRememberedValue(visibilityCallback)
                }
                m3.k_2.a(
                    factory as Function1<Any?, Any?>,
                    fillModifier,
                    trackCallback as Function1<Any?, Any?>,
                    visibilityCallback as Function1<Any?, Any?>,
                    composer,
                    28080,
                    0
                )
                composer.endMovableGroup()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-617290578)
                composer.endReplaceGroup()
            }
            // isVisible is read during composition, so a change to it recomposes this lambda.
            val visible = isVisible.value
            val fadeIn = n.l0_2.d(o.d_2.s(140, 6, null), 2)
            var enterOffset = composer.rememberedValue()
            if (enterOffset === empty) {
                // The offset functions have no keys, so the same instances, IndexedLambda 22 for
                // entry and 23 for exit, persist across recompositions.
                enterOffset = IndexedLambda(22)
                composer.updateRememberedValue(enterOffset)
            }
            // Two 32-bit components of value 1 packed into a Long, used as the spring's visibility threshold
            val one = 1L
            // Worked value: (1 shl 32) or 1 is 0x0000000100000001, that is 4294967297, and this
            // same threshold feeds both enterSpring and exitSpring.
            val threshold = (one shl 32) or (one and 0xffffffffL)
            val enterSpring = o.d_2.r(0.0f, 400.0f, j3.j_2(threshold), 1)
            val slideIn = n.k0_2(enterOffset as Function1<Any?, Any?>, 0)
            val enterTransition = fadeIn.plus(n.q0_2(n.h1_2(null, n.f1_2(slideIn, enterSpring), null, null, null, 125)))
            val fadeOut = n.l0_2.e(o.d_2.s(120, 6, null), 2)
            var exitOffset = composer.rememberedValue()
            if (exitOffset === empty) {
                exitOffset = IndexedLambda(23)
                composer.updateRememberedValue(exitOffset)
            }
            val exitSpring = o.d_2.r(0.0f, 400.0f, j3.j_2(threshold), 1)
            val slideOut = n.k0_2(exitOffset as Function1<Any?, Any?>, 1)
            val exitTransition = fadeOut.plus(n.r0_2(n.h1_2(null, n.f1_2(slideOut, exitSpring), null, null, null, 125)))
            val alignment = Alignment.BottomCenter
            // The overlay's content: the panel in its card (compiled: scope, Composer, changed).
            val overlay = object : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
                // onBack and onSelect are cast to Kotlin function types, and the state holders
                // passed here are the same instances given to the player factory.
                override fun invoke(scope: AnimatedVisibilityScope, overlayComposer: Composer, overlayChanged: Int) = runIn(overlayComposer) {
                    scope.AnimatedVisibilityContent(
                        onBack as () -> Unit,
                        loadingState,
                        isLive,
                        selectedIds,
                        items,
                        itemsState,
                        onSelect as (Any?) -> Unit,
                        speedState,
                        isMuted,
                        positionState,
                        isFullscreen,
                        showControls,
                        playerController,
                        isVisible,
                        progressState
                    )
                }
            }
            n.y_2.b(
                visible,
                w.r_2.a.a(Modifier, alignment),
                enterTransition,
                exitTransition,
                null,
                g1.h_2.d(
                    -1489673716,
                    overlay,
                    composer
                ),
                composer,
                200064,
                16
            )
            // This must pair with startReusableNode above, closing the box after the player and
            // overlay are composed.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Unit satisfies the Any? result of Function2.
        return Unit
    }
}
