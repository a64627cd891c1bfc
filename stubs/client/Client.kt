// Stand-in for the third-party SDK client client.Client, whose library the app names by this
// invented name alone (no served library says what it is): the client that
// app/singleton/ClientHolder.java makes once for the application context.
package client

import android.content.Context

class Client(val context: Context, val flag: Boolean)
