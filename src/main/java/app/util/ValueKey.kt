/*
 * Acts as a key built from a width and a Brush: two keys are equal when both fields match, and the
 * hash is mixed from those same two fields, so equal keys hash alike.
 */
package app.util

import androidx.compose.ui.graphics.Brush
import app.hashing.Hashing

class ValueKey(val width: Float, var reaction: Brush) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is ValueKey) {
            if (other.width.equals(width) && other.reaction == reaction) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val partial = Hashing.mix(0, width.hashCode() * 31, 31)
        return reaction.hashCode() + partial
    }
}
