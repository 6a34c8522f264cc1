/*
 * An immutable value pairing a notification id, a Notification and a foreground service type, with
 * the two-argument constructor setting the type to 0. Equality and hashing cover all three fields,
 * so two instances are equal only when the ids and types match and their notifications are equal
 * by Notification.equals. The notification must be non-null, because equals and hashCode call
 * methods on it.
 */
package unnamed;

import android.app.Notification;

import androidx.annotation.NonNull;

public final class ForegroundInfo {
    public final int mNotificationId;
    public final Notification mNotification;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, @NonNull Notification notification) {
        this(notificationId, notification, 0);
    }

    public int getForegroundServiceType() {
        return mForegroundServiceType;
    }

    // Getter for foreground notification.
    public @NonNull Notification getNotification() {
        return mNotification;
    }

    // Getter ID for foreground notification.
    public int getNotificationId() {
        return mNotificationId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison; the class is final, so instanceof would give the same answer for
        // any non-null argument.
        if (o == null || ForegroundInfo.class != o.getClass()) {
            return false;
        }

        ForegroundInfo that = (ForegroundInfo) o;

        if (mNotificationId != that.mNotificationId) {
            return false;
        }
        if (mForegroundServiceType != that.mForegroundServiceType) {
            return false;
        }
        return mNotification.equals(that.mNotification);
    }

    @Override
    public int hashCode() {
        // Example: id 7 and type 0 give 7, then 31*7+0 = 217, then 217*31 + the notification's
        // hash = 6727 + that hash.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + mNotificationId
                + ", mForegroundServiceType=" + mForegroundServiceType
                + ", mNotification=" + mNotification
                + '}';
    }

    public ForegroundInfo(
            int notificationId,
            @NonNull Notification notification,
            int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }
}
