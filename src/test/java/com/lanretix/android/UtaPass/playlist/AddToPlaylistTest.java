package com.lanretix.android.UtaPass.playlist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From a stream song: its "more" menu offers "add to playlist" and "download" to high-tier users only.
 * The trial guest opens an editor playlist and the menu of its first song: only "Favorite" is offered, so adding a
 * stream song to a playlist and the on-demand download stop at the tier check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class AddToPlaylistTest {

  @Test
  public void aStreamSongOffersTheTrialGuestNeitherAddToPlaylistNorDownload() throws Exception {
    MainActivity main = GuestStart.openMain(new Intent(Intent.ACTION_VIEW, Uri.parse("utapass://view_playlist_pl01")));
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    page.getView().findViewById(R.id.itemDetailStreamTrackActionViewMore).performClick();
    GuestStart.settle();
    ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet);
    RecyclerView menu = (RecyclerView) sheet.getChildAt(0);
    assertEquals(1, menu.getAdapter().getItemCount());
    assertEquals("Favorite", ((TextView) menu.findViewById(R.id.context_menu_title)).getText().toString());
  }
}
