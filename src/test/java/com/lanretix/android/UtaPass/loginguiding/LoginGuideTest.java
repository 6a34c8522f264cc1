package com.lanretix.android.UtaPass.loginguiding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the login guide: "Login" asks the au ID sign-in, which (a plain stand-in) signs no one in; the guide says
 * so in a toast and stays, with Guest still there to go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class LoginGuideTest {

  @Test
  public void aRefusedAuIdLoginIsToldAndTheGuideStays() throws Exception {
    Activity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    GuestStart.waitFor(() -> ShadowDialog.getLatestDialog() != null);
    Dialog agreement = ShadowDialog.getLatestDialog();
    GuestStart.tap(agreement.findViewById(R.id.layout_action_primary));
    GuestStart.settle();
    GuestStart.denyPermissionPrompt(home);
    LoginGuidingActivity guide = Robolectric.buildActivity(LoginGuidingActivity.class,
        GuestStart.next(home, LoginGuidingActivity.class)).setup().get();

    GuestStart.tap(guide.findViewById(R.id.button_login));
    GuestStart.waitFor(() -> ShadowToast.getLatestToast() != null);
    // the sign-in's own message
    assertEquals("au ID login is not available", ShadowToast.getTextOfLatestToast());
    assertNull("the guide was left", Shadows.shadowOf(guide).getNextStartedActivity());
    GuestStart.tap(guide.findViewById(R.id.button_guest));
    GuestStart.next(guide, MainActivity.class);
  }
}
