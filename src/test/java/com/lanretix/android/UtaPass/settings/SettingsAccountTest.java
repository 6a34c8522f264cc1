package com.lanretix.android.UtaPass.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.synapse.DrawerPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * For the trial guest: Settings offers "log in", not "log out" or ID deletion; "log in" goes to the au
 * ID sign-in, which (a plain stand-in) signs no one in, so the guest's trial session comes back. Help and the privacy
 * policy rows each open their own page in the browser.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class SettingsAccountTest {

  @Test
  public void theTrialGuestCanAskToLogInAndOpensHelpAndPrivacyPolicy() throws Exception {
    MainActivity main = GuestStart.openMain();
    SettingsActivity settings = DrawerPages.openSettings(main);
    assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_login_button).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.settings_logout_layout).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.layout_account_delete).getVisibility());

    GuestStart.tap(settings.findViewById(R.id.layout_help));
    assertEquals("https://app.example/help?inapp=true", browsed(settings));
    GuestStart.tap(settings.findViewById(R.id.layout_privacy_policy));
    String privacy = browsed(settings);
    assertTrue(privacy, privacy.endsWith("app-policy-2.0.html"));

    GuestStart.tap(settings.findViewById(R.id.settings_login_button));
    GuestStart.settle();
    GuestStart.settle();
    // the sign-in refused: still the trial guest, offered "log in" again
    assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_login_button).getVisibility());
    assertEquals(View.GONE, settings.findViewById(R.id.settings_logout_layout).getVisibility());
  }

  private static String browsed(SettingsActivity settings) throws InterruptedException {
    GuestStart.settle();
    Intent view = Shadows.shadowOf(settings).getNextStartedActivity();
    assertNotNull("no page opened", view);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    return view.getDataString();
  }
}
