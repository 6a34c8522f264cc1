package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A local song's menu "Delete", confirmed, removes its file from the storage and the song from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class DeleteLocalTrackTest {

  @Test
  public void confirmedDeleteRemovesTheFileAndTheListEntry() throws Exception {
    DeviceMedia.install();
    File doomed = DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    RecyclerView songs = ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
    songs.getChildAt(0).findViewById(R.id.view_local_track_action_more_layout).performClick();
    GuestStart.settle();
    LocalSongDetailTest.chooseFromMenu("Delete");

    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(ScreenTexts.of(confirm.getWindow().getDecorView()).contains("Delete this song from this device?"));
    confirm.findViewById(android.R.id.button1).performClick();
    GuestStart.settle();

    assertFalse("file still there", doomed.exists());
    List<String> list = ScreenTexts.of(songs);
    assertTrue(list.toString(), list.contains("Harbor Song") && !list.contains("Blue Morning"));
  }
}
