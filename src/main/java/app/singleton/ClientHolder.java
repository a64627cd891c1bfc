/*
 * Lazily creates one shared Client and returns that same instance on every later call, whatever
 * context is passed. The null check and the creation both run under a lock on INSTANCE, so
 * concurrent first calls through getClient build only one.
 */
package app.singleton;

import android.content.Context;

import client.Client;

public final class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();
    public Client client = null;

    public static Client getClient(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.client == null) {
                // Uses the application context when there is one, and falls back to the given
                // context when getApplicationContext returns null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.client = new Client(appContext, false);
            }
            return INSTANCE.client;
        }
    }
}
