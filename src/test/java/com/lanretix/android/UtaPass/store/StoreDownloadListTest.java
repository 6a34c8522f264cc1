package com.lanretix.android.UtaPass.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.lanretix.android.UtaPass.DownloadListService;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.imp.downloadlist.IDownloadListListener;
import com.lanretix.android.imp.downloadlist.IDownloadListService;
import com.lanretix.android.lismo.emd.R2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The music store app drives the download of purchased music through UtaPass. It opens the exported download
 * list screen and binds DownloadListService from outside. The downloads themselves go to the LISMO/EMD servers with a
 * content licence, which stays refused on this host, so the job here ends at the hand-over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class)
public class StoreDownloadListTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void theStoreOpensTheDownloadListAndClosingItEndsTheScreen() {
    Intent open = new Intent("com.lanretix.android.imp.action.DOWNLOADLIST").setPackage(app.getPackageName())
        .putExtra("Type", 1);
    Class<?> screen = resolve(open);
    Activity list = Robolectric.buildActivity(screen.asSubclass(Activity.class), open).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ListView rows = dialog.findViewById(R2.id.download_list);
    assertEquals(0, rows.getAdapter().getCount());
    assertTrue(ScreenTexts.of(dialog.getWindow().getDecorView()).toString(),
        ScreenTexts.of(dialog.getWindow().getDecorView()).containsAll(List.of("Downloads", "Close")));
    GuestStart.tap(dialog.findViewById(R2.id.close_button));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(list.isFinishing());
  }

  @Test
  public void theStoreBindsFromOutsideAndItsSongsAreKeptUnderItsTicketUntilItLetsGo() throws Exception {
    DownloadListService service = Robolectric.buildService(DownloadListService.class).create().get();
    // The store's download is handed to the EMD side, which binds with its own action and registers its listener
    // under the store's ticket at once, while UtaPass has no download of its own running: the call returns normally.
    IDownloadListService emd = IDownloadListService.Stub.asInterface(service.onBind(
        new Intent(DownloadListService.ACTION_BIND_EMD).setComponent(new ComponentName(app, DownloadListService.class))));
    assertNull(service.currentTask);
    emd.registerDownloadListListener("ticket-1", new IDownloadListListener.Default());
    IDownloadListService store = IDownloadListService.Stub.asInterface(
        service.onBind(new Intent("com.lanretix.android.imp.action.BIND").setComponent(new ComponentName(app, DownloadListService.class))));
    IDownloadListListener listener = new IDownloadListListener.Default();
    store.registerDownloadListListener("ticket-1", listener);
    Bundle song = new Bundle();
    song.putString("mmid", "mm-42");
    store.startDownloadMusic("ticket-1", Arrays.asList(song));
    assertEquals("ticket-1", service.externalMmidToTicket.get("mm-42"));
    store.unregisterDownloadListListener(listener);
    assertTrue(service.externalMmidToTicket.isEmpty());
    assertTrue(service.externalTicketListeners.isEmpty());
  }

  private Class<?> resolve(Intent intent) {
    android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
    assertNotNull("nothing answers " + intent, info);
    try {
      return Class.forName(info.activityInfo.name);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }
}
