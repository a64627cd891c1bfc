/*
 * Names four player commands; no behaviour is attached to the constants here.
 */
package app.ui2;

public enum PlayerAction {
    PLAY,
    TOGGLE,
    SEEK_BACK,
    SEEK_FORWARD
}
