/*
 * Exposes the platform's immutable PendingIntent flag as a constant, plus thin static wrappers
 * that pass straight through to PendingIntent.getActivity and getBroadcast.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat2 {
    public static final int FLAG_IMMUTABLE;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Assigned once when the class loads, directly from the platform constant.
        FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE;
        // The codename check has no effect on the flag value.
        if (sdkInt < Build.VERSION_CODES.S && sdkInt >= Build.VERSION_CODES.R) {
            String codename = Build.VERSION.CODENAME;
            if (codename.length() == 1 && codename.charAt(0) >= 'S') {
                codename.charAt(0);
            }
        }
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        // Flags are passed through unchanged; callers must add FLAG_IMMUTABLE themselves when they
        // want it.
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
