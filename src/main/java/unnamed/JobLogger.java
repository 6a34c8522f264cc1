/*
 * Job lifecycle listener that writes an info line under the "job" tag when a job is added,
 * running, done or cancelled. Each line names the job id and its tags joined by slashes.
 * Scheduling events are not logged, and the cancellation flag and error are not included.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class JobLogger implements TransportListener {

    @Override
    public void onJobAdded(@NonNull Result job) {
        // Tags are joined with "/" as the separator; for example, tags a and b become a/b.
        String tags = StringUtils2.join("/", false, job.getTags());
        KKDebug.i("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is added.");
    }

    @Override
    public void onJobScheduled(@NonNull Result job, int scheduleType) {

    }

    @Override
    public void onJobRunning(@NonNull Result job, int schedule) {
        String tags = StringUtils2.join("/", false, job.getTags());
        KKDebug.i("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is running.");
    }

    @Override
    public void onJobDone(@NonNull Result job) {
        String tags = StringUtils2.join("/", false, job.getTags());
        KKDebug.i("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is done.");
    }

    @Override
    public void onJobCancelled(@NonNull Result job, boolean willReschedule, @Nullable Throwable error) {
        String tags = StringUtils2.join("/", false, job.getTags());
        KKDebug.i("job", "Job(id = " + job.getId() + ", tags = " + tags + ") is cancelled.");
    }
}
