/*
 * Takes use cases through EventReporter callbacks and either queues them on one of two JobManager
 * instances or, in reportPause, runs them on the calling thread. Most entry points append the
 * given tags to the use case's params, and most queueing paths capture a stack trace before
 * handing off. reportLog cancels by tag across both managers and the in-place map, and reportError
 * calls it before queueing so an earlier job with the same tag is dropped. reportIssue throttles
 * by first tag using lastRunTimes, while in-place runs wait out the params delay and hold the
 * named lock around the wait and the run.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.Dispatchers;
import com.lanretix.android.UtaPass.domain.executor.job.LockManager;

/**
 * Runs use cases through a normal and a long-running job manager, keeps track of use cases
 * executed in place so they can be cancelled by tag, and guards them with optional locks.
 */
@SourceDebugExtension("SMAP\nCoroutineExecutor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineExecutor.kt\ncom/kddi/android/UtaPass/domain/executor/job/CoroutineExecutor\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,144:1\n1#2:145\n*E\n")
public final class CoroutineExecutor implements EventReporter {

    /**
     * Receives use cases from reportStop and reportResume, and is searched first when cancelling
     * by tag.
     */
    @NonNull
    public final JobManager normalJobManager;

    /**
     * Receives use cases from reportStart, reportIssue and reportError.
     */
    @NonNull
    public final JobManager longRunningJobManager;

    @NonNull
    public final LockManager lockManager;

    /**
     * Holds use cases running in place via reportPause, keyed by the id stored in their message,
     * so reportLog can reach them by tag.
     */
    @NonNull
    public final RunningUseCaseMap executingUseCaseMap;

    /**
     * Last accepted run time per first tag for reportIssue; it is cleared on every accepted run,
     * so at most one entry remains.
     */
    @NonNull
    public final WeakHashMap<String, Long> lastRunTimes = new WeakHashMap();

    /**
     * Every dependency is required; a null argument throws before any field is assigned.
     */
    public CoroutineExecutor(@NonNull JobManager normalJobManager, @NonNull JobManager longRunningJobManager, @NonNull LockManager lockManager, @NonNull RunningUseCaseMap executingUseCaseMap) {
        Intrinsics.checkNotNullParameter(normalJobManager, "normalJobManager");
        Intrinsics.checkNotNullParameter(longRunningJobManager, "longRunningJobManager");
        Intrinsics.checkNotNullParameter(lockManager, "lockManager");
        Intrinsics.checkNotNullParameter(executingUseCaseMap, "executingUseCaseMap");
        this.normalJobManager = normalJobManager;
        this.longRunningJobManager = longRunningJobManager;
        this.lockManager = lockManager;
        this.executingUseCaseMap = executingUseCaseMap;
    }

