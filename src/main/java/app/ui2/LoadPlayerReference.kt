package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Ссылка на [loadPlayer]: вызывает его для [mediaTitle] с четырьмя состояниями и флагом `true`.
 */
class LoadPlayerReference(
    private val mediaTitle: MediaTitle,
    private val playerState: MutableState<String>,
    private val loadingState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val visibleState: MutableState<String>,
) : () -> Unit {
    /**
     * Every call passes the same four states and always true as the last argument.
     */
    override fun invoke() {
        loadPlayer(mediaTitle, playerState, loadingState, errorState, visibleState, true)
    }
}
