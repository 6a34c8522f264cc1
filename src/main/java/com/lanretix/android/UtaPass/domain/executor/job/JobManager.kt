/*
 * Runs use cases as coroutines and lets callers cancel them by tag. addJob wraps a use case in a
 * lazily started job, stores it in the shared sparse array under the mutex, then hands it to
 * execute. execute holds the job back while another job holds the same lock string. The completion
 * handler removes the job from the array and frees its lock, so waiting jobs can go on.
 */
package com.lanretix.android.UtaPass.domain.executor.job

import android.util.Log
import android.util.SparseArray
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.Collections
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

class JobManager(
    private val coroutineScope: CoroutineScope,
    private val jobSparseArray: SparseArray<UseCaseJob>,
    private val lockVector: Vector<String>,
    private val mutex: Mutex,
) {
    companion object {
        private const val TAG = "JobManager"
        private const val LOCK_DELAY = 300L
    }

    // Ids of jobs that currently hold their use case's lock
    private val lockHolders: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    // Keeps a use case together with the job that runs it
    class UseCaseJob(
        val useCase: UseCase,
        val job: Job,
    ) : Job by job {
        // The hashCode of this id is the key used both to store and to delete the job in
        // jobSparseArray.
        val id: String = "${UUID.randomUUID()}-${System.currentTimeMillis()}"
    }

    fun addJob(useCase: UseCase, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        // With LAZY start the body runs only when execute calls start, so the lock check comes
        // first.
        val job = UseCaseJob(useCase = useCase, job = coroutineScope.launch(start = CoroutineStart.LAZY, context = dispatcher) {
            try {
                if (useCase.config.delayInMs > 0) {
                    delay(useCase.config.delayInMs)
                }
                useCase.internalExecute()
            } catch (exception: CancellationException) {
                KKDebug.d("UseCase: $useCase, \n${Log.getStackTraceString(exception)}")
            } catch (exception: Exception) {
                KKDebug.e(TAG, Log.getStackTraceString(exception), exception)
            }
        })

        // Runs when the job completes, including by failure or cancel, which frees any lock it
        // holds for waiting jobs.
        job.invokeOnCompletion {
            withLock { jobSparseArray.delete(job.id.hashCode()) }
            // Only a job listed in lockHolders frees the lock, so a job cancelled while waiting
            // never frees a lock that another job holds.
            job.useCase.config.lock?.let { if (lockHolders.remove(job.id)) lockVector.remove(it) }
        }

        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock { jobSparseArray.append(job.id.hashCode(), job) }
            execute(job)
        }
    }

    private suspend fun execute(job: UseCaseJob) {
        job.useCase.config.lock?.let { lock ->
            // if this lock is being used, delay to check again
            if (lockVector.contains(lock)) {
                // Polls every 300 ms through a recursive call until the lock string is gone.
                delay(LOCK_DELAY)
                execute(job)
            } else {
                lockVector.add(lock)
                lockHolders.add(job.id)
                // start returns false if the job was already cancelled; its completion handler ran
                // before it held the lock, so the lock is freed here.
                if (!job.start() && lockHolders.remove(job.id)) lockVector.remove(lock)
            }
        } ?: job.start()
    }

    private fun withLock(action: () -> Unit) {
        // The action runs in a new coroutine, so the caller returns before it finishes.
        coroutineScope.launch {
            mutex.withLock { action() }
        }
    }

    fun cancelJobs(tags: List<String>) {
        withLock {
            repeat(jobSparseArray.size()) {
                val job = jobSparseArray.valueAt(it) ?: return@withLock
                if (tags.any { tag -> job.useCase.config.tags.contains(tag) }) {
                    job.useCase.cancel()
                    job.cancel()
                }
            }
        }
    }
}
