package app.actions;

import kotlin.jvm.functions.Function1;
/**
 * Implementations supply two Function1 values: a key and its type.
 */
public interface SlotKey {
    Function1 getKey();

    Function1 getType();
}
