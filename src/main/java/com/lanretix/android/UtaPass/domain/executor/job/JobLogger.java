/*
 * Logs each job queue lifecycle event as a debug line with the job id and its tags joined by "/".
 * JobExecutor.setDebug attaches one instance to both of its job managers and detaches it again.
 * Lines are written for done, added, cancelled and run events, and onAfterJobRun logs nothing.
 */
package com.lanretix.android.UtaPass.domain.executor.job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;

public class JobLogger implements JobManagerCallback {
    @Override
    public void onDone(@NonNull Job job) {
        String joinedTags = TextUtil.join("/", false, job.getTags());
        KKDebug.i("job",
                "Job(id = " + job.getId() + ", tags = " + joinedTags + ") is done.");
    }

    @Override
    public void onJobAdded(@NonNull Job job) {
        String joinedTags = TextUtil.join("/", false, job.getTags());
        KKDebug.i("job",
                "Job(id = " + job.getId() + ", tags = " + joinedTags + ") is added.");
    }

    @Override
    public void onJobCancelled(@NonNull Job job, boolean byCancelRequest, @Nullable Throwable throwable) {
        String joinedTags = TextUtil.join("/", false, job.getTags());
        KKDebug.i("job",
                "Job(id = " + job.getId() + ", tags = " + joinedTags + ") is cancelled.");
    }

    @Override
    public void onJobRun(@NonNull Job job, int resultCode) {
        String joinedTags = TextUtil.join("/", false, job.getTags());
        KKDebug.i("job",
                "Job(id = " + job.getId() + ", tags = " + joinedTags + ") is running.");
    }

    /**
     * Nothing is logged here; the run is already reported in onJobRun.
     */
    @Override
    public void onAfterJobRun(@NonNull Job job, int resultCode) {

    }
}
