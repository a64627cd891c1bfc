package app.ui

import a7.ActionLambda
import android.os.Build
import b3.FontResolver
import j3.DensityValue
import j3.Direction
import n2.CompositionLocals
import v0.ComposeContext
import v0.CompositionLocalKey
import x2.RichText
import x2.StyleSpec
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object PrefetchUtils {
    var cachedPrefetchSupport: Boolean? = null
    val executorKey: CompositionLocalKey =
        CompositionLocalKey(ActionLambda(6))

    fun launchPrefetch(text: RichText, style: StyleSpec, fontResolver: FontResolver, list: List<*>, composer: ComposeContext) {
        val executor = composer.read(executorKey) as Executor?
        if (executor != null && canPrefetch(text.plainText.length)) {
            composer.startGroup(-518737659)
            val direction = composer.read(CompositionLocals.layoutDirectionKey) as Direction
            val density = composer.read(CompositionLocals.densityKey) as DensityValue
            try {
                // A rejected task is dropped, so text is laid out without prefetch.
                executor.execute(PrefetchTask(style, direction, list, text, density, fontResolver))
            } catch (ignored: RejectedExecutionException) {
            }
            composer.endGroup(false)
            return
        }
        // The empty group keeps the composition structure matching on this branch.
        composer.startGroup(-517090505)
        composer.endGroup(false)
    }

    fun canPrefetch(i: Int): Boolean {
        // Requires SDK 28+ and length 8..999, e.g. 7 or 1000 returns false. The processor check
        // (at least 4) is computed once and cached.
        if (Build.VERSION.SDK_INT >= 28) {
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
