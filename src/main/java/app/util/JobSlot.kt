package app.util

/**
 * The marker a slot's state holds once its job is given up (ActionFunction's last kind sets it
 * before it moves the focus back to the list's entry).
 */
class JobSlot private constructor() {
    companion object {
        @JvmField
        val INSTANCE = JobSlot()
    }
}
