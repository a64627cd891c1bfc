package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Ссылка на [AppHelpers.loadTitlePlayer]: вызывает его для [mediaTitle] с четырьмя состояниями и флагом `true`.
 */
class LoadPlayerReference(
    private val mediaTitle: MediaTitle,
    private val playerState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
) : () -> Unit {
    /**
     * Every call passes the same four states and always true as the last argument.
     */
    override fun invoke() {
        AppHelpers.loadTitlePlayer(mediaTitle, playerState, loadingState, errorState, visibleState, true)
    }
}
