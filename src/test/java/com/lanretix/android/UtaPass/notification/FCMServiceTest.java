package com.lanretix.android.UtaPass.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.HostedApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A marketing push becomes a notification whose tap opens the app's deep link, with "play" and "favourite"
 * buttons for a playlist push of the channel category; the same push delivered again is not shown twice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class FCMServiceTest {

  @Test
  public void aPlaylistPushShowsANotificationThatOpensItsLinkAndARepeatIsIgnored() throws Exception {
    FCMService service = Robolectric.buildService(FCMService.class).create().get();
    RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("action", "play_playlist_pl01").addData("category", "channel")
        .addData("title", "New mix").addData("content", "Listen now").build();
    service.onMessageReceived(push);
    NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    GuestStart.waitFor(() -> Shadows.shadowOf(notifications).getNotification(3) != null);
    Notification shown = Shadows.shadowOf(notifications).getNotification(3);
    assertNotNull(shown);
    assertEquals("New mix", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals(2, shown.actions.length);
    Intent open = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals("utapass://play_playlist_pl01", open.getDataString());
    ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0);
    assertEquals(HomeActivity.class.getName(), handler.activityInfo.name);

    notifications.cancelAll();
    service.onMessageReceived(push);
    GuestStart.settle();
    assertNull(Shadows.shadowOf(notifications).getNotification(3));
  }
}
