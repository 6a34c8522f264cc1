package com.lanretix.android.UtaPass.simplenowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Another app opens an audio file with this one. Android resolves the VIEW intent to HomeActivity, which hands
 * it on through the login guide (Guest) to the main screen; a file the library does not know plays on the simple
 * player at once; its button pauses and plays it, its length shows, and at its end the screen closes itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class OpenAudioFileTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void audioFileOpenedFromAnotherAppPlaysOnTheSimplePlayer() throws Exception {
    GuestStart.openMain();
    Uri file = Uri.fromFile(tone(folder.newFile("tone.wav"), 20));
    ActivityController<SimpleNowplayingActivity> opened = openWithTheApp(file);
    SimpleNowplayingActivity screen = opened.get();
    Player player = screen.player;
    assertNotNull(player);
    assertTrue("it does not start without a tap", player.getPlayWhenReady());
    // the host has no audio clock: once loaded, the file runs to its end at once, so the pause comes as the screen opens
    View playPause = screen.findViewById(R.id.simple_nowplaying_media_control_play_pause);
    playPause.performClick();
    opened.start().postCreate(null).resume().visible();
    assertFalse("the button did not pause", player.getPlayWhenReady());

    // paused, the file is loaded: its length shows
    for (int i = 0; i < 40 && player.getPlaybackState() != Player.STATE_READY; i++) step();
    assertEquals(Player.STATE_READY, player.getPlaybackState());
    assertEquals("00:20", ((TextView) screen.findViewById(R.id.simple_nowplaying_audio_total_time)).getText().toString());

    playPause.performClick();
    assertTrue("the button did not play", player.getPlayWhenReady());
    // played, it runs to its end, and the screen closes itself
    for (int i = 0; i < 80 && !screen.isFinishing(); i++) step();
    assertTrue("the screen stayed after the end", screen.isFinishing());
    assertNull("the player was kept", screen.player);
  }

  /** The VIEW intent another app sends, as Android resolves and the app takes it, up to the simple player. */
  private static ActivityController<SimpleNowplayingActivity> openWithTheApp(Uri audio) throws Exception {
    Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(audio, "audio/*");
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
    assertNotNull("no screen of the app takes " + audio.getScheme() + " audio", info);
    assertEquals(HomeActivity.class.getName(), info.activityInfo.name);

    Activity home = Robolectric.buildActivity(HomeActivity.class, view.setClassName(RuntimeEnvironment.getApplication(),
        info.activityInfo.name)).setup().get();
    // the guest is asked again at each start whether to log in
    Activity guiding = Robolectric.buildActivity(LoginGuidingActivity.class,
        GuestStart.next(home, LoginGuidingActivity.class)).setup().get();
    guiding.findViewById(R.id.button_guest).performClick();
    Activity main = Robolectric.buildActivity(MainActivity.class, GuestStart.next(guiding, MainActivity.class)).setup().get();
    Intent simple = GuestStart.next(main, SimpleNowplayingActivity.class);
    assertEquals(audio.toString(), simple.getStringExtra("audioSourceUrl"));
    return Robolectric.buildActivity(SimpleNowplayingActivity.class, simple).create();
  }

  private static void step() throws InterruptedException {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    Thread.sleep(100);
  }

  /** A mono 16-bit PCM WAV file of a 440 Hz tone, {@code seconds} long. */
  static File tone(File out, int seconds) throws IOException {
    int rate = 8000;
    int samples = rate * seconds;
    ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
    wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
        .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
        .put("data".getBytes()).putInt(samples * 2);
    for (int i = 0; i < samples; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
    try (FileOutputStream stream = new FileOutputStream(out)) {
      stream.write(wav.array());
    }
    return out;
  }
}
