/*
 * Wraps the inputs for an activity PendingIntent and builds that PendingIntent once, in the
 * constructor, through PendingIntentCompat, keeping the inputs readable through getters.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NotificationAction2 {
    public final Context context;
    public final int requestCode;
    public final Intent intent;
    public final int flags;
    public final Bundle extras;
    public final PendingIntent pendingIntent;
    public final boolean mutable;

    public NotificationAction2(Context context, int requestCode, Intent intent, int flags, boolean mutable) {
        // Passes null extras, so createPendingIntent takes the plain getActivity path.
        this(context, requestCode, intent, flags, null, mutable);
    }

    public NotificationAction2(Context context, int requestCode, Intent intent, int flags, Bundle extras, boolean mutable) {
        this.context = context;
        this.requestCode = requestCode;
        this.intent = intent;
        this.flags = flags;
        this.extras = extras;
        this.mutable = mutable;
        // Must stay after every field assignment, because createPendingIntent reads context,
        // requestCode, intent, flags, extras and mutable.
        pendingIntent = createPendingIntent();
    }

    /**
     * Chooses getActivity when extras is null and getActivityWithOptions with the extras
     * otherwise. Each call asks PendingIntentCompat again instead of returning the stored field.
     */
    public final PendingIntent createPendingIntent() {
        if (extras == null) {
            return PendingIntentCompat.getActivity(context, requestCode, intent, flags, mutable);
        }
        return PendingIntentCompat.getActivityWithOptions(context, requestCode, intent, flags, extras, mutable);
    }

    public Context getContext() {
        return context;
    }

    public int getFlags() {
        return flags;
    }

    public Intent getIntent() {
        return intent;
    }

    public Bundle getExtras() {
        return extras;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isMutable() {
        return mutable;
    }
}
