package com.lanretix.android.UtaPass.data.repository.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app scans the device's music into its library and keeps it in sync with the media store; when the storage holding it is unmounted, Android tells
 * the app's registered receiver, and the app warns and exits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class StorageUnmountTest {

  @Test
  public void unmountingTheMusicStorageWarnsAndExits() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File mount = DeviceMedia.install();
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 1, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    // a song stored while the app runs (the media store tells its observers) joins the library
    DeviceMedia.addSong("Night Train", "Night Harbor", "Rails", 12, 1, 240000);
    DeviceMedia.awaitSync();
    List<String> songs = ScreenTexts.of(ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView());
    assertTrue(songs.toString(), songs.containsAll(List.of("Harbor Song", "Night Train")));

    // the volume goes away (Android then lists no files dir for it; Robolectric does so for an unknown state), and
    // Android broadcasts it with the volume's path
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(mount)));
    GuestStart.settle();

    assertEquals(app.getString(R.string.warning_toast_unmount), ShadowToast.getTextOfLatestToast());
    assertTrue("the screens are still open", main.isFinishing());
    Intent stopped = Shadows.shadowOf(app).getNextStoppedService();
    assertEquals(UtaPassService.class.getName(), stopped == null ? null : stopped.getComponent().getClassName());
  }
}
