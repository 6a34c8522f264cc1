/*
 * Runs UseCase objects in four ways: on the caller's thread, on the main thread through a
 * delegate, or queued on a normal or a long running job manager, with throttled (first call wins)
 * and debounced (last call wins) queued variants. Callbacks registered in the constructor keep the
 * shared executingUseCaseMap in step with what is running, so cancelUseCaseByTag can reach queued
 * jobs and running use cases alike. Tags must be added to the config before a UseCaseJob is built,
 * because its params copy them then. LockManager makes synchronous runs that share a lock name
 * wait for each other, and queued runs use the lock name as a job group id.
 */
package com.lanretix.android.UtaPass.domain.executor.job;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.birbit.android.jobqueue.TagConstraint;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.executor.job.delegate.MainThreadExecutorDelegate;
import com.lanretix.android.UtaPass.domain.executor.job.map.UseCaseMap;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class JobExecutor implements UseCaseExecutor {

    private static final String TAG = "JobExecutor";

    /**
     * 記錄 [key, lastJobAddTime in millisecond] 的字典
     */
    private Map<String, Long> lastJobMap;

    /** Executing {@link UseCase} map. **/
    private UseCaseMap executingUseCaseMap;

    /** Lock manager. **/
    private LockManager lockManager;

    /** Main thread executor delegate. **/
    private MainThreadExecutorDelegate mainThreadExecutorDelegate;

    /** Job manager for general use. **/
    private com.birbit.android.jobqueue.JobManager normalJobManager;

    /** Job manager for long running job. **/
    private com.birbit.android.jobqueue.JobManager longRunningJobManager;

    /**
     * A single logger instance, so setDebug(false) removes exactly the callback that
     * setDebug(true) added.
     */
    private JobLogger jobLogger;

    /**
     * Hooks the shared use case map into the main-thread delegate and both job managers. Use cases
     * are added when reported added and removed when done or cancelled; without these callbacks
     * cancelUseCaseInMapByTag could not find queued or main-thread work.
     */
    public JobExecutor(com.birbit.android.jobqueue.JobManager normalJobManager,
                       com.birbit.android.jobqueue.JobManager longRunningJobManager,
                       LockManager lockManager,
                       MainThreadExecutorDelegate mainThreadExecutorDelegate,
                       UseCaseMap useCaseMap) {
        jobLogger = new JobLogger();
        // Holds at most one throttle key at a time, because asyncExecuteFirst clears it before
        // each insert.
        lastJobMap = new WeakHashMap<>();
        this.normalJobManager = normalJobManager;
        this.longRunningJobManager = longRunningJobManager;
        this.lockManager = lockManager;
        this.executingUseCaseMap = useCaseMap;
        this.mainThreadExecutorDelegate = mainThreadExecutorDelegate;
        this.mainThreadExecutorDelegate.addCallback(new MainThreadUseCaseCallback(useCaseMap));
        this.normalJobManager.addCallback(new JobCallback(useCaseMap));
        this.longRunningJobManager.addCallback(new JobCallback(useCaseMap));
    }

    @Override
    public void asyncExecute(UseCase useCase, @NonNull String... associated) {
        // Tags go into the config before the job is built, since toJobParams copies them into the
        // params in the UseCaseJob constructor; tags added later would not reach the queue's
        // tag-based cancel.
        useCase.getConfig().tags.addAll(Arrays.asList(associated));
        UseCaseJob job = new UseCaseJob(useCase);
        // A Throwable made here records the calling thread's stack at submission time, before the
        // job runs on another thread.
        useCase.setStackTraceBeforeExecution(new Throwable());
        normalJobManager.addJobInBackground(job);
    }

    @Override
    public void asyncExecuteFirst(UseCase useCase, int intervalMs, String... associated) {
        // The first tag is the throttle key, so at least one tag is required.
        if (associated.length <= 0) {
            throw new IllegalArgumentException("UseCase executed by this method should has tags");
        }
        // Throttle: a call is queued only if its key has no earlier queued call within intervalMs.
        // Example with intervalMs 500: a call at 1000 ms is queued and stored; one at 1400 ms (gap
        // 400) returns; one at 1600 ms (gap 600) is queued and becomes the new reference.
        long currentTime = SystemClock.uptimeMillis();
        String associatedKey = associated[0];
        Long lastJobAddTime = lastJobMap.get(associatedKey);
        if (lastJobAddTime != null) {
            long duration = currentTime - lastJobAddTime;
            if (duration <= intervalMs) {
                return;
            }
        }
        // Clearing first means a call with a different key forgets the previous one, so
        // alternating keys never throttle each other.
        lastJobMap.clear();
        lastJobMap.put(associatedKey, currentTime);
        UseCaseJob useCaseJob = new UseCaseJob(useCase);
        useCase.setStackTraceBeforeExecution(new Throwable());
        longRunningJobManager.addJobInBackground(useCaseJob);
    }

    @Override
    public void asyncExecuteLast(UseCase useCase, String key, @NonNull String... associated) {
        // Debounce: each call cancels the earlier job for the same key and queues a delayed one,
        // so among calls spaced closer than the delay only the last one runs.
        if (useCase.getConfig().delayInMs <= 0) {
            throw new IllegalArgumentException("UseCase executed by this method should has delay");
        }

        // With no key, every call for the same use case class shares one key taken from the class
        // hash code.
        if (key == null) {
            key = String.valueOf(useCase.getClass().hashCode());
        }
        // Cancels queued and running work carrying this key in both managers and the executing
        // map, before the replacement is tagged and queued.
        cancelUseCaseByTag(key);
        useCase.getConfig().tags.addAll(Arrays.asList(associated));
        // The key becomes a tag so the next call with the same key can cancel this job.
        if (!useCase.getConfig().tags.contains(key)) {
            useCase.getConfig().tags.add(key);
        }
        UseCaseJob useCaseJob = new UseCaseJob(useCase);
        useCase.setStackTraceBeforeExecution(new Throwable());
        longRunningJobManager.addJobInBackground(useCaseJob);
    }

    @Override
    public void asyncLongExecute(UseCase useCase, @NonNull String... associated) {
        useCase.getConfig().tags.addAll(Arrays.asList(associated));
        UseCaseJob job = new UseCaseJob(useCase);
        useCase.setStackTraceBeforeExecution(new Throwable());
        longRunningJobManager.addJobInBackground(job);
    }

    /**
     * Cancels without blocking any job carrying at least one of the tags (TagConstraint.ANY); the
     * callback only logs which jobs were cancelled and which failed to cancel.
     */
    public void backgroundCancelUseCaseByTag(
            com.birbit.android.jobqueue.JobManager jobManager,
            List<String> tags) {
        jobManager.cancelJobsInBackground(new CancelResult.AsyncCancelCallback() {
            @Override
            public void onCancelled(CancelResult cancelResult) {
                for (Job job : cancelResult.getCancelledJobs()) {
                    String joinedTags = TextUtil.join("/", false, job.getTags());
                    KKDebug.i("job",
                            "Job(id = " + job.getId() + ", tags = " + joinedTags + ") was cancelled.");
                }
                for (Job job : cancelResult.getFailedToCancel()) {
                    String joinedTags = TextUtil.join("/", false, job.getTags());
                    KKDebug.i("job",
                            "Failed to cancel the Job(id = " + job.getId() + ", tags = " + joinedTags + ").");
                }
            }
        }, TagConstraint.ANY, tags.toArray(new String[tags.size()]));
    }

    @Override
    public void cancelUseCaseByTag(String... associated) {
        // Covers both queues and the executing map, because the map also holds synchronous and
        // main-thread use cases that neither job manager knows about.
        KKDebug.i("job",
                "Start to cancel jobs with tags(" + TextUtil.join("/", false, associated) + ")");
        List<String> tags = Arrays.asList(associated);
        backgroundCancelUseCaseByTag(normalJobManager, tags);
        backgroundCancelUseCaseByTag(longRunningJobManager, tags);
        cancelUseCaseInMapByTag(tags);
    }

    /**
     * Only sets each matching use case's cancel flag and then drops it from the map; a synchronous
     * run sees the flag in countDownAndCheck and delayExecuteOnCurrentThread.
     */
    public void cancelUseCaseInMapByTag(List<String> tags) {
        List<UseCase> useCaseList = executingUseCaseMap.getUseCaseByTag(tags);
        for (UseCase runningUseCase : useCaseList) {
            runningUseCase.cancel();
            String joinedTags = TextUtil.join("/", false, runningUseCase.getConfig().tags);
            KKDebug.i("job",
                    "Job(id = " + runningUseCase.getIdInQueue() + ", tags = " + joinedTags + ") is cancelled.");
        }
        executingUseCaseMap.removeByTags(tags);
    }

    public void countDownAndCheck(UseCase useCase) {
        // Waits out delayInMs in slices of at most 1000 ms and checks isCancel between them, so a
        // cancel during the delay stops the wait within about a second. Example: a delay of 2500
        // sleeps 1000, 1000, then 500. A delay of zero or less skips the wait.
        long remainingMilliSeconds = useCase.getConfig().delayInMs;
        try {
            while (!useCase.isCancel() && remainingMilliSeconds > 0) {
                long sleepTimeInMilliSeconds;
                if (remainingMilliSeconds > 1000) {
                    sleepTimeInMilliSeconds = 1000;
                } else {
                    sleepTimeInMilliSeconds = remainingMilliSeconds;
                }
                Thread.sleep(sleepTimeInMilliSeconds);
                remainingMilliSeconds -= sleepTimeInMilliSeconds;
            }
        } catch (Exception e) {
            // Any exception during the wait, such as an interrupt, marks the use case cancelled so
            // it will not run.
            useCase.cancel();
            KKDebug.i("job", "UseCase was canceled because thread was interrupted.");
        }
    }

    public void delayExecuteOnCurrentThread(UseCase useCase) {
        countDownAndCheck(useCase);
        // Cancellation is checked again after the wait; a use case cancelled during the delay is
        // logged and skipped.
        if (!useCase.isCancel()) {
            String joinedTags = TextUtil.join("/", false, useCase.getConfig().tags);
            KKDebug.i("job",
                    "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ") is running.");
            useCase.internalExecute();
        } else {
            String joinedTags = TextUtil.join("/", false, useCase.getConfig().tags);
            KKDebug.i("job",
                    "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ") is cancelled.");
        }
    }

    @Override
    public void execute(final UseCase useCase, @NonNull String... associated) {
        useCase.getConfig().tags.addAll(Arrays.asList(associated));
        // A synchronous run has no job id, so a random UUID plus the current time serves as its
        // map key.
        useCase.setIdInQueue(UUID.randomUUID().toString() + "-" + System.currentTimeMillis());
        // Registered before taking the lock, so a cancel issued while this thread waits for the
        // lock still reaches the use case.
        executingUseCaseMap.add(useCase.getIdInQueue(), useCase);
        String joinedTags = TextUtil.join("/", false, useCase.getConfig().tags);
        KKDebug.i("job",
                "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ") is added.");
        // Use cases with the same non-empty lock name run one after another across threads; the
        // lock is held through the delay as well as the run.
        lockIfNeed(useCase);
        try {
            delayExecuteOnCurrentThread(useCase);
            KKDebug.i("job",
                    "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ") is done.");
        } finally {
            // Runs even if internalExecute throws, so a failing use case neither stays in the map
            // nor keeps its lock.
            executingUseCaseMap.removeById(useCase.getIdInQueue());
            unlockIfNeed(useCase);
        }
    }

    @Override
    public void executeOnMainThread(UseCase useCase, @NonNull String... associated) {
        useCase.getConfig().tags.addAll(Arrays.asList(associated));
        // The delegate decides when the use case runs; MainThreadUseCaseCallback adds it to the
        // executing map and removes it.
        mainThreadExecutorDelegate.post(useCase);
    }

    public void lockIfNeed(UseCase useCase) {
        // An empty lock name means no locking; unlockIfNeed applies the same test, so lock and
        // unlock stay paired.
        if (TextUtil.isEmpty(useCase.getConfig().lock)) {
            return;
        }
        lockManager.lock(useCase.getConfig().lock);
    }

    @Override
    public void setDebug(boolean isDebug) {
        // The same jobLogger instance is added to or removed from both managers.
        if(isDebug) {
            normalJobManager.addCallback(jobLogger);
            longRunningJobManager.addCallback(jobLogger);
        } else {
            normalJobManager.removeCallback(jobLogger);
            longRunningJobManager.removeCallback(jobLogger);
        }
    }

    public void unlockIfNeed(final UseCase useCase) {
        if (TextUtil.isEmpty(useCase.getConfig().lock)) {
            return;
        }

        lockManager.unlock(useCase.getConfig().lock);
    }

    /**
     * Adapts a UseCase to the job queue: params come from its config, running calls
     * internalExecute, and a cancel from the queue is passed on to the use case.
     */
    public static class UseCaseJob extends Job {
        private static final long serialVersionUID = -9096482776091190106L;

        /**
         * Being transient, the UseCase is left out when the job is serialised.
         */
        private transient UseCase useCase;

        public UseCaseJob(UseCase useCase) {
            super(toJobParams(useCase.getConfig()));
            this.useCase = useCase;
        }

        /**
         * Copies priority, network requirement, persistence, delay and tags. A non-empty lock
         * becomes the group id, so the job queue runs queued jobs that share a lock one at a time.
         */
        public static Params toJobParams(UseCaseConfig useCaseConfig) {
            Params params = new Params(useCaseConfig.priority);

            if (TextUtil.isNotEmpty(useCaseConfig.lock)) {
                params.setGroupId(useCaseConfig.lock);
            }

            params.setRequiresNetwork(useCaseConfig.isRequiredNetwork);
            params.setPersistent(useCaseConfig.isPersist);
            params.delayInMs(useCaseConfig.delayInMs);
            List<String> tags = useCaseConfig.tags;
            params.addTags(tags.toArray(new String[tags.size()]));
            return params;
        }

        public UseCase getUseCase() {
            return useCase;
        }

        @Override
        public void onAdded() {

        }

        @Override
        public void onCancel(int cancelReason, @Nullable Throwable throwable) {
            // Sets the use case's cancel flag so code that checks isCancel stops.
            useCase.cancel();
        }

        @Override
        public void onRun() throws Throwable {
            useCase.internalExecute();
        }

        @Override
        public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
            // Failed jobs are never retried; a job that throws is cancelled.
            return RetryConstraint.CANCEL;
        }
    }

    /**
     * Keeps the executing map in step with main-thread use cases, keyed by their idInQueue: added
     * on add, removed on cancel or finish.
     */
    public class MainThreadUseCaseCallback implements MainThreadExecutorDelegate.UseCaseStatusCallback {
        private UseCaseMap executingUseCaseMap;

        public MainThreadUseCaseCallback(UseCaseMap executingUseCaseMap) {
            this.executingUseCaseMap = executingUseCaseMap;
        }

        @Override
        public void onUseCaseAdded(UseCase useCase) {
            executingUseCaseMap.add(useCase.getIdInQueue(), useCase);
            String joinedTags = TextUtil.join("/", false, useCase.getConfig().tags);
            KKDebug.i("job",
                    "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ", thread = main) is added.");
        }

        @Override
        public void onUseCaseCancel(UseCase useCase) {
            String joinedTags = TextUtil.join("/", false, useCase.getConfig().tags);
            KKDebug.i("job",
                    "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ", thread = main) is canceled.");
            executingUseCaseMap.removeById(useCase.getIdInQueue());
        }

        @Override
        public void onUseCaseExecute(UseCase useCase) {
            String joinedTags = TextUtil.join("/", false, useCase.getConfig().tags);
            KKDebug.i("job",
                    "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ", thread = main) is executing.");
        }

        @Override
        public void onUseCaseFinish(UseCase useCase, boolean isUseCaseRunSuccessfully) {
            String joinedTags = TextUtil.join("/", false, useCase.getConfig().tags);
            KKDebug.i("job",
                    "Job(id = " + useCase.getIdInQueue() + ", tags = " + joinedTags + ", thread = main) is done.");
            executingUseCaseMap.removeById(useCase.getIdInQueue());
        }
    }

    /**
     * Keeps the executing map in step with queued UseCaseJobs, keyed by job id, so running queued
     * use cases can be cancelled by tag; other job types are ignored.
     */
    public class JobCallback implements JobManagerCallback {

        private UseCaseMap executingUseCaseMap;

        public JobCallback(UseCaseMap executingUseCaseMap) {
            this.executingUseCaseMap = executingUseCaseMap;
        }

        @Override
        public void onAfterJobRun(@NonNull Job job, int resultCode) {

        }

        @Override
        public void onDone(@NonNull Job job) {
            if (job instanceof UseCaseJob) {
                executingUseCaseMap.removeById(job.getId());
            }
        }

        @Override
        public void onJobAdded(@NonNull Job job) {
            if (job instanceof UseCaseJob) {
                executingUseCaseMap.add(job.getId(), ((UseCaseJob) job).getUseCase());
            }
        }

        @Override
        public void onJobCancelled(@NonNull Job job, boolean byCancelRequest, @Nullable Throwable throwable) {
            if (job instanceof UseCaseJob) {
                executingUseCaseMap.removeById(job.getId());
            }
        }

        @Override
        public void onJobRun(@NonNull Job job, int resultCode) {

        }
    }

}
