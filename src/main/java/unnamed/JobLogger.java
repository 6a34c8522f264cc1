package unnamed;

/**
 * Logs add, run, finish and cancel events under the tag "job". Scheduling is not logged.
 */
public class JobLogger implements TransportListener {

    @Override
    public void onJobAdded(@NonNull3 Result job) {
        // Tags are joined with "/", e.g. tags a and b give "a/b".
        String tags = StringUtils2.join("/", false, job.getTags());
        Logger4.info("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is added.");
    }

    @Override
    public void onJobScheduled(@NonNull3 Result job, int scheduleType) {

    }

    @Override
    public void onJobRunning(@NonNull3 Result job, int schedule) {
        String tags = StringUtils2.join("/", false, job.getTags());
        Logger4.info("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is running.");
    }

    @Override
    public void onJobDone(@NonNull3 Result job) {
        String tags = StringUtils2.join("/", false, job.getTags());
        Logger4.info("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is done.");
    }

    @Override
    public void onJobCancelled(@NonNull3 Result job, boolean willReschedule, @Nullable5 Throwable error) {
        String tags = StringUtils2.join("/", false, job.getTags());
        // Logged the same way whether or not the job will be rescheduled. The error is not logged.
        Logger4.info("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is cancelled.");
    }
}
