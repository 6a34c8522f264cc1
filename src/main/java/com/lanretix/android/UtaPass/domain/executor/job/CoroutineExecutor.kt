/*
 * Runs use cases either on the calling thread or by handing them to one of two job managers, one
 * for normal work and one for long-running work. The synchronous path registers the use case in a
 * shared map under a generated id and takes its named lock if it has one. It then sleeps out the
 * configured delay while watching for cancellation, runs the use case, and finally removes it from
 * the map and releases the lock. Cancelling by tag reaches both job managers and the map of
 * synchronous runs.
 */
package com.lanretix.android.UtaPass.domain.executor.job

import android.os.SystemClock
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.executor.job.map.UseCaseMap
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers

class CoroutineExecutor(
    private val normalJobManager: JobManager,
    private val longRunningJobManager: JobManager,
    private val lockManager: LockManager,
    private val executingUseCaseMap: UseCaseMap
) : UseCaseExecutor {
    /**
     * Maps the first tag of a throttled call to the uptime of its last accepted run.
     */
    private val lastJobMap = WeakHashMap<String, Long>()

    override fun setDebug(debug: Boolean) {
    }

    override fun execute(useCase: UseCase, vararg tags: String) {
        useCase.config.tags.addAll(tags)
        // The id keys the use case in executingUseCaseMap, so cancellation and cleanup can find
        // it.
        useCase.idInQueue = "${UUID.randomUUID()}-${System.currentTimeMillis()}"
        executingUseCaseMap.add(useCase.idInQueue, useCase)
        val tagsText = useCase.config.tags.joinToString("/")
        KKDebug.i("job", "Job(id = ${useCase.idInQueue}, tags = $tagsText) is added.")
        lockIfNeed(useCase)
        try {
            delayExecuteOnCurrentThread(useCase)
            KKDebug.i("job", "Job(id = ${useCase.idInQueue}, tags = $tagsText) is done.")
        } finally {
            // Cleanup runs in finally, so a use case that throws still leaves the map and releases
            // its lock.
            executingUseCaseMap.removeById(useCase.idInQueue)
            unlockIfNeed(useCase)
        }
    }

    override fun asyncExecute(useCase: UseCase, vararg tags: String) {
        useCase.config.tags.addAll(tags)
        // Records a Throwable created here, which holds the caller's stack at submission time,
        // before the use case moves to another thread.
        useCase.setStackTraceBeforeExecution(Throwable())
        normalJobManager.addJob(useCase)
    }

    override fun executeOnMainThread(useCase: UseCase, vararg tags: String) {
        useCase.config.tags.addAll(tags)
        normalJobManager.addJob(useCase, Dispatchers.Main)
    }

    override fun asyncLongExecute(useCase: UseCase, vararg tags: String) {
        useCase.config.tags.addAll(tags)
        useCase.setStackTraceBeforeExecution(Throwable())
        longRunningJobManager.addJob(useCase)
    }

    override fun asyncExecuteFirst(useCase: UseCase, minInterval: Int, vararg tags: String) {
        if (tags.isEmpty()) {
            throw IllegalArgumentException("UseCase executed by this method should has tags")
        }
        val lastTime = lastJobMap[tags[0]]
        val currentTime = SystemClock.uptimeMillis()

        // Example: with minInterval 500 and a last run at 1000, a call at 1400 gives a gap of 400,
        // which is not above 500, so it is dropped; a call at 1600 runs.
        if (lastTime == null || (currentTime - lastTime) > minInterval) {
            // Clearing keeps only the newest tag, so a run under one tag resets throttling for
            // every other tag.
            lastJobMap.clear()
            lastJobMap[tags[0]] = currentTime
            useCase.setStackTraceBeforeExecution(Throwable())
            longRunningJobManager.addJob(useCase)
        }
    }

    override fun asyncExecuteLast(
        useCase: UseCase,
        cancelGroupTag: String?,
        vararg tags: String
    ) {
        if (useCase.config.delayInMs <= 0) throw IllegalArgumentException("UseCase executed by this method should has delay")

        // Without a group tag, the class hash code groups every instance of the same use case
        // class.
        val groupTag = cancelGroupTag ?: useCase.javaClass.hashCode().toString()

        // Cancelling before queueing means only the latest call in a group survives its delay.
        cancelUseCaseByTag(groupTag)

        useCase.config.tags.addAll(tags)
        if(useCase.config.tags.contains(groupTag).not())
            useCase.config.tags.add(groupTag)

        useCase.setStackTraceBeforeExecution(Throwable())
        longRunningJobManager.addJob(useCase)
    }

    override fun cancelUseCaseByTag(vararg tags: String) {
        KKDebug.i("job", "Start to cancel jobs with tags(${tags.joinToString("/")})")
        val tagList = tags.toList()
        normalJobManager.cancelJobs(tagList)
        longRunningJobManager.cancelJobs(tagList)
        cancelUseCaseInMapByTag(tagList)
    }

    internal fun cancelUseCaseInMapByTag(tagList: List<String>) {
        executingUseCaseMap.getUseCaseByTag(tagList).forEach {
            it.cancel()
            KKDebug.i("job", "Job(id = ${it.idInQueue}, tags = ${it.config.tags.joinToString("/")}) is cancelled.")
        }
        executingUseCaseMap.removeByTags(tagList)
    }

    internal fun lockIfNeed(useCase: UseCase) {
        // A null or empty lock name means no locking.
        useCase.config.lock?.takeIf { it.isNotEmpty() }?.let {
            lockManager.lock(it)
        }
    }

    internal fun unlockIfNeed(useCase: UseCase) {
        useCase.config.lock?.takeIf { it.isNotEmpty() }?.let {
            lockManager.unlock(it)
        }
    }

    internal fun delayExecuteOnCurrentThread(useCase: UseCase) {
        countDownAndCheck(useCase)
        if (useCase.isCancel.not()) {
            KKDebug.i("job", "Job(id = ${useCase.idInQueue}, tags = ${useCase.config.tags.joinToString("/")}) is running.")
            useCase.internalExecute()
        } else {
            KKDebug.i("job", "Job(id = ${useCase.idInQueue}, tags = ${useCase.config.tags.joinToString("/")}) is cancelled.")
        }
    }

    internal fun countDownAndCheck(useCase: UseCase) {
        var delay = useCase.config.delayInMs
        try {
            // Sleep in steps of at most one second so a cancel is noticed quickly
            while (useCase.isCancel.not() && delay > 0) {
                // Example: a delay of 2500 sleeps 1000, then 1000, then 500, and the loop ends
                // once delay reaches -500.
                Thread.sleep(if (delay > 1000L) 1000L else delay)
                delay -= 1000
            }
        } catch (e: Exception) {
            // Any exception, including an interrupt during sleep, marks the use case cancelled, so
            // delayExecuteOnCurrentThread skips running it.
            useCase.cancel()
            KKDebug.i("job", "UseCase was canceled because thread was interrupted.")
        }
    }
}
