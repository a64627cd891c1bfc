package app.action

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

// A value kept in a SaveableStateRegistry across a recreation (ActionFunction kind 0 updates it):
// the holder, its saver and its registry.

/** The saver of a [FolderState]'s value: [saver] turns it into what the registry keeps and back. */
class Folder(val saver: Saver<Any?, Any>)

/** The registry a [FolderState] registers with. */
class FolderInfo(val registry: SaveableStateRegistry)

/** A registered provider (kind 0 clears it once the registry or the key changes). */
class FolderHandle(private val entry: SaveableStateRegistry.Entry) {
    fun clear() = entry.unregister()
}

/**
 * The value [extra] saved by [folder] under [name] in [info] (its [args] the inputs it was made with):
 * [reset] registers it again, [restore] reads what the registry brought back under [name].
 */
class FolderState(var folder: Folder, var info: FolderInfo?, var name: String, var extra: Any?, var args: Array<Any>) {
    var handle: FolderHandle? = null

    fun reset() {
        val registry = info?.registry ?: return
        handle = FolderHandle(registry.registerProvider(name) {
            with(folder.saver) { SaverScope { registry.canBeSaved(it) }.save(extra) }
        })
    }

    fun restore(): Any? = info?.registry?.consumeRestored(name)?.let { folder.saver.restore(it) }
}
