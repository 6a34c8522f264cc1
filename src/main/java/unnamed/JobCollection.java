/*
 * Gathers the jobs that match a request and a set of tags, cancels them and reports the outcome.
 * loadJobs must run first: it sets jobIds, reconfigures the job manager's shared search filter,
 * and moves every matching job out of both the remote and local stores into activeJobs, marked
 * cancelled. onJobFinished then files jobs whose ids are still pending. cancelJobs runs each job's
 * cancel hook, delivers one combined result to the callback if there is one, and finally sends a
 * done notice for each active job.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class JobCollection {
    public final JobsResult.Callback callback;
    public final Collection<Job> activeJobs;
    /**
     * Null until loadJobs runs, and onJobFinished and isEmpty need it to be set.
     */
    public Set<String> jobIds;
    public final JobRequest request;
    public final Collection<Job> finishedJobs;
    public final String[] tags;

    public JobCollection(JobRequest request, String[] tags, JobsResult.Callback callback) {
        this.request = request;
        this.tags = tags;
        this.activeJobs = new ArrayList();
        this.finishedJobs = new ArrayList();
        this.callback = callback;
    }

    public void loadJobs(JobManager jobManager, JobIndex jobIndex) {
        this.jobIds = jobIndex.findJobIds(this.request, this.tags);
        SearchFilterState searchFilterState = jobManager.searchFilterState;
        // The filter belongs to the job manager, so it is reset first to drop settings left by any
        // earlier search.
        searchFilterState.reset();
        searchFilterState.setLastSeen(jobManager.clock.nanoTime());
        searchFilterState.setSource(this.request);
        searchFilterState.setExcludedTags(this.jobIds);
        searchFilterState.setIds(this.tags);
        searchFilterState.setEnabled(true);
        searchFilterState.setStatus(2);
        Set remoteJobs = jobManager.remoteJobStore.findJobs(searchFilterState);
        Set localJobs = jobManager.localJobStore.findJobs(searchFilterState);
        Iterator it = remoteJobs.iterator();
        while (it.hasNext()) {
            Job job = (Job) it.next();
            job.markCancelled();
            this.activeJobs.add(job);
            jobManager.remoteJobStore.removeJob(job);
        }
        Iterator it2 = localJobs.iterator();
        while (it2.hasNext()) {
            Job job2 = (Job) it2.next();
            job2.markCancelled();
            this.activeJobs.add(job2);
            jobManager.localJobStore.removeJob(job2);
        }
    }

    public void cancelJobs(JobManager jobManager) {
        Iterator it = this.activeJobs.iterator();
        while (it.hasNext()) {
            Job job = (Job) it.next();
            // Each hook is guarded, so one job that throws doesn't stop the rest from being
            // cancelled.
            try {
                job.onCancel(3);
            } catch (Throwable th) {
                Logs.d(th, "job's on cancel has thrown an exception. Ignoring...");
            }
            if (job.getResult().needsCleanup()) {
                jobManager.localJobStore.cleanup(job);
            }
        }
        // Results are grouped into active and finished lists before the per-job done notices below
        // are sent.
        if (this.callback != null) {
            Collection<Result> arrayList = new ArrayList<>(this.activeJobs.size());
            Collection<Result> arrayList2 = new ArrayList<>(this.finishedJobs.size());
            Iterator it2 = this.activeJobs.iterator();
            while (it2.hasNext()) {
                arrayList.add(((Job) it2.next()).getResult());
            }
            Iterator it3 = this.finishedJobs.iterator();
            while (it3.hasNext()) {
                arrayList2.add(((Job) it3.next()).getResult());
            }
            JobsResult jobsResult = new JobsResult(arrayList, arrayList2);
            jobManager.jobEvents.deliverResult(jobsResult, this.callback);
        }
        Iterator it4 = this.activeJobs.iterator();
        while (it4.hasNext()) {
            Job job = (Job) it4.next();
            jobManager.jobEvents.notifyJobDone(job.getResult(), true, job.getFailure());
        }
    }

    public void onJobFinished(Job job, int i) {
        // Only ids that are still pending count, so a second call for the same job adds nothing.
        // Code 3 files the job with the active ones.
        if (this.jobIds.remove(job.getId())) {
            if (i == 3) {
                this.activeJobs.add(job);
            } else {
                this.finishedJobs.add(job);
            }
        }
    }

    public boolean isEmpty() {
        return this.jobIds.isEmpty();
    }
}
