/*
 * Creates a Notification.Builder bound to the given context and notification channel id.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationHelper {
    public static Notification.Builder createBuilder(Context context, String notificationChannelId) {
        return new Notification.Builder(context, notificationChannelId);
    }
}
