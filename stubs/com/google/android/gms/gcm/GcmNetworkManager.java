// Stand-in for Play services GCM Network Manager (play-services-gcm, not served): schedules tasks
// into GcmTaskServices. This host has no Play services scheduler: tasks are checked and kept in a
// per-process list (so cancelling works as the app expects), but nothing runs them.
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GcmNetworkManager {

    /** The task ran and is done. */
    public static final int RESULT_SUCCESS = 0;

    private static GcmNetworkManager instance;

    private final List<Task> scheduled = new ArrayList<>();

    private GcmNetworkManager() {
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            instance = new GcmNetworkManager();
        }
        return instance;
    }

    /**
     * Keeps the task. A task with the tag and service of a kept one replaces it when it is marked
     * updateCurrent, and is dropped otherwise.
     */
    public synchronized void schedule(Task task) {
        Iterator<Task> kept = scheduled.iterator();
        while (kept.hasNext()) {
            Task old = kept.next();
            if (old.getTag().equals(task.getTag()) && old.getServiceName().equals(task.getServiceName())) {
                if (!task.isUpdateCurrent()) {
                    return;
                }
                kept.remove();
            }
        }
        scheduled.add(task);
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        Iterator<Task> kept = scheduled.iterator();
        while (kept.hasNext()) {
            Task task = kept.next();
            if (task.getTag().equals(tag) && task.getServiceName().equals(service.getName())) {
                kept.remove();
            }
        }
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        Iterator<Task> kept = scheduled.iterator();
        while (kept.hasNext()) {
            if (kept.next().getServiceName().equals(service.getName())) {
                kept.remove();
            }
        }
    }
}