    /**
     * Has no effect; nothing in this class reads an enabled state.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * Queues on the long-running manager, leaving the context argument of addJob at its default.
     */
    @Override
    public void reportStart(@NonNull BaseUseCase useCase, @NonNull String... tags) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tags, "tags");
        useCase.getParams().tags.addAll(CollectionsKt.listOf(Arrays.copyOf(tags, tags.length)));
        useCase.captureStackTrace(new Throwable());
        JobManager.addJob$default(this.longRunningJobManager, useCase, null, 2, null);
    }

    /**
     * Follows the same steps as reportStart but queues on the normal manager.
     */
    @Override
    public void reportStop(@NonNull BaseUseCase useCase, @NonNull String... tags) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tags, "tags");
        useCase.getParams().tags.addAll(CollectionsKt.listOf(Arrays.copyOf(tags, tags.length)));
        useCase.captureStackTrace(new Throwable());
        JobManager.addJob$default(this.normalJobManager, useCase, null, 2, null);
    }

    /**
     * Passes the IO dispatcher explicitly and, unlike the other queueing paths, captures no stack
     * trace.
     */
    @Override
    public void reportResume(@NonNull BaseUseCase useCase, @NonNull String... tags) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tags, "tags");
        useCase.getParams().tags.addAll(CollectionsKt.listOf(Arrays.copyOf(tags, tags.length)));
        this.normalJobManager.addJob(useCase, Dispatchers.getIO());
    }

    /**
     * Requires at least one tag but uses only the first as the throttle key; the tags are not
     * appended to the params here.
     */
    @Override
    public void reportIssue(@NonNull BaseUseCase useCase, int intervalMillis, @NonNull String... tags) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tags, "tags");
        boolean noTags = tags.length == 0;
        if (noTags) {
            throw new IllegalArgumentException("UseCase executed by this method should has tags");
        }

        Long lastRunTime = this.lastRunTimes.get(tags[0]);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Skip the run when the same first tag ran within the interval.
        if (lastRunTime == null || uptimeMillis - lastRunTime > intervalMillis) {
            // Example with intervalMillis 500: a run accepted at uptime 1000 blocks calls at 1400
            // and 1500, since the difference is not greater than 500, and lets a call at 1600
            // through. Because the map is cleared first, strictly alternating first tags are not
            // throttled against each other.
            this.lastRunTimes.clear();
            this.lastRunTimes.put(tags[0], Long.valueOf(uptimeMillis));
            useCase.captureStackTrace(new Throwable());
            JobManager.addJob$default(this.longRunningJobManager, useCase, null, 2, null);
        }
    }

    /**
     * Cancels whatever already carries the tag, then queues this use case on the long-running
     * manager.
     */
    @Override
    public void reportError(@NonNull BaseUseCase useCase, @Nullable String tag, @NonNull String... tags) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Rejects use cases whose params delay is zero or negative.
        if (useCase.getParams().delayInMs <= 0) {
            throw new IllegalArgumentException("UseCase executed by this method should has delay");
        }
        // Without an explicit tag, the hash of the use case's class becomes the key, so use cases
        // of the same class cancel one another.
        if (tag == null) {
            tag = String.valueOf(useCase.getClass().hashCode());
        }

        // Cancellation comes before this use case's tags are extended with the tag.
        reportLog(tag);

        useCase.getParams().tags.addAll(ArrayIterables.toList(tags));
        // Skips the add when the tag was also passed in tags, so the list holds it only once.
        if (!useCase.getParams().tags.contains(tag)) {
            useCase.getParams().tags.add(tag);
        }
        useCase.captureStackTrace(new Throwable());
        JobManager.addJob$default(longRunningJobManager, useCase, null, 2, null);
    }

    /**
     * Runs the use case synchronously on the calling thread instead of queueing it.
     */
    @Override
    public void reportPause(@NonNull BaseUseCase useCase, @NonNull String... tags) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(tags, "tags");
        useCase.getParams().tags.addAll(CollectionsKt.listOf(Arrays.copyOf(tags, tags.length)));
        // The id is a random UUID joined to wall-clock millis by a dash; it serves as the map key
        // and appears in every log line.
        UUID uuid = UUID.randomUUID();
        long currentTimeMillis = System.currentTimeMillis();
        useCase.setMessage(uuid + "-" + currentTimeMillis);
        this.executingUseCaseMap.put(useCase.getMessage(), useCase);
        List<String> list = useCase.getParams().tags;
        Intrinsics.checkNotNullExpressionValue(list, "tags");
        String joinedTags = CollectionsKt.joinToString$default(list, "/", null, null, 0, null, null, 62, null);
        Logger3.debug("job", "Job(id = " + useCase.getMessage() + ", tags = " + joinedTags + ") is added.");
        // The lock is taken before awaitAndRun, so a delayed job holds it through its sleep as
        // well.
        acquireLock(useCase);
        try {
            awaitAndRun(useCase);
            Logger3.debug("job", "Job(id = " + useCase.getMessage() + ", tags = " + joinedTags + ") is done.");
        } finally {
            this.executingUseCaseMap.remove(useCase.getMessage());
            releaseLock(useCase);
        }
    }

    /**
     * Cancels in three places: queued jobs in both managers, then use cases running in place.
     */
    @Override
    public void reportLog(@NonNull String... tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Logger3.debug("job", "Start to cancel jobs with tags(" + ArrayIterables.joinToString$default(tags, "/", null, null, 0, null, null, 62, null) + ")");
        List list = ArrayIterables.toList(tags);
        this.normalJobManager.cancelJobsWithTags(list);
        this.longRunningJobManager.cancelJobsWithTags(list);
        cancelUseCases(list);
    }

    /**
     * Cancels and logs each in-place use case the map returns for these tags, then removes them
     * from the map. A use case still inside awaitDelay notices the cancel within one second and
     * skips execute2.
     */
    public final void cancelUseCases(@NonNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "tags");
        List<BaseUseCase> useCases = this.executingUseCaseMap.getUseCaseByTag(list);
        Intrinsics.checkNotNullExpressionValue(useCases, "getUseCaseByTag(...)");
        for (BaseUseCase useCase : useCases) {
            useCase.cancel();
            List<String> useCaseTags = useCase.getParams().tags;
            Intrinsics.checkNotNullExpressionValue(useCaseTags, "tags");
            String joinedTags = CollectionsKt.joinToString$default(useCaseTags, "/", null, null, 0, null, null, 62, null);
            Logger3.debug("job", "Job(id = " + useCase.getMessage() + ", tags = " + joinedTags + ") is cancelled.");
        }
        this.executingUseCaseMap.removeByTags(list);
    }

    // Sleeps in steps of at most one second so cancellation is noticed during the delay.
    public final void awaitDelay(@NonNull BaseUseCase useCase) {
        long delay = useCase.getParams().delayInMs;
        try {
            // Example: a 2500 ms delay sleeps 1000, 1000 and 500 ms, leaving delay at -500. A
            // cancel during the second sleep ends the loop when that sleep returns.
            while (!useCase.isCanceled() && delay > 0) {
                Thread.sleep(delay > 1000 ? 1000L : delay);
                delay -= (long) 1000;
            }
        } catch (Exception e) {
            useCase.cancel();
            Logger3.debug("job", "UseCase was canceled because thread was interrupted.");
        }
    }

    /**
     * Executes only if no cancel arrived during the delay; a cancel after this check is not seen
     * by this method.
     */
    public final void awaitAndRun(@NonNull BaseUseCase useCase) {
        List<String> list;
        String joinedTags;
        awaitDelay(useCase);
        if (useCase.isCanceled()) {
            list = useCase.getParams().tags;
            Intrinsics.checkNotNullExpressionValue(list, "tags");
            joinedTags = CollectionsKt.joinToString$default(list, "/", null, null, 0, null, null, 62, null);
            Logger3.debug("job", "Job(id = " + useCase.getMessage() + ", tags = " + joinedTags + ") is cancelled.");
        } else {
            list = useCase.getParams().tags;
            Intrinsics.checkNotNullExpressionValue(list, "tags");
            joinedTags = CollectionsKt.joinToString$default(list, "/", null, null, 0, null, null, 62, null);
            Logger3.debug("job", "Job(id = " + useCase.getMessage() + ", tags = " + joinedTags + ") is running.");
            useCase.execute2();
        }
    }

    /**
     * A null or empty lock name means no locking; any other name goes to lockManager, and
     * releaseLock must later undo it with the same name.
     */
    public final void acquireLock(@NonNull BaseUseCase useCase) {
        String str = useCase.getParams().lock;
        if (str != null) {
            if (!(str.length() > 0)) {
                str = null;
            }
            if (str != null) {
                this.lockManager.lock(str);
            }
        }
    }

    /**
     * Applies the same null-or-empty test as acquireLock, so it unlocks the name that was locked
     * as long as params.lock is unchanged in between.
     */
    public final void releaseLock(@NonNull BaseUseCase useCase) {
        String str = useCase.getParams().lock;
        if (str != null) {
            if (!(str.length() > 0)) {
                str = null;
            }
            if (str != null) {
                this.lockManager.unlock(str);
            }
        }
    }
}
