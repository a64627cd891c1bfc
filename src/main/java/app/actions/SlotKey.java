package app.actions;

import cc.c_2;

/**
 * Implementations supply two cc.c_2 values: a key and its type.
 */
public interface SlotKey {
    c_2 getKey();

    c_2 getType();
}
