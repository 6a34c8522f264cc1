/*
 * Exposes activity recognition requests as Tasks on top of GoogleApi, bound to
 * LocationServices.API with no options and default settings. Each public method wraps a call
 * object holding its PendingIntent, and its request if it has one, in a TaskBuilder. It tags that
 * builder with its own numeric method key and hands the built action to U; the sleep-segment
 * request instead goes to O. The client keeps no state of its own, and every call builds a fresh
 * call object.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;

public class ActivityRecognitionClient extends GoogleApi<Api.ApiOptions.NoOptions>
{
    /**
     * Constant version number, set to 0; no code in this class reads it.
     */
    public static final int VERSION = 0;
    
    /**
     * Both constructors register the same API with the same options and settings; they differ only
     * in whether an Activity or a Context is passed to GoogleApi.
     */
    public ActivityRecognitionClient(@NonNull final Activity activity) {
        super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
    
    public ActivityRecognitionClient(@NonNull final Context context) {
        super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
    
    @NonNull
    public Task<Void> removeActivityTransitionUpdates(@NonNull final PendingIntent pendingIntent) {
        return this.U(TaskBuilder.builder().run(new ActivityTransitionRemoveCall(pendingIntent)).setMethodKey(2411).build());
    }
    
    @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull
    public Task<Void> removeActivityUpdates(@NonNull final PendingIntent pendingIntent) {
        return this.U(TaskBuilder.builder().run(new PendingIntentConsumer3(pendingIntent)).setMethodKey(2402).build());
    }
    
    @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull
    public Task<Void> requestActivityTransitionUpdates(@NonNull final ActivityTransitionRequest activityTransitionRequest, @NonNull final PendingIntent pendingIntent) {
        // Before the task is built, the caller's request object is changed in place through S2
        // with this client's Y() value, so the request is modified by this call.
        activityTransitionRequest.S2(this.Y());
        return this.U(TaskBuilder.builder().run(new ActivityTransitionRequestCall(activityTransitionRequest, pendingIntent)).setMethodKey(2405).build());
    }
    
    @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull
    public Task<Void> requestActivityUpdates(@NonNull final PendingIntent pendingIntent) {
        return this.U(TaskBuilder.builder().run(new ActivityUpdatesCall(pendingIntent)).setMethodKey(2406).build());
    }
    
    @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull
    public Task<Void> requestActivityUpdatesWithInterval(final long n, @NonNull final PendingIntent pendingIntent) {
        return this.U(TaskBuilder.builder().run(new IntervalUpdatesCall(n, pendingIntent)).setMethodKey(2401).build());
    }
    
    @RequiresPermission("com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @NonNull
    public Task<Void> requestSleepSegmentUpdates(@NonNull final PendingIntent pendingIntent, @NonNull final SleepSegmentRequest sleepSegmentRequest) {
        // Throws with this message when pendingIntent is null, before any task is built; the sleep
        // request itself is not checked here.
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        // Unlike the other methods, this one passes the client itself to the callback, declares
        // the SLEEP_SEGMENT feature and submits through O rather than U.
        return this.O(TaskBuilder.builder().run(new SleepSegmentCallback(this, pendingIntent, sleepSegmentRequest)).setFeatures(ActivityRecognitionFeatures.SLEEP_SEGMENT).setMethodKey(2410).build());
    }
}
