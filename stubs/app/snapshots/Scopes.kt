// Stand-ins for the state of Compose runtime's SnapshotStateObserver and its per-callback scope
// maps (private in Compose 1.13), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt kind 18,
// sendNotifications): only the members that body touches.
package app.snapshots

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

/** SnapshotStateObserver: its lock, the sending flag, its scope maps, and draining of pending changes. */
abstract class ScopeHolder {
    @JvmField val lock: Any = Any()
    @JvmField var sending: Boolean = false
    @JvmField val observers: MutableVector<ScopeObserver> = mutableVectorOf()

    /** Moves pending changes into the scope maps; true when any scope was invalidated. */
    abstract fun processPending(): Boolean
}

/** ObservedScopeMap: the invalidated scopes and the callback they are sent to. */
class ScopeObserver(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField val changes: MutableScatterSet<Any?> = MutableScatterSet()
}
