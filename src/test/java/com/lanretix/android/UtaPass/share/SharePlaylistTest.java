package com.lanretix.android.UtaPass.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A playlist's page (opened by {@code utapass://view_playlist_ID}) shares it: its share button opens the
 * share screen with the playlist's name and description, "copy link" puts the playlist's name with its share link on the
 * clipboard, and Facebook opens the Facebook SDK's share dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class SharePlaylistTest {

  @Test
  public void aPlaylistsShareScreenCopiesItsLinkAndSharesToFacebook() throws Exception {
    GuestStart.openMain();
    Activity home = Robolectric.buildActivity(HomeActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_playlist_pl01"))).setup().get();
    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class,
        GuestStart.next(home, LoginGuidingActivity.class)).setup().get();
    GuestStart.tap(guiding.findViewById(R.id.button_guest));
    MainActivity main = Robolectric.buildActivity(MainActivity.class, GuestStart.next(guiding, MainActivity.class))
        .setup().get();
    GuestStart.settle();

    GuestStart.tap(main.findViewById(R.id.share_image_view));
    SocialShareActivity share = Robolectric.buildActivity(SocialShareActivity.class,
        GuestStart.next(main, SocialShareActivity.class)).setup().get();
    GuestStart.settle();
    assertEquals("Morning Commute", ((TextView) share.findViewById(R.id.playlistNameTextView)).getText().toString());
    assertTrue("no title", ScreenTexts.of(share.findViewById(R.id.toolbar)).contains(share.getString(R.string.share)));

    tapTarget(share, R.string.share_copy_link_name);
    ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
    assertNotNull("nothing was copied", clipboard.getPrimaryClip());
    String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    assertTrue(text, text.startsWith("Morning Commute") && text.contains("/share/playlists/pl01?"));

    tapTarget(share, R.string.share_fb_news_feed_name);
    GuestStart.next(share, FacebookActivity.class);
  }

  private static void tapTarget(Activity share, int label) throws InterruptedException {
    RecyclerView apps = share.findViewById(R.id.socialRecyclerView);
    for (int i = 0; i < apps.getChildCount(); i++) {
      TextView name = apps.getChildAt(i).findViewById(R.id.appNameTextView);
      if (share.getString(label).contentEquals(name.getText())) GuestStart.tap(apps.getChildAt(i));
    }
    GuestStart.settle();
  }
}
