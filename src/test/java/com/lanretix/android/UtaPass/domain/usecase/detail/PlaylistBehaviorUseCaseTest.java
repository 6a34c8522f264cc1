package com.lanretix.android.UtaPass.domain.usecase.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase.PlayAction;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tier gates on stream playback (player controls, detail pages' play buttons). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistBehaviorUseCaseTest {

  /** A logged-in user whose tier check named {@code tier} ("isHighTierUser", ...) is the only true one. */
  private static PlaylistBehaviorUseCase forTier(String tier) {
    LoginRepository login = (LoginRepository) Proxy.newProxyInstance(
        LoginRepository.class.getClassLoader(), new Class<?>[] {LoginRepository.class},
        (proxy, method, args) -> {
          Class<?> type = method.getReturnType();
          if (type == boolean.class) return method.getName().equals(tier);
          if (type == int.class) return 0;
          if (type == long.class) return 0L;
          return null;
        });
    return new PlaylistBehaviorUseCase(login);
  }

  private static StreamPlaylist streamPlaylist(String licenseType) {
    StreamPlaylist playlist = new StreamPlaylist();
    playlist.licenseType = licenseType;
    return playlist;
  }

  @Test
  public void streamPlaylistPlayActionFollowsTierAndLicence() {
    StreamPlaylist normal = streamPlaylist("normal");
    assertEquals(PlayAction.InOrder, forTier("isHighTierUser").getPlayAction(normal));
    assertEquals(PlayAction.Shuffle, forTier("isPremiumUser").getPlayAction(normal));
    assertEquals(PlayAction.InOrder, forTier("isSmartPassUser").getPlayAction(streamPlaylist("on-demand")));
    assertEquals(PlayAction.Shuffle, forTier("isSmartPassUser").getPlayAction(streamPlaylist("dmca-safe")));
    assertEquals(PlayAction.Disable, forTier("isSmartPassUser").getPlayAction(normal));
    // No plan at all: stream playlists are refused, the user's own local playlists still play.
    PlaylistBehaviorUseCase unpaid = forTier("none");
    assertEquals(PlayAction.Disable, unpaid.getPlayAction(normal));
    assertFalse(unpaid.isPlayablePlaylist(normal));
    assertTrue(unpaid.isPlayablePlaylist(new Playlist()));
  }

  @Test
  public void basicUserSkipsForwardOnlyAndCannotPickOrder() {
    PlaylistBehaviorUseCase basic = forTier("isBasicUser");
    StreamPlaylist playlist = streamPlaylist("normal");
    assertTrue(basic.isNextEnabled(playlist));
    assertFalse(basic.isPrevEnabled(playlist));
    assertFalse(basic.isPlayModeStandardEnabled(playlist));
    assertFalse(basic.isOnDemandPlaylist(playlist));
  }

  @Test
  public void repeatOneIsOnlyKeptForOnDemandStreamTracks() {
    StreamAudio track = new StreamAudio();
    assertEquals(SeparateRepeatMode.REPEAT_ALL,
        forTier("isBasicUser").getLegalRepeatMode(track, SeparateRepeatMode.REPEAT_ONE));
    assertEquals(SeparateRepeatMode.REPEAT_ONE,
        forTier("isHighTierUser").getLegalRepeatMode(track, SeparateRepeatMode.REPEAT_ONE));
    // MyUta Plus: repeat-one only for songs registered in MyUta.
    PlaylistBehaviorUseCase premium = forTier("isPremiumUser");
    assertEquals(SeparateRepeatMode.REPEAT_ALL, premium.getLegalRepeatMode(track, SeparateRepeatMode.REPEAT_ONE));
    track.isMyUtaRegistered = true;
    assertEquals(SeparateRepeatMode.REPEAT_ONE, premium.getLegalRepeatMode(track, SeparateRepeatMode.REPEAT_ONE));
  }
}
