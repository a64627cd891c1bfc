package app.ui2

/**
 * An entry of a keyed list; key is what app/ui2/ResultMapper.kt mode 9 gives as the entry's
 * item key.
 */
class NamedEntry(
    val key: String
)
