package com.lanretix.android.UtaPass.data.common.media

import com.lanretix.android.UtaPass.common.util.KKDebug
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AsyncManager<Params, Progress, Result> {

    /**
     * coroutineJob is a supervisor, so an exception handled here does not cancel coroutineJob
     * and does not make isCancelled() return true.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions thrown inside the scope are logged
            KKDebug.e("AsyncManager task failed: $exception")
        }
    }

    private val coroutineJob = SupervisorJob()

    private val coroutineScope =
        CoroutineScope(
            CoroutineName("AsyncManagerCoroutineScope") + Dispatchers.Main + coroutineJob + exceptionHandler
        )

    /**
     * Runs on the main thread before [doInBackground]. You can override this method to
     * do last minute preparation or cleanup like update the UI or ui element like show/hide if needed
     */
    open fun onPreExecute() {
    }

    /**
     * Will be called on the IO dispatcher.
     * Can return a value (result) which will be passed to the [onPostExecute] method for further
     * processing.
     *
     * @param params passed to the task when executing it through [execute]
     * @return result to the [onPostExecute] (called on main thread)
     */
    @Suppress("UNCHECKED_CAST")
    abstract fun doInBackground(vararg params: Params): Result

    /**
     * Can use UI thread here.
     * Runs on the UI thread after [doInBackground]. The specified result is the value returned by
     * [doInBackground].
     *
     * This method won't be invoked if the task was cancelled.
     *
     * @param result The result of the operation computed by [doInBackground].
     * @see  .onPreExecute
     * @see .doInBackground
     */
    @Suppress("UNCHECKED_CAST")
    open fun onPostExecute(result: Result?) {

    }

    /**
     * Runs on the UI thread after [publishProgress] is invoked.
     * The specified values are the values passed to [publishProgress].
     *
     * @param values The values indicating progress.
     * @see .publishProgress
     * @see .doInBackground
     */
    @Suppress("UNCHECKED_CAST")
    open fun onProgressUpdate(vararg values: Progress) {
    }

    /**
     * Cancel a task
     */
    open fun cancel() {
        coroutineScope.cancel()
    }

    /**
     * Executes the task with the specified parameters.
     * This method invokes [onPreExecute], then [doInBackground] and finally [onPostExecute].
     * If the task was cancelled, only an error is logged.
     *
     * @param params The parameters of the task.
     */
    fun execute(vararg params: Params) {
        // One scope and Job serve the whole instance, so once cancel() has run, every later
        // execute() only logs and never runs.
        if (coroutineScope.isActive) {
            coroutineScope.launch {
                onPreExecute()
                // If the task is cancelled while doInBackground runs, withContext throws on return
                // and onPostExecute is skipped.
                val post = withContext(Dispatchers.IO) {
                    doInBackground(*params)
                }
                onPostExecute(post)
            }
        } else {
            KKDebug.e("Scope was cancelled")
        }
    }

    /**
     * Returns true once [.cancel] has been invoked.
     *
     * @see .cancel
     */
    fun isCancelled(): Boolean {
        // True after cancel().
        return !coroutineScope.isActive
    }

    /**
     * May be invoked from inner [.doInBackground], if isCancelled() is true,
     * the value will be ignored.
     *
     * @see .onProgressUpdate
     * @see .doInBackground
     */
    fun publishProgress(vararg values: Progress) {
        // Called from the IO thread, but launched on Main so onProgressUpdate runs on the UI
        // thread; after cancellation the launch does nothing and the values are dropped.
        coroutineScope.launch {
            onProgressUpdate(*values)
        }
    }

}
