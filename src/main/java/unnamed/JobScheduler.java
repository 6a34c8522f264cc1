/*
 * Sends use cases down one of three paths. A use case can be queued on the primary or secondary
 * JobManager wrapped as a JobTask, handed to the UseCaseExecutor, or run synchronously on the
 * calling thread after its delay while holding its lock. Each path records running jobs in the
 * shared RunningUseCaseMap: scheduler listeners add and remove JobTasks by id, the executor
 * callback does so by message, and the synchronous path manages its own entries. Cancelling by
 * tags reaches both JobManagers and the map, so a job on any path can be stopped by tag.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.executor.job.LockManager;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

/**
 *  Job Queue를 관리하는 중앙 제어 클래스임
 */
public class JobScheduler implements EventReporter {
    /**
     * Shared with every callback registered in the constructor, so it tracks jobs from each path.
     */
    public RunningUseCaseMap jobStore;
    /**
     * Lock holder used only by the synchronous path, keyed by the job's lock string.
     */
    public LockManager tagRegistry;
    public JobManager primaryScheduler;
    public JobManager secondaryScheduler;
    public UseCaseExecutor executor;
    /**
     * Listener that setEnabled attaches to or detaches from both JobManagers.
     */
    public JobLogger listener = new JobLogger();
    /**
     * Last accepted run time per tag for reportIssue. Keys are weakly held, and the map is cleared
     * on every accepted run, so it holds at most one entry.
     */
    public Map<String, Long> lastRunTimes = new WeakHashMap<>();
    public static final String TAG = "Ll1";

    /**
     * Keeps the map in step with JobManager events: a JobTask is added on onJobAdded and removed
     * by id when done or cancelled. Other Result types are ignored.
     */
    public class SchedulerListener implements TransportListener {
        public RunningUseCaseMap jobStore;

        public SchedulerListener(RunningUseCaseMap runningUseCaseMap) {
            this.jobStore = runningUseCaseMap;
        }

        @Override // unnamed.TransportListener
        public void onJobAdded(@NonNull Result result) {
            if (result instanceof JobTask) {
                this.jobStore.put(result.getId(), ((JobTask) result).getJob());
            }
        }

        @Override // unnamed.TransportListener
        public void onJobRun(@NonNull Result result, int i) {
        }

        @Override // unnamed.TransportListener
        public void onAfterJobRun(@NonNull Result result, int status) {
        }

        @Override // unnamed.TransportListener
        public void onDone(@NonNull Result result) {
            if (result instanceof JobTask) {
                this.jobStore.remove(result.getId());
            }
        }

        @Override // unnamed.TransportListener
        public void onJobCancelled(@NonNull Result result, boolean byCancelRequest, @Nullable Throwable th) {
            if (result instanceof JobTask) {
                this.jobStore.remove(result.getId());
            }
        }
    }

    /**
     * Mirrors executor events into the map keyed by the job's message, logging each step; the
     * entry is removed on done, whatever isSuccess is, and on cancel.
     */
    public class MainThreadCallback implements UseCaseExecutor.Callback {
        public RunningUseCaseMap jobStore;

        public MainThreadCallback(RunningUseCaseMap runningUseCaseMap) {
            this.jobStore = runningUseCaseMap;
        }

        @Override // unnamed.UseCaseExecutor.Callback
        public void onExecuting(BaseUseCase job) {
            String strJoin = StringUtils2.join("/", false, job.getParams().tags);
            KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + strJoin + ", thread = main) is executing.");
        }

