package app.ui2;

public abstract class EnabledState {

    /**
     * Starts as true. isEnabled unboxes the value, so storing null would make it throw
     * NullPointerException.
     */
    public static final v0.e1_2 enabledState = v0.f_2.x(Boolean.TRUE);

    public static boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
