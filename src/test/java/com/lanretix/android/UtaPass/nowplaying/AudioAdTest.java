package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Audio ads come between the songs of a stream playlist for the free (SmartPass) tier only
 * (AdBehaviorUseCase.isAdEnabled). The guest is the trial account, whose stream playlists do not play at all (the
 * playlist's tier check, before any ad decision): a link that plays a playlist starts nothing, so no ad is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class AudioAdTest {

  @Test
  public void aTrialGuestsPlaylistPlaysNothingSoNoAdComes() throws Exception {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://play_playlist_pl01"))
        .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    for (int i = 0; i < 4; i++) GuestStart.settle();
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    assertFalse("the playlist played", player.isPlaying());
    assertEquals(MediaContentMode.EMPTY, player.getContentMode());
    assertEquals("the player came up", 0, ((ViewGroup) main.findViewById(R.id.container_nowplaying)).getChildCount());
  }
}
