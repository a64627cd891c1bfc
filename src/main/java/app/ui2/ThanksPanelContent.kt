package app.ui2

import fonts.FontWeights
import graphics.ColorOps
import icons.AppIcons
import layout.ColumnContentScope
import layout.ColumnPolicies
import material.IconViews
import material.Texts
import material.ThemeColors
import material.ThemeLocals
import node.NodeSetters
import androidx.compose.runtime.Composer
import runtime.Updaters
import units.TextUnits
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Note that the compact layout gets the larger title: 30sp, against 27sp otherwise.
 */
class ThanksPanelContent(val compact: Boolean) : (ColumnContentScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnContentScope, composer: Composer, changed: Int) {
        // Bits 0 and 4 of `changed` are checked. The body is skipped only when bit 4 is set and
        // bit 0 is clear, that is, when the masked value is exactly 16.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            val padded = modifier.padding(24f.dp)
            // Children are spaced 10 apart inside 24 units of padding on every side.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(10f.dp), Alignment.Start, composer, 6)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = NodeSetters.factory
            // This node is closed by the `end(true)` at the end of the executed branch. Every pass
            // must open and close it in the same order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(NodeSetters.setMeasurePolicy, columnPolicy, composer)
            Updaters.update(NodeSetters.setLocals, locals, composer)
            Updaters.update(NodeSetters.setKeyHash, keyHash, composer)
            Updaters.applyCompositeKeyHash(composer, NodeSetters.applyKeyHash)
            Updaters.update(NodeSetters.setModifier, materialized, composer)
            val icon = AppIcons.supportIcon()
            val tint = AppColors.highlight
            IconViews.icon(icon, null, modifier.size(32f.dp), tint, composer, 3504, 0)
            // The line height stays at 32sp for both title sizes. A compact 30sp title therefore
            // gets 2sp of leading, and a 27sp title gets 5sp.
            val titleSize = TextUnits.sp(if (compact) 30 else 27)
            val titleLineHeight = TextUnits.sp(32)
            Texts.text(
                "Истории продолжаются\nблагодаря вам",
                null,
                0L,
                titleSize,
                null,
                FontWeights.bold,
                null,
                0L,
                null,
                titleLineHeight,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                48,
                260014
            )
            // The body text uses the theme content color at 0.65 alpha, so it follows light and
            // dark schemes.
            Texts.text(
                "Ваша поддержка помогает развивать Cinevo и сохранять любимые истории рядом.",
                null,
                ColorOps.withAlpha((composer.consume(ThemeLocals.colorScheme) as ThemeColors).content, 0.65f),
                TextUnits.sp(15),
                null,
                null,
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
                24582,
                0,
                262122
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
