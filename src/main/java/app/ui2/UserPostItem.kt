/*
 * Renders one user row as composable content: a 48 dp circular avatar, the name weighted to take
 * the remaining width, and a trailing element chosen by whether the row's id equals the
 * session-user id. The composer is driven directly: the row node is started, then created or
 * reused, filled with children and closed by endNode. The whole body is skipped when the composer
 * permits it.
 */
package app.ui2

import org.json.JSONObject
import shim.packed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Reading sessionUser.intValue during composition makes this row recompose whenever that id
 * changes.
 */
class UserPostItem(
    val item: JSONObject,
    val sessionUser: MutableIntState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // Runs the body unless the 0x11 bits equal exactly 16. For example, flags of 16 give 16,
        // so the composer may skip to skipToGroupEnd.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val modifier = Modifier
            val fill = modifier.fillMaxWidth(1.0f)
            val padded = fill.padding(11f.dp)
            val verticalAlignment = Alignment.CenterVertically
            val arrangement = Arrangement.Start
            val rowPolicy = w.u1_2.a(arrangement, verticalAlignment, composer, 48)
            val hash = composer.compositeKeyHashCode.hashCode()
            val scopeState = composer.currentCompositionLocalMap
            val modifierWithEffects = composer.materialize(padded)
            val applier = m2.g_2.b
            // A first composition creates the node, and a recomposition reuses the existing one.
            // Either way, endNode further down must close it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(applier)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, rowPolicy, composer)
            v0.f_2.F(m2.g_2.e, scopeState, composer)
            val hashBoxed: Int = hash
            v0.f_2.F(m2.g_2.g, hashBoxed, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, modifierWithEffects, composer)
            val name = item.optString("avatar")
            val sized = modifier.size(48.dp)
            val clickable = sized.clip(CircleShape)
            UiHelpers.RemoteImage(name, clickable, null, composer, 0, 4)
            val name2 = item.optString("name")
            val padding = modifier.padding(start = 11f.dp)
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weighted = o0.f_2.l(1.0f, true, padding)
            s0.y7_2.b(
                name2,
                weighted,
                0L,
                0L,
                null,
                b3.k_2.h,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572864,
                0,
                262076
            )
            // The two branches open replace groups with different keys, so their slot contents are
            // kept apart. The single endReplaceGroup after them closes whichever group was opened.
            if (sessionUser.intValue == item.optInt("id")) {
                composer.startReplaceGroup(-405723877)
                s0.z4_2.a(modifier.size(20.dp), 0L, 2f, 0L, 0, 0.0f, composer, 390, 58)
            } else {
                composer.startReplaceGroup(-405721557)
                s0.f2_2.b(q0.f_2.q(), null, null, packed(ColorTokens.DefaultOffset), composer, 3120, 4)
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
