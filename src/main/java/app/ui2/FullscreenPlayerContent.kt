package app.ui2

import android.app.Activity
import android.content.Context
import org.json.JSONArray

/**
 * Draws a full-size box holding the player view, with an overlay above it whose shown state
 * follows isVisible.
 */
class FullscreenPlayerContent(
    val loadingState: v0.u0_2<Boolean>,
    val queryState: v0.u0_2<String>,
    val context: Context,
    val items: JSONArray,
    val itemsState: v0.b1_2,
    val selectedIds: Set<Any?>,
    val onSelect: Function1<Any?, Any?>,
    val activity: Activity,
    val videoUrl: String,
    val progressState: v0.b1_2,
    val showControls: v0.u0_2<Boolean>,
    val isVisible: v0.u0_2<Boolean>,
    val isMuted: v0.u0_2<Boolean>,
    val isFullscreen: v0.u0_2<Boolean>,
    val positionState: v0.b1_2,
    val speedState: v0.u0_2<Any?>,
    val trackState: v0.u0_2<Any?>,
    val errorState: v0.u0_2<Any?>,
    val onBack: Function0<Any?>,
    val isLive: Boolean,
    val playerController: r1.u_2
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as v0.e0_2
        val changed = changedArg as Int
        // The second argument is false only when the low two bits of changed are 10, for example
        // changed = 2 or 6.
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            // Full-size box with a background that hosts the player view and the overlay
            val fillModifier = w.z1_2.c
            val backgroundModifier = q.n_2.g(fillModifier, t1.s_2.b, t1.y_2.b)
            val measurePolicy = w.o_2.d(m1.b_2.a, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = m1.a.c(backgroundModifier, composer)
            val nodeFactory = m2.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.f_2.F(m2.g_2.f, measurePolicy, composer)
            v0.f_2.F(m2.g_2.e, localMap, composer)
            v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, materializedModifier, composer)
            val empty = v0.k_2.a
            // If i0 holds for the query, no player view is created, but the overlay below is still
            // built.
            if (!kc.i_2.i0(queryState.value)) {
                composer.Y(-680351026)
                // Keyed on the query and progress so the player view is recreated when either changes
                composer.W(-712986478, composer.D(queryState.value, progressState.g()))
                // Only these nine inputs lead to a new factory. The other states it captures stay
                // as they were when the factory was last built.
                val invalid = composer.f(loadingState) or composer.f(queryState) or composer.h(context) or
                    composer.h(items) or composer.f(itemsState) or composer.h(selectedIds) or
                    composer.f(onSelect) or composer.h(activity) or composer.f(videoUrl)
                var factory = composer.M()
                if (invalid || factory === empty) {
                    factory = TvBrowserLambda(
                        videoUrl, showControls, isVisible, loadingState, isMuted, context, queryState,
                        isFullscreen, positionState, items, selectedIds, onSelect, itemsState, speedState,
                        progressState, activity, trackState, errorState
                    )
                    composer.j0(factory)
                }
                // There is no invalid check here, so these callbacks are built once and keep the
                // trackState, errorState, showControls and isVisible objects they first received.
                var trackCallback = composer.M()
                if (trackCallback === empty) {
                    trackCallback = ActionResultHandler(23, trackState, errorState, showControls)
                    composer.j0(trackCallback)
                }
                var visibilityCallback = composer.M()
                if (visibilityCallback === empty) {
                    visibilityCallback = ResultHandler3(25, isVisible, showControls)
                    composer.j0(visibilityCallback)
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
                // These two calls match the Y and W opened in this branch. The else branch opens
                // only Y, so it has one.
                composer.p(false)
                composer.p(false)
            } else {
                composer.Y(-617290578)
                composer.p(false)
            }
            val visible = isVisible.value
            val fadeIn = n.l0_2.d(o.d_2.s(140, 6, null), 2)
            var enterOffset = composer.M()
            if (enterOffset === empty) {
                enterOffset = IndexedLambda(22)
                composer.j0(enterOffset)
            }
            // Two 32-bit components of value 1 packed into a Long, used as the spring's visibility threshold
            val one = 1L
            // With one = 1 this gives 0x100000001, which is 4294967297.
            val threshold = (one shl 32) or (one and 0xffffffffL)
            // Enter and exit use identical spring settings. Changing only one of them makes
            // showing and hiding move differently.
            val enterSpring = o.d_2.r(0.0f, 400.0f, j3.j_2(threshold), 1)
            val slideIn = n.k0_2(enterOffset as Function1<Any?, Any?>, 0)
            val enterTransition = fadeIn.a(n.q0_2(n.h1_2(null, n.f1_2(slideIn, enterSpring), null, null, null, 125)))
            val fadeOut = n.l0_2.e(o.d_2.s(120, 6, null), 2)
            var exitOffset = composer.M()
            if (exitOffset === empty) {
                exitOffset = IndexedLambda(23)
                composer.j0(exitOffset)
            }
            val exitSpring = o.d_2.r(0.0f, 400.0f, j3.j_2(threshold), 1)
            val slideOut = n.k0_2(exitOffset as Function1<Any?, Any?>, 1)
            val exitTransition = fadeOut.a(n.r0_2(n.h1_2(null, n.f1_2(slideOut, exitSpring), null, null, null, 125)))
            val alignment = m1.b_2.h
            n.y_2.b(
                visible,
                w.r_2.a.a(m1.n_2.a, alignment),
                enterTransition,
                exitTransition,
                null,
                g1.h_2.d(
                    -1489673716,
                    AnimatedVisibilityContent(
                        onBack,
                        loadingState,
                        isLive,
                        selectedIds,
                        items,
                        itemsState,
                        onSelect,
                        speedState,
                        isMuted,
                        positionState,
                        isFullscreen,
                        showControls,
                        playerController,
                        isVisible,
                        progressState
                    ),
                    composer
                ),
                composer,
                200064,
                16
            )
            // Runs only on the branch that entered the body, pairing with the c0 call near the
            // top.
            composer.p(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
