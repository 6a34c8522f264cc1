/*
 * Posts a notification telling the user the skip limit is reached and when skips return.
 * showSkipLimitNotification makes sure the low-importance channel "5" exists on API 26 and above,
 * then builds the notification: icon, accent color on API 24 and above, a title, and text
 * formatted with the restore timestamp. Tapping it opens HomeActivity through a PendingIntent, and
 * the notification is posted with the fixed id 5. Both the channel id and the notification id are
 * constants, so each call targets the same channel and the same notification slot.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.R;

import java.util.Arrays;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.annotation.RequiresApi;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;

public final class SkipNotifier {

    @NonNull
    public final Context context;

    @NonNull
    public final NotificationManager notificationManager;

    public SkipNotifier(@NonNull final Context context,
                        @NonNull final NotificationManager notificationManager) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(notificationManager, "notificationManager");
        this.context = context;
        this.notificationManager = notificationManager;
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    @NonNull
    public final NotificationManager getNotificationManager() {
        return this.notificationManager;
    }

    @RequiresApi(26)
    public final void createSkipChannel() {
        NotificationApiCheck.verify();
        // Creating a channel whose id already exists does not reset the importance the user chose,
        // so calling this before every notification keeps user settings.
        final NotificationChannel channel = NotificationChannelFactory.create("5", context.getString(R.string.notification_channel_skip), NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        channel.enableVibration(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);
    }

    public final void showSkipLimitNotification(final long restoreTimestamp) {
        // Channels exist only from API 26, so older versions skip creation, while the builder
        // below still receives the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            createSkipChannel();
        }
        final NotificationBuilderSupport.Builder builder = new NotificationBuilderSupport.Builder(context, "5");
        builder.setSmallIcon(R.drawable.ic_stat_notify);
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        builder.setPriority(1);
        builder.setCategory("msg");
        builder.setVisibility(1);
        builder.setShowWhen(false);
        builder.setContentTitle(context.getString(R.string.skip_limit_reached));
        final StringHelper stringHelper = StringHelper.INSTANCE;
        final String restoreTimeFormat = context.getString(R.string.skip_restore_time);
        NullChecks.checkExpressionNotNull(restoreTimeFormat, "getString(...)");
        final String formattedTimestamp = DateFormatKt.formatTimestamp(restoreTimestamp);
        // The one-element argument array fills the single placeholder in the restore-time string
        // with the formatted timestamp.
        final String message = String.format(restoreTimeFormat, Arrays.copyOf(new Object[]{formattedTimestamp}, 1));
        NullChecks.checkExpressionNotNull(message, "format(...)");
        builder.setContentText(message);
        final Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.setFlags(603979776);
        // A distinct action on each call makes the Intent differ from earlier ones, so
        // PendingIntent.getActivity with request code 0 does not reuse an older PendingIntent.
        notificationIntent.setAction(String.valueOf(System.currentTimeMillis()));
        final int pendingIntentFlags;
        // On the newer versions this check selects, the PendingIntent is also marked immutable.
        if (BuildVersionKt.isAndroidVersionAboveS()) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, pendingIntentFlags);
        builder.setContentIntent(pendingIntent);
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true);
        // The fixed id 5 means a new call replaces the previous skip-limit notification rather
        // than adding another.
        notificationManager.notify(5, builder.build());
    }
}