        @Override // unnamed.UseCaseExecutor.Callback
        public void onDone(BaseUseCase job, boolean isSuccess) {
            String strJoin = StringUtils2.join("/", false, job.getParams().tags);
            KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + strJoin + ", thread = main) is done.");
            this.jobStore.remove(job.getMessage());
        }

        @Override // unnamed.UseCaseExecutor.Callback
        public void onAdded(BaseUseCase job) {
            this.jobStore.put(job.getMessage(), job);
            String strJoin = StringUtils2.join("/", false, job.getParams().tags);
            KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + strJoin + ", thread = main) is added.");
        }

        @Override // unnamed.UseCaseExecutor.Callback
        public void onCanceled(BaseUseCase job) {
            String strJoin = StringUtils2.join("/", false, job.getParams().tags);
            KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + strJoin + ", thread = main) is canceled.");
            this.jobStore.remove(job.getMessage());
        }
    }

    /**
     * Callbacks are registered here, so tracking starts at construction; each JobManager gets its
     * own listener instance, and all of them share one map.
     */
    public JobScheduler(JobManager primary, JobManager secondary, LockManager registry, UseCaseExecutor useCaseExecutor, RunningUseCaseMap runningUseCaseMap) {
        this.primaryScheduler = primary;
        this.secondaryScheduler = secondary;
        this.tagRegistry = registry;
        this.jobStore = runningUseCaseMap;
        this.executor = useCaseExecutor;
        useCaseExecutor.addCallback(new MainThreadCallback(runningUseCaseMap));
        primary.addCallback(new SchedulerListener(runningUseCaseMap));
        secondary.addCallback(new SchedulerListener(runningUseCaseMap));
    }

    /**
     * The tags are appended before the job is wrapped, because JobTask copies the tags when it is
     * built. The Throwable records the stack of the submitting call.
     */
    @Override // unnamed.EventReporter
    public void reportStart(BaseUseCase job, String... tags) {
        job.getParams().tags.addAll(Arrays.asList(tags));
        JobTask jobTask = new JobTask(job);
        job.captureStackTrace(new Throwable());
        this.secondaryScheduler.addJobInBackground(jobTask);
    }

    /**
     * Same as reportStart, but queued on the primary JobManager.
     */
    @Override // unnamed.EventReporter
    public void reportStop(BaseUseCase job, String... tags) {
        job.getParams().tags.addAll(Arrays.asList(tags));
        JobTask jobTask = new JobTask(job);
        job.captureStackTrace(new Throwable());
        this.primaryScheduler.addJobInBackground(jobTask);
    }

    /**
     * Hands the job to the executor instead of a JobManager, appending the given tags first.
     */
    @Override // unnamed.EventReporter
    public void reportResume(BaseUseCase job, String... tags) {
        job.getParams().tags.addAll(Arrays.asList(tags));
        this.executor.execute(job);
    }

    /**
     * Replaces any job carrying duplicatedTag: jobs with that tag are cancelled first, then this
     * job takes the tag and is queued on the secondary JobManager. Only jobs with a positive
     * delayInMs are accepted. With a null tag the class's hash code is used, so jobs of one class
     * replace each other.
     */
    @Override // unnamed.EventReporter
    public void reportError(BaseUseCase job, String duplicatedTag, String... additionalTags) {
        if (job.getParams().delayInMs <= 0) {
            throw new IllegalArgumentException("UseCase executed by this method should has delay");
        }
        if (duplicatedTag == null) {
            duplicatedTag = String.valueOf(job.getClass().hashCode());
        }
        reportLog(duplicatedTag);
        job.getParams().tags.addAll(Arrays.asList(additionalTags));
        // Checked so the tag is not added twice when it is already among the job's tags or
        // additionalTags.
        if (!job.getParams().tags.contains(duplicatedTag)) {
            job.getParams().tags.add(duplicatedTag);
        }
        JobTask jobTask = new JobTask(job);
        job.captureStackTrace(new Throwable());
        this.secondaryScheduler.addJobInBackground(jobTask);
    }

    /**
     * Runs the job synchronously on the calling thread. It gets a unique message made of a random
     * UUID and the current millis ("<uuid>-<millis>"), is tracked in the map under it, and holds
     * its lock while running.
     */
    @Override // unnamed.EventReporter
    public void reportPause(BaseUseCase job, String... additionalTags) {
        job.getParams().tags.addAll(Arrays.asList(additionalTags));
        job.setMessage(UUID.randomUUID().toString() + "-" + System.currentTimeMillis());
        this.jobStore.put(job.getMessage(), job);
        String strJoin = StringUtils2.join("/", false, job.getParams().tags);
        KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + strJoin + ") is added.");
        registerTags(job);
        try {
            runJob(job);
            KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + strJoin + ") is done.");
        } finally {
            this.jobStore.remove(job.getMessage());
            unregisterTags(job);
        }
    }

    /**
     * Cancels by tag in all three places a job can be; TagConstraint.ANY means a job matching any
     * one of the tags is cancelled.
     */
    @Override // unnamed.EventReporter
    public void reportLog(String... tags) {
        KKDebug.d("job", "Start to cancel jobs with tags(" + StringUtils2.joinArray("/", false, tags) + ")");
        List<String> listAsList = Arrays.asList(tags);
        cancelFromScheduler(this.primaryScheduler, listAsList);
        cancelFromScheduler(this.secondaryScheduler, listAsList);
        cancelJobs(listAsList);
    }

    /**
     * Throttles by the first tag: the job is queued only if that tag has no recorded time or more
     * than needRunTimeGap ms have passed. With a gap of 500 and a last run at 1000, a call at 1400
     * gives 400 and the job is dropped; a call at 1600 runs it and stores 1600. Clearing the map
     * first means a new first tag resets the throttle for every other tag.
     */
    @Override // unnamed.EventReporter
    public void reportIssue(BaseUseCase job, int needRunTimeGap, String... tags) {
        if (tags.length <= 0) {
            throw new IllegalArgumentException("UseCase executed by this method should has tags");
        }
        Long jobLastRunTime = this.lastRunTimes.get(tags[0]);
        long jobNowRunTime = SystemClock.uptimeMillis();
        if (jobLastRunTime == null || ((long) (jobNowRunTime - jobLastRunTime)) > ((long) needRunTimeGap)) {
            this.lastRunTimes.clear();
            this.lastRunTimes.put(tags[0], Long.valueOf(jobNowRunTime));
            JobTask jobTask = new JobTask(job);
            job.captureStackTrace(new Throwable());
            this.secondaryScheduler.addJobInBackground(jobTask);
        }
    }

    @Override // unnamed.EventReporter
    public void setEnabled(boolean enabled) {
        if (enabled) {
            this.primaryScheduler.addCallback(this.listener);
            this.secondaryScheduler.addCallback(this.listener);
        } else {
            this.primaryScheduler.removeCallback(this.listener);
            this.secondaryScheduler.removeCallback(this.listener);
        }
    }

    /**
     * Cancellation runs in the background; this callback only logs which jobs were cancelled and
     * which could not be.
     */
    public void cancelFromScheduler(JobManager schedulerIns, List<String> tags) {
        schedulerIns.cancelJobsInBackground(new CancelResult.Callback() {
            @Override
            public void onCancelled(CancelResult jobCancelResult) {
                for (Result tSuccess : jobCancelResult.getCancelledJobs()) {
                    String tags = StringUtils2.join("/", false, tSuccess.getTags());
                    KKDebug.d("job", "Job(id = " + tSuccess.getId() + ", tags = " + tags + ") was cancelled.");
                }
                for (Result tFail : jobCancelResult.getFailedToCancelJobs()) {
                    String tags2 = StringUtils2.join("/", false, tFail.getTags());
                    KKDebug.d("job", "Failed to cancel the Job(id = " + tFail.getId() + ", tags = " + tags2 + ").");
                }
            }
        }, TagConstraint.ANY, tags.toArray(new String[tags.size()]));
    }

    /**
     * Cancels each stored job matching the tags, then removes them from the map in one step. A
     * synchronous job still waiting sees isCanceled() in waitForDelay and stops before it runs.
     */
    public void cancelJobs(List<String> queryJobsTag) {
        for (BaseUseCase deleteJob : this.jobStore.findByTags(queryJobsTag)) {
            deleteJob.cancel();
            String joinedTag = StringUtils2.join("/", false, deleteJob.getParams().tags);
            KKDebug.d("job", "Job(id = " + deleteJob.getMessage() + ", tags = " + joinedTag + ") is cancelled.");
        }
        this.jobStore.removeByTags(queryJobsTag);
    }

    /**
     * Sleeps in slices of at most one second, checking for cancellation between slices, so a
     * cancel is seen within about a second. A delay of 2500 ms sleeps 1000, 1000, then 500. An
     * interrupt cancels the job, so runJob then skips it.
     */
    public void waitForDelay(BaseUseCase job) {
        long delayTime = job.getParams().delayInMs;
        long tempDelay = delayTime;
        try {
            while (!job.isCanceled() && tempDelay > 0) {
                Thread.sleep(tempDelay > 1000 ? 1000L : tempDelay);
                tempDelay -= 1000;
            }
        } catch (Exception e) {
            job.cancel();
            KKDebug.d("job", "UseCase was canceled because thread was interrupted.");
        }
    }

    /**
     * A job cancelled during the wait is logged and skipped instead of executed.
     */
    public void runJob(BaseUseCase job) {
        waitForDelay(job);
        if (job.isCanceled()) {
            String job_tags = StringUtils2.join("/", false, job.getParams().tags);
            KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + job_tags + ") is cancelled.");
            return;
        }
        String strJoin = StringUtils2.join("/", false, job.getParams().tags);
        KKDebug.d("job", "Job(id = " + job.getMessage() + ", tags = " + strJoin + ") is running.");
        job.execute2();
    }

    /**
     * A null or empty lock means no locking; otherwise acquire runs before the job and must be
     * paired with the release in unregisterTags.
     */
    public void registerTags(BaseUseCase job) {
        if (StringUtils2.isNullOrEmpty(job.getParams().lock)) {
            return;
        }
        this.tagRegistry.acquire(job.getParams().lock);
    }

    public void unregisterTags(BaseUseCase job) {
        if (StringUtils2.isNullOrEmpty(job.getParams().lock)) {
            return;
        }
        this.tagRegistry.release(job.getParams().lock);
    }

    /**
     * Adapts a use case to the JobManager's job type; the use case field is transient, so default
     * serialization leaves it out.
     */
    public static class JobTask extends Result {
        public static final long SERIAL_VERSION = -9096482776091190106L;
        public transient BaseUseCase job;

        public JobTask(BaseUseCase useCase) {
            super(buildRequest(useCase.getParams()));
            this.job = useCase;
        }

        /**
         * Copies the config into request options, setting the name only when it is non-empty. The
         * tags are copied into an array here, so tags added to the config later are not in it.
         */
        public static RequestOptions buildRequest(UseCaseConfig config) {
            RequestOptions builder = new RequestOptions(config.tag);
            if (StringUtils2.isNotEmpty(config.name)) {
                builder.setName2(config.name);
            }
            builder.setLevelMinOne(config.levelMinOne);
            builder.setRetain(config.retain);
            builder.setDelay(config.delay);
            builder.addTags(config.tags.toArray(new String[config.tags.size()]));
            return builder;
        }

        public BaseUseCase getJob() {
            return this.job;
        }

        @Override // unnamed.Result
        public void onAdded() {
        }

        /**
         * Forwards any cancellation to the use case, whatever the cause.
         */
        @Override // unnamed.Result
        public void onCancel(int cause, @Nullable Throwable thrown) {
            this.job.cancel();
        }

        @Override // unnamed.Result
        public void onRun() throws Throwable {
            this.job.execute2();
        }

        /**
         * Never retries: any throwable from onRun ends in cancellation.
         */
        @Override // unnamed.Result
        public RetryDecision shouldReRunOnThrowable(@NonNull Throwable thrown, int runOnceFlag, int latestRunResultFlag) {
            return RetryDecision.CANCEL;
        }
    }
}
