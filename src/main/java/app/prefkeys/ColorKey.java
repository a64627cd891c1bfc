package app.prefkeys;

/** The keys a ColorTarget stores colors under. */
public enum ColorKey {
    DEFAULT
}
