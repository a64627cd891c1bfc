/*
 * Wraps a refresh as a no-argument callback that forwards its four state holders to
 * refreshRecommendations, passing refreshKey before progress, the reverse of the constructor
 * order.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RecommendationsLoader(
    private val items: MutableState<Any?>,
    private val error: MutableState<String?>,
    private val progress: MutableIntState,
    private val refreshKey: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        refreshRecommendations(
            items,
            error,
            refreshKey,
            progress
        )
    }
}
