/*
 * Four directions; declaration order sets the ordinals, LEFT 0 through DOWN 3.
 */
package app.ui2;

public enum Direction {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
