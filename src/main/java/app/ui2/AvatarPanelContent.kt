/*
 * Supplies composable content for an avatar panel as a three-argument function that takes a
 * receiver, a Composer and change bits. Kind 0 emits GlassComponents.GlassPanel at full width and
 * passes it a kind 1 instance, built from the same launcher and states, as its content. Kind 1
 * emits a padded, horizontally centred layout node with 10 dp spacing. The node holds a round 118
 * dp remote image taken from the "avatar" field of avatarState, a control whose click runs
 * PickMediaAction(scope, 0), and a caption. Only kind 1 reads avatarState and coverState while
 * composing.
 */
package app.ui2
import androidx.activity.compose.ManagedActivityResultLauncher

import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * kind picks the branch in invoke: 0 for the panel wrapper, any other value for the panel body.
 * The launcher named scope is handed to PickMediaAction and is also the key that decides when the
 * cached click action is rebuilt.
 */
class AvatarPanelContent(
    private val scope: ManagedActivityResultLauncher<Any?, Any?>,
    private val avatarState: MutableState<Any?>,
    private val coverState: MutableState<Any?>,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        bitsArg: Any?
    ): Any {
        val composer = composerArg as Composer
        val bits = bitsArg as Int
        when (kind) {
            0 -> {
                // Kind 0 wraps a kind 1 instance, built from the same states, as the GlassPanel
                // content. When the bits check fails, only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((bits and 17) != 16, bits and 1)) {
                    GlassComponents.GlassPanel(
                        Modifier.fillMaxWidth(1f), 28f, null,
                        g1.h_2.d(1690524248, AvatarPanelContent(scope, avatarState, coverState, 1), composer),
                        composer, 3126, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // With bits 16, bits and 17 gives 16, so the first argument is false and the
                // composer may skip. With bits 17 or 0 the result is 17 or 0, the first argument
                // is true and the body runs.
                if (composer.shouldExecute((bits and 17) != 16, bits and 1)) {
                    val modifier = Modifier
                    val paddedModifier = modifier.fillMaxWidth(1f).padding(20.dp)
                    val alignment = Alignment.CenterHorizontally
                    val measurePolicy = w.u_2.a(Arrangement.spacedBy(10.dp), alignment, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val factory = m2.g_2.b
                    // The F and B calls must stay between c0 and p(true). composer.inserting selects
                    // whether the factory is used or m0 is called.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // avatarState must hold a JSONObject when this runs: a null value makes the !!
                    // throw, and a value of any other type fails the cast.
                    val avatar = avatarState.value as JSONObject?
                    UiHelpers.RemoteImage(
                        avatar!!.optString("avatar"),
                        modifier.size(118.dp).clip(CircleShape),
                        null, composer, 0, 4
                    )
                    val changed = composer.changedInstance(scope)
                    var click = composer.rememberedValue()
                    // The click action is rebuilt only when scope changed or the slot holds
                    // Composer.Empty. Otherwise the cached instance is reused.
                    if (changed || click === Composer.Empty) {
                        click = PickMediaAction(scope, 0)
                        composer.updateRememberedValue(click)
                    }
                    // The third argument is the negation of coverState, which must hold a Boolean.
                    // It is true only while coverState holds false.
                    s0.d5_2.b(
                        click as Function0<Any?>, null,
                        !(coverState.value as Boolean), null, null, null, null, null,
                        g1.h_2.d(315209534, ComposableDispatcher(1, coverState), composer),
                        composer, 805306368, 506
                    )
                    val y = pb.w_2.y(11)
                    s0.y7_2.b(
                        "JPG, PNG или WebP · до 5 МБ", null,
                        t1.s_2.b(
                            (composer.consume(s0.i1_2.a) as s0.h1_2).q,
                            0.52f
                        ), y, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
                    )
                    // endNode closes the node opened by startReusableNode, so the image, control
                    // and caption emitted above become its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

}
