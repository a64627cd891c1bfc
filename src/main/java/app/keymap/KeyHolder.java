package app.keymap;

/** Holds the key mapper that a layered KeyMapper falls back to. */
public final class KeyHolder {
    public final Object mapper;

    public KeyHolder(Object mapper) {
        this.mapper = mapper;
    }
}
