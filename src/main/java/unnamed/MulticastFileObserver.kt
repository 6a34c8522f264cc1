/*
 * Shares one FileObserver per canonical directory among many listeners, and exposes changes to a
 * single file as a Flow. observeAsFlow puts a name-filtering listener on the file's parent
 * directory through observe. observe creates and starts that directory's observer on its first
 * listener, and the dispose handle stops and drops the observer once its last listener is removed.
 * The map and the listener lists are changed only under LOCK, while onEvent runs on the observer's
 * own thread and reads the list without the lock.
 */
package unnamed

import android.os.FileObserver
import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlin.Unit

class MulticastFileObserver private constructor(val path: String) : FileObserver(path, FileObserver.MOVED_TO) {
    /**
     * Copy-on-write, so onEvent can iterate while observe or a dispose handle adds or removes
     * listeners at the same time.
     */
    private val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(event: Int, path: String?) {
        for (listener in listeners) {
            listener.invoke(path)
        }
    }

    companion object {
        @VisibleForTesting
        val observers: MutableMap<String, MulticastFileObserver> = LinkedHashMap()
        private val LOCK = Any()
        
        @CheckResult
        fun observeAsFlow(file: File): Flow<Unit> = channelFlow {
            // Only changes to the watched file itself are forwarded
            val listener: (String?) -> Unit = { fileName ->
                if (fileName == file.name) {
                    trySendBlocking(Unit)
                }
            }
            // Throws NullPointerException for a file with no parent; the directory is watched
            // because MOVED_TO events are reported on the directory for entries moved into it.
            val disposeHandle = observe(file.parentFile!!, listener)
            send(Unit) // Initial emit
            awaitClose {
                disposeHandle.dispose()
            }
        }

        @VisibleForTesting
        fun stopAll() {
            synchronized(LOCK) {
                observers.values.forEach { it.stopWatching() }
                observers.clear()
            }
        }

        @CheckResult
        private fun observe(file: File, listener: (String?) -> Unit): DisposableHandle {
            // The canonical form lets different spellings of one directory share a single
            // observer.
            val path = file.canonicalFile.path
            synchronized(LOCK) {
                val observer = observers.getOrPut(path) { MulticastFileObserver(path) }
                observer.listeners.add(listener)
                if (observer.listeners.size == 1) {
                    observer.startWatching()
                }
            }
            return DisposableHandle {
                synchronized(LOCK) {
                    // This is null after stopAll has cleared the map, which makes the handle a
                    // no-op.
                    observers[path]?.let { observer ->
                        observer.listeners.remove(listener)
                        if (observer.listeners.isEmpty()) {
                            observers.remove(path)
                            observer.stopWatching()
                        }
                    }
                }
            }
        }
    }
}
