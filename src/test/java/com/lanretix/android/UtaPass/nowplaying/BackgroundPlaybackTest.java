package com.lanretix.android.UtaPass.nowplaying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.receiver.SimplePlayerReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

/**
 * A phone song playing keeps the playback service in the foreground with its media notification (the song's
 * title and artist, media style, four actions) and the media session's state (playing, with previous, next, pause and
 * the like action); the notification's "next" reaches the player, the notification follows the next song and the
 * session a pause.
 * Android creates the service once, binds the app to it and hands it the start the app asks for: the test does that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class BackgroundPlaybackTest {

  @Test
  public void aPlayingSongHasItsMediaNotificationAndSession() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    Intent bind = new Intent(main, UtaPassService.class);
    ServiceController<UtaPassService> service = Robolectric.buildService(UtaPassService.class, bind).create();
    Shadows.shadowOf(main.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
        service.get().onBind(bind));
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    songs.getChildAt(0).findViewById(R.id.item_library_lazy_track_layout).performClick();
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    for (int i = 0; i < 40 && !player.isPlaying(); i++) GuestStart.settle();
    Intent start;
    while ((start = Shadows.shadowOf(main.getApplication()).getNextStartedService()) != null) {
      if (bind.getComponent().equals(start.getComponent())) service.withIntent(start).startCommand(0, 1);
    }
    GuestStart.settle();

    ShadowService shadow = Shadows.shadowOf(service.get());
    Notification shown = shadow.getLastForegroundNotification();
    assertEquals(2, shadow.getLastForegroundNotificationId());
    assertEquals("Blue Morning", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Aoi Sora", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(Notification.MediaStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
    assertEquals(4, shown.actions.length);
    MediaControllerCompat session = new MediaControllerCompat(main, player.getMediaSessionToken());
    PlaybackStateCompat state = session.getPlaybackState();
    assertEquals(PlaybackStateCompat.STATE_PLAYING, state.getState());
    long wanted = PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
    assertEquals(wanted, state.getActions() & wanted);
    assertEquals(R.drawable.btn_favorite_player, state.getCustomActions().get(0).getIcon());

    // the notification's "next": a media-button broadcast to the one receiver with the MEDIA_BUTTON filter, which
    // starts the service with it; the service hands the key to its session's controller, and the system server
    // (none here) passes it to the session: the test does that last step
    Notification.Action next = null;
    for (Notification.Action action : shown.actions) if (action.getIcon().getResId() == R.drawable.btn_next_white) next = action;
    assertEquals(SimplePlayerReceiver.class.getName(),
        Shadows.shadowOf(next.actionIntent).getSavedIntent().getComponent().getClassName());
    next.actionIntent.send();
    GuestStart.settle();
    Intent forwarded = Shadows.shadowOf(main.getApplication()).getNextStartedService();
    assertEquals(bind.getComponent(), forwarded.getComponent());
    assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, ((KeyEvent) forwarded.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
    service.withIntent(forwarded).startCommand(0, 2);
    ReflectionHelpers.callInstanceMethod(
        ReflectionHelpers.getField(service.get().player.getMediaSession().getMediaSession(), "mCbStub"),
        "onMediaButtonFromController", ReflectionHelpers.ClassParameter.from(String.class, main.getPackageName()),
        ReflectionHelpers.ClassParameter.from(int.class, 0), ReflectionHelpers.ClassParameter.from(int.class, 0),
        ReflectionHelpers.ClassParameter.from(Intent.class, forwarded));
    for (int i = 0; i < 3; i++) GuestStart.settle();
    NotificationManager notices = main.getSystemService(NotificationManager.class);
    assertEquals("Harbor Song", Shadows.shadowOf(notices).getNotification(2).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    GuestStart.tap(main.findViewById(R.id.indicator_play_pause));
    GuestStart.settle();
    assertTrue("status " + player.getPlaybackStatus(), player.isPaused());
    assertEquals(PlaybackStateCompat.STATE_PAUSED, session.getPlaybackState().getState());
  }
}
