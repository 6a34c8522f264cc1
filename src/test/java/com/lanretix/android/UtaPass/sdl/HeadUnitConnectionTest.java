package com.lanretix.android.UtaPass.sdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.library.LibraryTaps;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.data.model.SdlMenuInfo;
import com.smartdevicelink.proxy.rpc.OnButtonPress;
import com.smartdevicelink.proxy.rpc.OnHMIStatus;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.smartdevicelink.proxy.rpc.OnLockScreenStatus;
import com.smartdevicelink.proxy.rpc.enums.HMILevel;
import com.smartdevicelink.proxy.rpc.enums.LockScreenStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The head-unit connection, as far as the plain SmartDeviceLink stand-in goes (no head unit, no transport): the router's start broadcast
 * after a head-unit language change reaches the app's registered receiver, which starts the SDL service; the service
 * runs in the foreground and builds its proxy; on the head unit's first full screen it builds the head-unit menu from
 * the server's home modules; when the head unit asks for the phone's lock screen while the main
 * screen is up, the lock screen opens, and it closes when the head unit lifts it; the head unit's OK button pauses and
 * resumes the song playing, its seek-right button plays the next one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class HeadUnitConnectionTest {

  @Test
  public void theRoutersBroadcastStartsTheServiceAndTheHeadUnitLocksThePhone() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main = GuestStart.openMain();

    app.sendBroadcast(new Intent("sdl.router.startservice").putExtra(SdlReceiver.RECONNECT_LANG_CHANGE, true));
    GuestStart.settle();
    Intent start;
    while ((start = Shadows.shadowOf(app).getNextStartedService()) != null
        && !new ComponentName(app, SdlService.class).equals(start.getComponent())) {
      // the services the app and its libraries started on the way (Play services' by package) are not the head unit's
    }
    assertNotNull("no service started", start);
    assertEquals(SdlService.class.getName(), start.getComponent().getClassName());

    SdlService service = Robolectric.buildService(SdlService.class, start).create().startCommand(0, 1).get();
    Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
    assertNotNull("not in the foreground", foreground);
    assertEquals("Connected through SDL", foreground.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    // the head unit's first full screen: the logged-in app builds its menu from the server's home modules
    OnHMIStatus full = new OnHMIStatus();
    full.setHmiLevel(HMILevel.HMI_FULL);
    full.setFirstRun(true);
    service.onOnHMIStatus(full);
    GuestStart.settle();
    List<String> menu = new ArrayList<>();
    for (int id = 1; ; id++) {
      SdlMenuInfo item;
      try {
        item = service.sdlManager.getMenuInfo(id);
      } catch (NullPointerException none) {
        break;
      }
      if (item == null) break;
      menu.add(item.getMenuType() + ":" + item.getMenuName());
    }
    // the home modules' order: the daily mix first (type 1), then the charts' entries
    assertFalse("no head-unit menu", menu.isEmpty());
    assertEquals(menu.toString(), "1:Daily Mix 1", menu.get(0));

    // the head unit's lock-screen notification, as its proxy hands it to the service
    OnLockScreenStatus lock = new OnLockScreenStatus();
    lock.setShowLockScreen(LockScreenStatus.REQUIRED);
    service.onOnLockScreenNotification(lock);
    Intent lockScreen = Shadows.shadowOf(app).getNextStartedActivity();
    assertNotNull("no lock screen", lockScreen);
    assertEquals(SdlLockScreenActivity.class.getName(), lockScreen.getComponent().getClassName());
    SdlLockScreenActivity shown = Robolectric.buildActivity(SdlLockScreenActivity.class, lockScreen).setup().get();
    GuestStart.settle();

    lock.setShowLockScreen(LockScreenStatus.OFF);
    service.onOnLockScreenNotification(lock);
    assertEquals(true, shown.isFinishing());
  }

  @Test
  public void theHeadUnitsOkPausesAndResumesAndItsSeekPlaysTheNextSong() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    LibraryTaps.openSection(main, "Local music");
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    songs.getChildAt(0).findViewById(R.id.item_library_lazy_track_layout).performClick();
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    for (int i = 0; i < 40 && !player.isPlaying(); i++) GuestStart.settle();
    TextView title = main.findViewById(R.id.indicator_track_title);
    assertEquals("Blue Morning", title.getText().toString());

    // the head unit's button presses, as its proxy hands them to the service
    SdlService service = Robolectric.buildService(SdlService.class).create().get();
    OnButtonPress press = new OnButtonPress();
    press.setButtonName(ButtonName.OK);
    service.onOnButtonPress(press);
    GuestStart.settle();
    assertTrue("OK did not pause", player.isPaused());
    service.onOnButtonPress(press);
    GuestStart.settle();
    assertTrue("OK did not resume", player.isPlaying());
    press.setButtonName(ButtonName.SEEKRIGHT);
    service.onOnButtonPress(press);
    GuestStart.settle();
    assertEquals("Harbor Song", title.getText().toString());
  }
}
