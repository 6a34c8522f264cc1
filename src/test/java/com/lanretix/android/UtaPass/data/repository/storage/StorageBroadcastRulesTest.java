package com.lanretix.android.UtaPass.data.repository.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.lismo.emd.EmdMediaEjectReceiver;
import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The rules under the unmount handling: only a change in the volumes warns, and the download's eject flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class StorageBroadcastRulesTest {

  @Test
  public void broadcastsThatLeaveTheVolumesAsTheyWereNeitherWarnNorExit() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File mount = DeviceMedia.install();
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 1, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();

    // the volume is still there (another volume's news, or a late one): the stored volumes equal the system's
    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(mount)));
    GuestStart.settle();
    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(mount)));
    GuestStart.settle();
    // a broadcast without the file: data the receiver's filter asks for does not reach it
    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_UNMOUNTED));
    GuestStart.settle();

    assertNull(ShadowToast.getTextOfLatestToast());
    assertFalse("the app exited", main.isFinishing());
  }

  @Test
  public void theDownloadsEjectFlagFollowsEjectAndMountWhileRegistered() {
    Application app = RuntimeEnvironment.getApplication();
    Uri card = Uri.fromFile(new File("/storage/card"));
    assertThrows(EmdException.class, EmdMediaEjectReceiver::isEjected);

    EmdMediaEjectReceiver.register(app);
    assertFalse(EmdMediaEjectReceiver.isEjected());
    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_EJECT, card));
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    assertTrue(EmdMediaEjectReceiver.isEjected());
    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, card));
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    assertFalse(EmdMediaEjectReceiver.isEjected());

    EmdMediaEjectReceiver.unregister(app);
    assertThrows(EmdException.class, EmdMediaEjectReceiver::isEjected);
  }
}
