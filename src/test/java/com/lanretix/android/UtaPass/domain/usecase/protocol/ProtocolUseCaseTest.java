package com.lanretix.android.UtaPass.domain.usecase.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.UtaPass.data.common.ContentProvider;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** {@code utapass://} deep links turned into one ProtocolEvent each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolUseCaseTest {

  private static final String SRC = "external";

  private final EventBus bus = new EventBus();
  private boolean loggedIn = true;
  private AppManager appManager;
  private ProtocolUseCase useCase;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    SystemPreference preference = new SystemPreference(app);
    appManager = new AppManager(app, preference, bus,
        new AppManagerDelegate(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)));
    LoginRepository login = (LoginRepository) Proxy.newProxyInstance(
        LoginRepository.class.getClassLoader(), new Class<?>[] {LoginRepository.class},
        (proxy, method, args) -> method.getName().equals("isLogin") ? loggedIn : defaultOf(method.getReturnType()));
    // No track is on the device: every lookup misses.
    MediaRepository media = (MediaRepository) Proxy.newProxyInstance(
        MediaRepository.class.getClassLoader(), new Class<?>[] {MediaRepository.class},
        (proxy, method, args) -> defaultOf(method.getReturnType()));
    PodcastSourceRepository podcast = (PodcastSourceRepository) Proxy.newProxyInstance(
        PodcastSourceRepository.class.getClassLoader(), new Class<?>[] {PodcastSourceRepository.class},
        (proxy, method, args) -> null);
    useCase = new ProtocolUseCase(bus, appManager, media, new ContentProvider(app), preference,
        app.getSystemService(NotificationManager.class), login,
        new NetworkDetector(app, new Handler(Looper.getMainLooper()), bus), podcast);
    useCase.setAmplitudeModuleData("na");
    useCase.setAmplitudeExternalSourceProperty(SRC);
  }

  private static Object defaultOf(Class<?> type) {
    if (type == boolean.class) return false;
    if (type == int.class) return 0;
    if (type == long.class) return 0L;
    return null;
  }

  /** Runs the use case on {@code link} (with an optional gcm_action extra) and returns the events it delivered. */
  private List<Object> open(String link, String gcmAction) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    if (gcmAction != null) intent.putExtra("gcm_action", gcmAction);
    List<Object> events = new ArrayList<>();
    useCase.setOnSuccessListener(data -> events.add(data[0]));
    useCase.setIntent(intent);
    useCase.execute();
    shadowOf(Looper.getMainLooper()).idle();
    return events;
  }

  private List<Object> open(String link) {
    return open(link, null);
  }

  @Test
  public void eachCatalogueHostLeadsToItsEventWithTheIdAfterItsPrefix() {
    assertEquals(Arrays.asList(new ProtocolEvent.PlayStreamPlaylist("101", "na", SRC)), open("utapass://play_playlist_101"));
    assertEquals(Arrays.asList(new ProtocolEvent.LikePlaylist("101", "na", SRC)),
        open("utapass://play_playlist_101", "action_gcm_like_playlist"));
    assertEquals(Arrays.asList(new ProtocolEvent.ViewStreamPlaylist("102", "na", SRC)), open("utapass://view_playlist_102"));
    assertEquals(Arrays.asList(new ProtocolEvent.ViewPlayStreamPlaylist("103", "na", SRC)), open("utapass://view_play_playlist_103"));
    assertEquals(Arrays.asList(new ProtocolEvent.OpenStreamAlbum("104", "na", SRC)), open("utapass://view_album_104"));
    assertEquals(Arrays.asList(new ProtocolEvent.OpenStreamArtist("105", AmplitudeModuleType.ARTIST_PAGE.getValue(), SRC)),
        open("utapass://view_artist_105"));
    assertEquals(Arrays.asList(new ProtocolEvent.OpenCategory("106", "na", SRC)), open("utapass://view_category_106"));
    assertEquals(Arrays.asList(new ProtocolEvent.ViewStreamSong("s107", "na", SRC)), open("utapass://view_song_s107"));
    assertEquals(Arrays.asList(new ProtocolEvent.ViewPlayStreamSong("s108", "na", SRC)), open("utapass://view_play_song_s108"));
    assertEquals(Arrays.asList(new ProtocolEvent.OpenTopChartWeekly(AmplitudeModuleType.TOP_CHART.getValue(), SRC)),
        open("utapass://view_topchart_weekly"));
    assertEquals(Arrays.asList(new ProtocolEvent.PlayLibraryAlbum("109", "na", SRC)), open("utapass://play_library_album_109"));
    assertEquals(Arrays.asList(new ProtocolEvent.OpenPodcastChannelPage("c1", "na", SRC)), open("utapass://view_podcast_channel_c1"));
    assertEquals(Arrays.asList(new ProtocolEvent.OpenPodcastEpisodePage("e2", "na", SRC)), open("utapass://view_podcast_episode_e2"));
    assertEquals(Arrays.asList(new ProtocolEvent.ViewPlayPodcastEpisodePage("e3", "na", SRC)),
        open("utapass://view_play_podcast_episode_e3"));
    assertEquals(Arrays.asList(new ProtocolEvent.PlayPodcastEpisodePage("e4", "na", SRC)), open("utapass://play_podcast_episode_e4"));
  }

  @Test
  public void pagesOpenAtOnceWhileStreamContentWaitsForLoginAndIsReplayedAfterIt() {
    loggedIn = false;
    assertEquals(Arrays.asList(ProtocolEvent.GoSettingsPage.INSTANCE), open("utapass://settings"));
    assertTrue(appManager.isDefaultTabSetAlready());
    // Purchased music and stream content are held back, not dropped and not shown to a guest.
    assertEquals(Arrays.asList(), open("utapass://purchased_music"));
    List<Object> events = open("utapass://view_playlist_55");
    assertEquals(Arrays.asList(), events);
    assertTrue(bus.isRegistered(useCase));

    loggedIn = true;
    useCase.onEvent((LoginDomainEvent) null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(new ProtocolEvent.ViewStreamPlaylist("55", "na", SRC)), events);
    assertFalse(bus.isRegistered(useCase));
  }

  @Test
  public void libraryLinksWaitForTheScanAndASongNotOnTheDeviceIsReported() {
    appManager.plusScanProcess("scan");
    List<Object> events = open("utapass://play_library_song_m1/sdcard/Music/a.mp3");
    assertEquals(Arrays.asList(), events);
    // The scan ends: AppManager posts idle on the bus, and the link is run again.
    appManager.subScanProcess("scan");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(ProtocolEvent.PlayLibrarySongWithNoMmid.INSTANCE), events);
    assertFalse(bus.isRegistered(useCase));
  }

  @Test
  public void unknownHostsActionsAndEmptyIdsDoNothingWhileWebLinksOpenOrPlay() {
    assertEquals(Arrays.asList(), open("utapass://no_such_page_1"));
    assertEquals(Arrays.asList(), open("utapass://play_playlist_101", "action_gcm_unknown"));
    assertEquals(Arrays.asList(), open("utapass://play_library_artist_"));
    assertFalse(bus.isRegistered(useCase));
    // An http link given with an audio type is played, without a type it opens as a page.
    Intent audio = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://host.example/a.mp3"), "audio/mpeg");
    List<Object> events = new ArrayList<>();
    useCase.setOnSuccessListener(data -> events.add(data[0]));
    useCase.setIntent(audio);
    useCase.execute();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(new ProtocolEvent.PlaySimpleStreamAudio("https://host.example/a.mp3")), events);
    assertEquals(Arrays.asList(new ProtocolEvent.OpenWeb("https://host.example/page")), open("https://host.example/page"));
  }
}
