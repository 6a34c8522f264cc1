package com.lanretix.android.UtaPass.data.common.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;

import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The podcast player's rules that episode playback rests on: which address an episode's audio is asked at (https unless the
 * host is in the app's network white list, which is read before the first episode's address is rewritten), and the
 * error path: audio that cannot be loaded reports an error and stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class PodcastPlayerRulesTest {

  private UtaPassPodcastPlayer player;
  private final List<Object[]> statuses = new ArrayList<>();

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    player = new UtaPassPodcastPlayer(app, app.getSystemService(AudioManager.class), new DeviceManager(app, null));
    player.setListener((UtaPassPlayerListener) Proxy.newProxyInstance(UtaPassPlayerListener.class.getClassLoader(),
        new Class<?>[] {UtaPassPlayerListener.class}, (proxy, method, args) -> {
          if (method.getName().equals("onPlayerStatusChanged")) statuses.add(args);
          if (method.getName().equals("onPlaybackStatusChanged")) statuses.add(new Object[] {"playback", args[0]});
          return null;
        }));
  }

  @After
  public void tearDown() {
    player.close();
  }

  @Test
  public void listedHostsKeepHttpFromTheFirstEpisodeOthersAreAskedOverHttps() throws Exception {
    EpisodeSpoken first = episode("http://127.0.0.1/podcast-audio/a.wav");
    player.setPlayTrackWithAutoPlay(0, first, false);
    assertEquals("http://127.0.0.1/podcast-audio/a.wav", first.getAudioUrl());

    EpisodeSpoken listed = episode("http://127.0.0.1/podcast-audio/b.wav");
    player.setPlayTrackWithAutoPlay(0, listed, false);
    assertEquals("http://127.0.0.1/podcast-audio/b.wav", listed.getAudioUrl());

    EpisodeSpoken other = episode("http://podcast.example/c.wav");
    player.setPlayTrackWithAutoPlay(0, other, false);
    assertEquals("https://podcast.example/c.wav", other.getAudioUrl());
  }

  @Test
  public void audioThatCannotBeLoadedReportsAnErrorWithTheEpisodeAndStops() throws Exception {
    EpisodeSpoken episode = episode("http://127.0.0.1:1/podcast-audio/none.wav");
    player.setPlayTrackWithAutoPlay(0, episode, true);
    Bundle error = null;
    for (int i = 0; i < 40 && error == null; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Thread.sleep(50);
      for (Object[] status : statuses) if (Integer.valueOf(5).equals(status[0])) error = (Bundle) status[1];
    }
    assertNotNull("no error was reported", error);
    assertEquals(-1, error.getInt(UtaPassPlayerListener.BUNDLE_ERROR_TYPE));
    assertSame(episode, error.getSerializable(UtaPassPlayerListener.BUNDLE_PLAY_TRACK));
    Object[] last = statuses.get(statuses.size() - 1);
    assertEquals("playback", last[0]);
    assertEquals(0, last[1]);
    assertEquals(0, player.getAudioSessionId());
  }

  private static EpisodeSpoken episode(String audio) {
    PodcastEpisodeInfo info = new PodcastEpisodeInfo();
    info.setId("pe0101");
    return new EpisodeSpoken("audio", "Writing Morning Road", "", audio, info, 0);
  }
}
