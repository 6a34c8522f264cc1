package com.lanretix.android.UtaPass.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The 4x1 and 4x2 home-screen players. Each is declared to the launcher with its provider info; placed on
 * the home screen, it draws the player's state (nothing playing yet: the app's name and "not loaded"), and a tap on
 * it opens the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class HomeScreenWidgetTest {

  @Test
  public void placedWidgetsShowThePlayerAndOpenTheAppOnATap() throws Exception {
    GuestStart.openMain();
    Application app = RuntimeEnvironment.getApplication();
    // the 4x1 has one line, "artist - title"; the 4x2 shows the title alone
    check(UtaPassWidget4x1.class, 41, app.getString(R.string.widget_artist_not_loaded) + " - " + app.getString(R.string.app_name));
    check(UtaPassWidget4x2.class, 42, app.getString(R.string.app_name));
  }

  private static void check(Class<? extends AppWidgetProvider> type, int id, String title) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName provider = new ComponentName(app, type);
    ActivityInfo receiver = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
    assertNotNull("no provider info for the launcher", receiver.metaData.get(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

    // the user places it: the launcher binds an id to the provider, and Android asks the provider to draw it
    ShadowAppWidgetManager launcher = Shadows.shadowOf(AppWidgetManager.getInstance(app));
    launcher.bindAppWidgetId(id, provider);
    // as Android delivers the explicit broadcast: to a new instance of the receiver it names (the host's broadcast
    // would hand it to every receiver of the action)
    type.getDeclaredConstructor().newInstance().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    View widget = launcher.getViewFor(id);
    assertNotNull(type.getSimpleName() + " drew nothing", widget);
    assertEquals(title, ((TextView) widget.findViewById(R.id.song_name)).getText().toString());

    widget.findViewById(R.id.layout).performClick();
    Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
    assertNotNull("a tap opened nothing", opened);
    assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
  }
}
