package app.ui2

/**
 * Colours and labels shared by the screens; only the members that built files use.
 */
object Palette {
    /**
     * Display labels by key, read by InfoTextItem kinds 4 and 5; a key missing here shows an
     * empty string. The app's entries are not recoverable from the code, so the map is empty.
     */
    @JvmField
    val labels: Map<String, String> = emptyMap()
}
