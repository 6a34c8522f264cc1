// Stand-in for Play services GCM Network Manager (play-services-gcm, not served): the service a
// task runs in. Started with ACTION_TASK_READY and the task's tag, it runs onRunTask on a worker
// thread and then stops; with ACTION_TASK_INITIALIZE it lets the app schedule its tasks again.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GcmTaskService extends Service {

    public static final String ACTION_TASK_READY = "com.google.android.gms.gcm.ACTION_TASK_READY";
    public static final String ACTION_TASK_INITIALIZE = "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE";
    public static final String EXTRA_TAG = "tag";

    private ExecutorService executor;
    private int runningTasks;
    private int lastStartId;

    /** Runs on a worker thread; answers one of GcmNetworkManager's RESULT_ codes. */
    public abstract int onRunTask(TaskParams params);

    /** The scheduler dropped this service's tasks (for example after an update); schedule them again. */
    public void onInitializeTasks() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
        }
        String action = intent == null ? null : intent.getAction();
        String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        if (ACTION_TASK_READY.equals(action) && tag != null) {
            runTask(new TaskParams(tag));
        } else {
            if (ACTION_TASK_INITIALIZE.equals(action)) {
                onInitializeTasks();
            }
            stopWhenIdle();
        }
        return START_NOT_STICKY;
    }

    private void runTask(final TaskParams params) {
        synchronized (this) {
            runningTasks++;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onRunTask(params);
                } finally {
                    synchronized (GcmTaskService.this) {
                        runningTasks--;
                    }
                    stopWhenIdle();
                }
            }
        });
    }

    private synchronized void stopWhenIdle() {
        if (runningTasks == 0) {
            stopSelf(lastStartId);
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
