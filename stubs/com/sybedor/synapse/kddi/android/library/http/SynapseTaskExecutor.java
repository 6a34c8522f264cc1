// Stand-in for the Synapse SDK's SynapseTaskExecutor: runs the SDK's UrlConnectionTasks on a
// small bounded pool; a full queue throws RejectedExecutionException (UrlConnectionTask logs it).
package com.sybedor.synapse.kddi.android.library.http;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SynapseTaskExecutor {

    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            2, 2, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(32));

    private SynapseTaskExecutor() {
    }

    public static void execute(UrlConnectionTask task, Request... requests) {
        task.executeOnExecutor(EXECUTOR, requests);
    }
}
