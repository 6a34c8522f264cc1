/*
 * Runs use cases as lazily started coroutines, tracks each in a SparseArray keyed by its id hash,
 * and guards that array with a Mutex. addJob wraps the coroutine in a UseCaseJob, adds a
 * completion handler, appends the job under the mutex, then hands it to execute. execute starts
 * untagged jobs at once; tagged jobs poll until no running job holds their tag in lockVector. When
 * a job completes, it is removed from the array and releases its tag if it claimed one.
 */
package unnamed

import android.util.Log
import android.util.SparseArray
import java.util.UUID
import java.util.Vector
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.Unit
import com.lanretix.android.UtaPass.common.util.KKDebug

class JobManager(
    private val coroutineScope: CoroutineScope,
    private val jobSparseArray: SparseArray<UseCaseJob>,
    private val lockVector: Vector<String>,
    private val mutex: Mutex
) {

    /**
     * Delegates Job to the launched coroutine, so start, cancel and completion calls act on it
     * directly.
     */
    class UseCaseJob(
        val useCase: BaseUseCase,
        val job: Job
    ) : Job by job {
        /**
         * Only its hashCode is used, as the SparseArray key for both append and delete.
         */
        val jobId: String = "${UUID.randomUUID()}-${System.currentTimeMillis()}"

        /**
         * Set only when this job added its tag, so a job cancelled while waiting never frees a tag
         * held by another job.
         */
        @Volatile
        var tagClaimed: Boolean = false
    }

    /**
     * Removal is queued through withLock and may happen after this returns, but the tag is
     * released right away.
     */
    private fun onJobFinished(job: UseCaseJob, e: Throwable?) {
        withLock {
            removeJob(job)
        }
        if (job.tagClaimed) job.useCase.params.tag?.let { lockVector.remove(it) }
    }

    private fun removeJob(job: UseCaseJob) {
        jobSparseArray.delete(job.jobId.hashCode())
    }

    private fun cancelMatchingJobs(tags: List<String>) {
        var i: Int
        var e = jobSparseArray.size()
        i = 0
        while (i < e) {
            val job = jobSparseArray.valueAt(i)
            job ?: return
            // An empty tag list cancels nothing.
            if (tags.isNotEmpty()) {
                for (tag in tags) {
                    if (job.useCase.params.tags.contains(tag)) {
                        job.useCase.cancel()
                        job.cancel()
                        break
                    }
                }
            }
            i++
        }
    }

    fun addJob(useCase: BaseUseCase, dispatcher: CoroutineDispatcher = Dispatchers.Default) {
        // LAZY keeps the delay and execute from running until execute calls start.
        val launchAlien = coroutineScope.launch(dispatcher, CoroutineStart.LAZY) {
            try {
                if (useCase.params.delay > 0L) {
                    delay(useCase.params.delay)
                }
                useCase.execute()
            } catch (ce: CancellationException) {
                KKDebug.log("UseCase: $useCase, \n${Log.getStackTraceString(ce)}")
            } catch (e: Exception) {
                KKDebug.e(TAG, Log.getStackTraceString(e), e)
            }
        }
        val job = UseCaseJob(useCase, launchAlien)
        job.invokeOnCompletion { onJobFinished(job, it) }
        // UNDISPATCHED runs this block on the caller's thread up to its first suspension.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                jobSparseArray.append(job.jobId.hashCode(), job)
            }
            execute(job)
        }
    }

    fun cancelJobsWithTags(tags: List<String>) {
        withLock {
            cancelMatchingJobs(tags)
        }
    }

    private suspend fun execute(job: UseCaseJob) {
        val tag = job.useCase.params.tag
        if (tag == null) {
            job.start()
            return
        }
        // A lazy job cancelled before start still completes, so onJobFinished runs, but tagClaimed
        // stays false.
        if (job.isCancelled) return
        if (!lockVector.contains(tag)) {
            lockVector.add(tag)
            job.tagClaimed = true
            job.start()
            return
        }
        // Another job holds this tag; retry after a short delay.
        delay(RETRY_DELAY_MS)
        // Two jobs tagged "a": the second re-checks every 300 ms until the first completes and its
        // tag is removed.
        execute(job)
    }

    /**
     * The action runs later in a new coroutine, and the caller does not wait for it.
     */
    private fun withLock(action: () -> Unit) {
        coroutineScope.launch {
            mutex.withLock {
                action()
            }
        }
    }

    companion object {
        const val TAG = "JobManager"
        const val RETRY_DELAY_MS = 300L
    }
}
