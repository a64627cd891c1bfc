/*
 * Invoking runs one of two paths chosen by kind: kinds 0 and 1 are identical and store the String
 * value into textState, while every other kind stores false there and forwards value as an extra
 * state holder. Apart from textState, the holders are never read or written here, only passed
 * along, so their meaning lives in applyCategoryFilter. The two constructors list their parameters
 * in different orders, so positional call sites must follow the one they call.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Sets the text state and then calls UiHelpers.applyCategoryFilter with the shared state
 * holders. The kind comes from the first constructor, or is always 2 with the second.
 */
class FieldUpdateAction : () -> Unit {
        /**
         * Only 0, 1 and everything else are told apart; the first constructor can set any value,
         * the second fixes 2.
         */
        private val kind: Int
        /**
         * Holds a String or null from the first constructor and a MutableState from the second;
         * invoke's branch must match which one was stored.
         */
        private val value: Any?
        private val textState: MutableState<Any?>
        private val titleState: MutableState<Any?>
        private val subtitleState: MutableState<Any?>
        private val flagState: MutableState<Any?>
        private val focusState: MutableIntState
        private val errorState: MutableState<Any?>
        private val enabledState: MutableState<Any?>
        private val lengthState: MutableState<Any?>
        private val countState: MutableState<Any?>
        private val selectedState: MutableState<Any?>
        private val visibilityState: MutableIntState
        private val loadingState: MutableState<Any?>
        private val sizeState: MutableState<Any?>
        private val colorState: MutableState<Any?>
        private val maskState: MutableIntState
        private val hintState: MutableState<Any?>
        private val trailingState: MutableIntState

        /**
         * Meant for kinds 0 and 1: value must be non-null, because invoke dereferences it with !!;
         * any other kind here would make invoke cast a String to MutableState and throw.
         */
        constructor(
            value: String?,
            textState: MutableState<Any?>,
            titleState: MutableState<Any?>,
            subtitleState: MutableState<Any?>,
            flagState: MutableState<Any?>,
            focusState: MutableIntState,
            errorState: MutableState<Any?>,
            enabledState: MutableState<Any?>,
            lengthState: MutableState<Any?>,
            countState: MutableState<Any?>,
            selectedState: MutableState<Any?>,
            visibilityState: MutableIntState,
            loadingState: MutableState<Any?>,
            sizeState: MutableState<Any?>,
            colorState: MutableState<Any?>,
            maskState: MutableIntState,
            hintState: MutableState<Any?>,
            trailingState: MutableIntState,
            kind: Int,
        ) {
            this.kind = kind
            this.value = value
            this.textState = textState
            this.titleState = titleState
            this.subtitleState = subtitleState
            this.flagState = flagState
            this.focusState = focusState
            this.errorState = errorState
            this.enabledState = enabledState
            this.lengthState = lengthState
            this.countState = countState
            this.selectedState = selectedState
            this.visibilityState = visibilityState
            this.loadingState = loadingState
            this.sizeState = sizeState
            this.colorState = colorState
            this.maskState = maskState
            this.hintState = hintState
            this.trailingState = trailingState
        }

        /**
         * The parameters are reordered against the first constructor: errorState comes before
         * focusState, loadingState before visibilityState, hintState before maskState, and value
         * is a state holder placed just before trailingState.
         */
        constructor(
            textState: MutableState<Any?>,
            titleState: MutableState<Any?>,
            subtitleState: MutableState<Any?>,
            flagState: MutableState<Any?>,
            errorState: MutableState<Any?>,
            focusState: MutableIntState,
            enabledState: MutableState<Any?>,
            lengthState: MutableState<Any?>,
            countState: MutableState<Any?>,
            selectedState: MutableState<Any?>,
            loadingState: MutableState<Any?>,
            visibilityState: MutableIntState,
            sizeState: MutableState<Any?>,
            colorState: MutableState<Any?>,
            hintState: MutableState<Any?>,
            maskState: MutableIntState,
            value: MutableState<Any?>,
            trailingState: MutableIntState,
        ) {
            kind = 2
            this.textState = textState
            this.titleState = titleState
            this.subtitleState = subtitleState
            this.flagState = flagState
            this.errorState = errorState
            this.focusState = focusState
            this.enabledState = enabledState
            this.lengthState = lengthState
            this.countState = countState
            this.selectedState = selectedState
            this.loadingState = loadingState
            this.visibilityState = visibilityState
            this.sizeState = sizeState
            this.colorState = colorState
            this.hintState = hintState
            this.maskState = maskState
            this.value = value
            this.trailingState = trailingState
        }

        override fun invoke() {
            when (kind) {
                0 -> {
                    val v = value
                    // value!! throws NullPointerException when the first constructor got a null
                    // value; writing before the call means applyCategoryFilter sees the new text
                    // if it reads textState.
                    textState.value = v!!
                    UiHelpers.applyCategoryFilter(titleState, subtitleState, flagState, textState, focusState, errorState, enabledState, lengthState, countState, selectedState, visibilityState, loadingState, sizeState, colorState, maskState, hintState, trailingState)
                }
                1 -> {
                    val v = value
                    textState.value = v!!
                    UiHelpers.applyCategoryFilter(titleState, subtitleState, flagState, textState, focusState, errorState, enabledState, lengthState, countState, selectedState, visibilityState, loadingState, sizeState, colorState, maskState, hintState, trailingState)
                }
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    val it = value as MutableState<Any?>
                    // textState is written here but, unlike in the branches above, not passed to
                    // applyCategoryFilter.
                    textState.value = false
                    // This argument order differs from the one above: errorState sits where
                    // textState was, and the passed holder takes the place after mask. Keep it in
                    // step with applyCategoryFilter's parameters.
                    UiHelpers.applyCategoryFilter(titleState, subtitleState, flagState, errorState, focusState, enabledState, lengthState, countState, selectedState, loadingState, visibilityState, sizeState, colorState, hintState, maskState, it, trailingState)
                }
            }
        }
    }
