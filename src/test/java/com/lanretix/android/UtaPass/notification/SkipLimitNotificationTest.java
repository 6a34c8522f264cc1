package com.lanretix.android.UtaPass.notification;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The skip-limit notice, the rule behind it (a free user's skips run out while a stream plays, which the trial guest cannot reach):
 * the notice says when skips come back, in 24-hour time, a second notice replaces the first, and a tap opens the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class SkipLimitNotificationTest {

  @Test
  public void theNoticeTellsWhenSkipsComeBackAndOpensTheApp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    SkipLimitNotification notice = new SkipLimitNotification(app, manager);
    long restore = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse("2026-01-02 21:05").getTime();
    notice.createNotification(restore - 3_600_000L);
    notice.createNotification(restore);

    assertEquals("a second notice did not replace the first", 1, Shadows.shadowOf(manager).getAllNotifications().stream()
        .filter(n -> "Skip limit reached".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))).count());
    Notification shown = Shadows.shadowOf(manager).getNotification(5);
    assertEquals("Skip limit reached", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Skips come back at 21:05", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    shown.contentIntent.send();
    Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
  }
}
