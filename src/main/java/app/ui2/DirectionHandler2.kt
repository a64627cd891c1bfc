/*
 * Resolves a Direction to a focus move and reports whether it consumed it, for use wherever a
 * (Direction) -> Boolean callback is expected. The result does not depend on mode: ordinal 0
 * focuses primaryRequester and returns true, ordinal 3 focuses secondaryRequester when one was
 * given, and every other ordinal returns false without moving focus.
 */
package app.ui2

import androidx.compose.ui.focus.FocusRequester

/**
 * Moves focus for the first and fourth [Direction] values to [primaryRequester] and
 * [secondaryRequester]; returns whether the direction was handled.
 */
class DirectionHandler2(
    val primaryRequester: FocusRequester,
    val secondaryRequester: FocusRequester?,
    val mode: Int
) : Function1<Direction, Boolean> {
    override fun invoke(direction: Direction): Boolean {
        val mode = this.mode
        when (mode) {
            0 -> {
                val ordinal = direction.ordinal
                var handled = true
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        val secondary = secondaryRequester
                        if (secondary != null) {
                            secondary.requestFocus()
                        } else {
                            // With no secondary requester, ordinal 3 behaves like an unhandled
                            // direction: focus stays put and the result is false, so the caller's
                            // own navigation can take over.
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    primaryRequester.requestFocus()
                }
                return handled
            }
            else -> {
                val ordinal = direction.ordinal
                var handled = true
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        val secondary = secondaryRequester
                        if (secondary != null) {
                            secondary.requestFocus()
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    primaryRequester.requestFocus()
                }
                return handled
            }
        }
    }
}
