/*
 * Records app log calls and non-fatal exceptions as LogEntry rows through the repository. Each
 * insert is launched as its own coroutine on a Default-dispatcher scope, so callers never wait on
 * storage. Every entry is stamped with the current msno, which setMsno changes.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.LogEntry.LogLevel
import kotlin.Unit

class DebugLogSink(private val debugLogRepository: DebugLogRepository) : Logger3.Sink {

    /**
     * Read inside each launched coroutine rather than at call time, so an entry logged just before
     * setMsno may still carry the new value.
     */
    private var msno: String = ""
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    override fun onNonFatalException(e: Throwable, bundle: Map<String, String>?) {
        scope.launch {
            debugLogRepository.insert(
                LogEntry(
                    time = System.currentTimeMillis(),
                    msno = msno,
                    level = LogLevel.ERROR,
                    tag = "",
                    message = LogEntry.messageOf(e.toString())
                )
            ).first()
        }
    }

    override fun onLog(priority: Int, tag: String, message: String?) {
        // Log.ASSERT and any unknown priority both fall back to INFO, so an ASSERT message is
        // stored at the same level as an info message.
        val logLevel =
            when (priority) {
                Log.INFO -> LogLevel.INFO
                Log.DEBUG -> LogLevel.DEBUG
                Log.ERROR -> LogLevel.ERROR
                Log.VERBOSE -> LogLevel.VERBOSE
                Log.WARN -> LogLevel.WARNING
                Log.ASSERT -> LogLevel.INFO
                else -> LogLevel.INFO
            }
        scope.launch {
            debugLogRepository.insert(
                LogEntry(
                    time = System.currentTimeMillis(),
                    msno = msno,
                    level = logLevel,
                    tag = tag,
                    message = LogEntry.messageOf(message ?: "")
                )
            ).first()
        }
    }

    /**
     * The value is assigned immediately when this is called, before the returned flow is ever
     * collected.
     */
    fun setMsno(msno: String): Flow<Unit> = flowOf(Unit).also {
        this.msno = msno
    }
}
