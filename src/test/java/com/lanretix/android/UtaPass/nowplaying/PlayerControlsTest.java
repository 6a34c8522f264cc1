package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The full player's controls on the phone's songs (an album of three played from the song list): next, and
 * previous (which restarts a song past its first 2 seconds, and goes back within them), seeking on the bar, the
 * shuffle and repeat buttons cycling their modes (the repeat tip shown just above the repeat button), and the heart
 * adding the song to the favourites and taking it out.
 * The ±15 s buttons are the spoken podcasts' (hidden for a song).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class PlayerControlsTest {
  private MainActivity main;

  private String title() {
    return ((TextView) main.findViewById(R.id.indicator_track_title)).getText().toString();
  }

  private void tap(int id) throws InterruptedException {
    GuestStart.tap(main.findViewById(id));
    GuestStart.settle();
  }

  /** A tap that the app handles within a moment: the clock does not move on (the song plays on by the clock). */
  private void quickTap(int id) throws InterruptedException {
    GuestStart.tap(main.findViewById(id));
    for (int i = 0; i < 10; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  @Test
  public void theControlsOfTheFullPlayerActOnThePhonesSongs() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    DeviceMedia.addSong("Night Train", "Aoi Sora", "First Light", 11, 3, 160000);
    main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    tap(R.id.main_tab_library);
    // the way to the song list is the library's (tested on its own): clicked as the code reaches it
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    songs.getChildAt(0).findViewById(R.id.item_library_lazy_track_layout).performClick();
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    for (int i = 0; i < 40 && !player.isPlaying(); i++) GuestStart.settle();
    tap(R.id.nowplaying_indicator);
    assertEquals("Blue Morning", title());
    // the repeat tip shows just above the repeat button
    View tip = main.findViewById(R.id.repeat_tootltip_view), repeat = main.findViewById(R.id.media_control_repeat_mode);
    int[] tipAt = new int[2], repeatAt = new int[2];
    tip.getLocationOnScreen(tipAt);
    repeat.getLocationOnScreen(repeatAt);
    int gap = repeatAt[1] - tipAt[1] - tip.getHeight();
    assertTrue("the tip ends " + gap + " px above the repeat button", tip.isShown() && gap >= 0 && gap <= repeat.getHeight());
    assertEquals(View.GONE, main.findViewById(R.id.button_forward).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.button_rewind).getVisibility());

    tap(R.id.media_control_next);
    assertEquals("Harbor Song", title());
    for (int i = 0; i < 40 && player.getCurrentPosition() <= 2000; i++) GuestStart.settle();
    quickTap(R.id.media_control_prev);
    assertEquals("past its first 2 s the song restarts", "Harbor Song", title());
    quickTap(R.id.media_control_prev);
    GuestStart.settle();
    assertEquals("Blue Morning", title());

    SeekBar bar = main.findViewById(R.id.nowplaying_audio_seek_bar);
    SeekBar.OnSeekBarChangeListener finger = Shadows.shadowOf(bar).getOnSeekBarChangeListener();
    finger.onStartTrackingTouch(bar);
    bar.setProgress(150000);
    finger.onStopTrackingTouch(bar);
    GuestStart.settle();
    assertTrue("at " + player.getCurrentPosition(), player.getCurrentPosition() >= 150000);

    tap(R.id.media_control_play_mode);
    assertEquals(SeparatePlayMode.SHUFFLE, player.getPlayMode());
    tap(R.id.media_control_play_mode);
    assertEquals(SeparatePlayMode.STANDARD, player.getPlayMode());
    assertEquals(SeparateRepeatMode.REPEAT_ALL, player.getRepeatMode());
    tap(R.id.media_control_repeat_mode);
    assertEquals(SeparateRepeatMode.NO_REPEAT, player.getRepeatMode());
    tap(R.id.media_control_repeat_mode);
    assertEquals(SeparateRepeatMode.REPEAT_ONE, player.getRepeatMode());

    tap(R.id.media_action_bar_like_button);
    assertEquals(main.getString(R.string.add_to_favorite), ShadowToast.getTextOfLatestToast());
    tap(R.id.media_action_bar_like_button);
    assertEquals(main.getString(R.string.remove_from_favorite), ShadowToast.getTextOfLatestToast());
  }
}
