/*
 * Exposes FLAG_MUTABLE on Android S and later and 0 before that, so OR-ing it into PendingIntent
 * flags changes nothing on older releases.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int MUTABLE_FLAG;
    static {
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE;
        } else {
            flag = 0;
        }
        MUTABLE_FLAG = flag;
    }
}
