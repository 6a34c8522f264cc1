package com.lanretix.android.UtaPass.synapse;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.settings.SettingsActivity;

import org.robolectric.Robolectric;

/** The side drawer as a user opens it: the toolbar's "Menu", then the frames a device draws while it slides in. */
public final class DrawerPages {
  private DrawerPages() {}

  public static void openDrawer(MainActivity main) {
    GuestStart.tap(main.findViewById(R.id.main_drawer_icon));
    // the drawer moves as frames are drawn; it is shown once it has slid in
    GuestStart.drawFrames(main);
    assertTrue("the drawer is not open", main.findViewById(R.id.main_navigation_view).isShown());
  }

  /** The drawer's "Settings" row, tapped: the settings screen it opens. */
  public static SettingsActivity openSettings(MainActivity main) throws InterruptedException {
    openDrawer(main);
    View title = ScreenTexts.find(main.findViewById(R.id.drawer_recycler_view), main.getString(R.string.settings));
    GuestStart.tap((View) title.getParent());
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
        GuestStart.next(main, SettingsActivity.class)).setup().get();
    GuestStart.settle();
    return settings;
  }
}
