/*
 * Decides whether text layout work may be prefetched on a background Executor, and submits a
 * PrefetchTask when it may. launchPrefetch reads the executor from a static composition local and
 * needs a Composer. canPrefetch gates on API level, text length and processor count.
 */
package app.ui

import a7.ActionLambda
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object PrefetchUtils {
    /**
     * Null until the first canPrefetch call that passes the length check, then holds whether at
     * least 4 processors were available.
     */
    var cachedPrefetchSupport: Boolean? = null
    val executorKey: ProvidableCompositionLocal<Any?> =
        staticCompositionLocalOf(ActionLambda(6))

    fun launchPrefetch(text: AnnotatedString, style: TextStyle, fontResolver: FontFamily.Resolver, list: List<*>, composer: Composer) {
        val executor = composer.consume(executorKey) as Executor?
        if (executor != null && canPrefetch(text.text.length)) {
            composer.startReplaceGroup(-518737659)
            val direction = composer.consume(LocalLayoutDirection)
            val density = composer.consume(LocalDensity)
            try {
                // A rejected submission is swallowed, so composition continues without prefetch.
                executor.execute(PrefetchTask(style, direction, list, text, density, fontResolver))
            } catch (ignored: RejectedExecutionException) {
            }
            composer.endReplaceGroup()
            return
        }
        composer.startReplaceGroup(-517090505)
        composer.endReplaceGroup()
    }

    fun canPrefetch(i: Int): Boolean {
        if (Build.VERSION.SDK_INT >= 28) {
            // Only texts of 8 to 999 characters qualify; for example, length 1000 returns false
            // before the processor count is ever read.
            if (i < 8 || i >= 1000) {
                return false
            }
            if (cachedPrefetchSupport == null) {
                val availableProcessors = java.lang.Runtime.getRuntime().availableProcessors()

                cachedPrefetchSupport = availableProcessors >= 4
            }
            if (!cachedPrefetchSupport!!) {
                return false
            }
            return true
        }
        return false
    }
}
