package app.ui2;

import java.net.HttpURLConnection;

/**
 * Holds an HttpURLConnection together with a cancellation flag.
 */
public final class ConnectionHolder {
    /**
     * Volatile, so a write from one thread is visible to reads on another thread without locking.
     */
    public volatile HttpURLConnection connection;
    public volatile boolean cancelled;
}
