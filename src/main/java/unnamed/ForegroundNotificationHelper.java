/*
 * Two static methods take a service, a notification id and a flag; their bodies are empty, so
 * calls change nothing.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationHelper {
    public static void startForeground(androidx.media3.ui.h.h_2 service, int notificationId, Notification notification, boolean flag) {
    }

    public static void stopForeground(androidx.media3.ui.h.h_2 service, int notificationId, boolean flag) {
    }
}
