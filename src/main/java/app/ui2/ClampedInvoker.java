package app.ui2;

// Passes the value on to the callback, clamped to at most 0.98
public final class ClampedInvoker implements Runnable {
    public final app.actions.UploadCallback callback;
    public final float value;

    public ClampedInvoker(app.actions.UploadCallback callback, float value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only the upper bound is clamped; negative values and NaN pass through unchanged.
        float clamped = value > 0.98f ? 0.98f : value;
        callback.invoke(clamped);
    }
}
