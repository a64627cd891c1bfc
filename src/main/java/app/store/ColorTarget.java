package app.store;

import app.prefkeys.ColorKey;

/** Takes a color (a packed Color value) under a key; ScrollHandler kind 2 hands it its value. */
public interface ColorTarget {
    void setColor(ColorKey key, long color);
}
