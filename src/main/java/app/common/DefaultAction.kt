package app.common

/** A tap with nothing to open (kind 2: the description block of PollItemContent). */
class DefaultAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
