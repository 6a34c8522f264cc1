package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StartApp;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.detail.song.SongDetailFragment;
import com.lanretix.android.UtaPass.detail.songedit.SongEditDetailFragment;
import com.lanretix.android.UtaPass.detail.video.VideoDetailFragment;
import com.lanretix.android.UtaPass.detail.videoedit.VideoEditDetailFragment;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.library.browse.allvideo.AllVideoFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.ArrayDeque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A local song's menu ("Song detail") or video's ("Video detail") shows its tags and file; the edit button
 * opens the tag editor, and a title saved there is what the list shows next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostedApplication.class, qualifiers = "h1200dp")
public class LocalSongDetailTest {

  @Test
  public void songDetailShowsTheTagsAndAnEditedTitleIsKept() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    RecyclerView songs = openLocal(main, AllSongsFragment.class);
    songs.getChildAt(0).findViewById(R.id.view_local_track_action_more_layout).performClick();
    GuestStart.settle();
    chooseFromMenu("Song detail");

    SongDetailFragment detail = ScreenTexts.fragment(main.getSupportFragmentManager(), SongDetailFragment.class);
    assertNotNull("no song detail", detail);
    List<String> tags = ScreenTexts.of(detail.getView());
    assertTrue(tags.toString(), tags.containsAll(List.of("Blue Morning", "Aoi Sora", "First Light", "03:20")));
    assertEquals(tags, LibraryTaps.rebuilt(detail));

    editTitle(main, detail, SongEditDetailFragment.class, "Blue Evening");
    List<String> list = ScreenTexts.of(songs);
    assertTrue(list.toString(), list.contains("Blue Evening") && !list.contains("Blue Morning"));
  }

  @Test
  public void videoDetailShowsTheTagsAndAnEditedTitleIsKept() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addVideo("Live at the Pier", "Night Harbor", 300000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    RecyclerView videos = openLocal(main, AllVideoFragment.class);
    videos.getChildAt(0).findViewById(R.id.view_local_track_action_more_layout).performClick();
    GuestStart.settle();
    chooseFromMenu("Video detail");

    VideoDetailFragment detail = ScreenTexts.fragment(main.getSupportFragmentManager(), VideoDetailFragment.class);
    assertNotNull("no video detail", detail);
    List<String> tags = ScreenTexts.of(detail.getView());
    assertTrue(tags.toString(), tags.containsAll(List.of("Live at the Pier", "Night Harbor", "05:00")));
    assertEquals(tags, LibraryTaps.rebuilt(detail));

    editTitle(main, detail, VideoEditDetailFragment.class, "Live at the Harbor");
    List<String> list = ScreenTexts.of(videos);
    assertTrue(list.toString(), list.contains("Live at the Harbor") && !list.contains("Live at the Pier"));
  }

  /** While a song plays: a touch on the detail's edit button (not under the mini player) opens the tag editor. */
  @Test
  public void whileASongPlaysATouchOnTheEditButtonOpensTheEditor() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    MainActivity main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));
    RecyclerView songs = openLocal(main, AllSongsFragment.class);
    LibraryTaps.tapText(songs, "Blue Morning");
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    GuestStart.waitFor(player::isPlaying);
    assertTrue("the song is not playing", player.isPlaying());
    songs.getChildAt(0).findViewById(R.id.view_local_track_action_more_layout).performClick();
    GuestStart.settle();
    chooseFromMenu("Song detail");

    StartApp.touch(ScreenTexts.fragment(main.getSupportFragmentManager(), SongDetailFragment.class).getView()
        .findViewById(R.id.detail_song_fab));
    GuestStart.settle();
    assertNotNull("no tag editor", ScreenTexts.fragment(main.getSupportFragmentManager(), SongEditDetailFragment.class));
    assertEquals("Blue Morning", ((TextView) main.findViewById(R.id.indicator_track_title)).getText().toString());
  }

  /** Library tab, "Local", the list of that page. */
  private static RecyclerView openLocal(MainActivity main, Class<? extends Fragment> page) throws InterruptedException {
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    return ScreenTexts.fragment(main.getSupportFragmentManager(), page).getView().findViewById(R.id.local_track_recycler_view);
  }

  /** The detail's edit button, a new title in the tag editor, its done button, then back to the list. */
  private static void editTitle(MainActivity main, Fragment detail, Class<? extends Fragment> editor, String title)
      throws InterruptedException {
    detail.getView().findViewById(R.id.detail_song_fab).performClick();
    GuestStart.settle();
    Fragment edit = ScreenTexts.fragment(main.getSupportFragmentManager(), editor);
    assertNotNull("no tag editor", edit);
    assertEquals(ScreenTexts.of(edit.getView()), LibraryTaps.rebuilt(edit));
    ((EditText) edit.getView().findViewById(R.id.detail_song_edit_name)).setText(title);
    Toolbar toolbar = edit.getView().findViewById(R.id.detail_song_edit_toolbar);
    toolbar.getMenu().getItem(0).getActionView().findViewById(R.id.edit_done).performClick();
    GuestStart.settle();
    main.getOnBackPressedDispatcher().onBackPressed();
    GuestStart.settle();
  }

  /** Taps the entry of that title in the context menu sheet on top. */
  static void chooseFromMenu(String title) throws InterruptedException {
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue("no menu", sheet != null && sheet.isShowing());
    ArrayDeque<View> views = new ArrayDeque<>();
    views.add(sheet.getWindow().getDecorView());
    while (!views.isEmpty()) {
      View view = views.poll();
      if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
        ((View) view.getParent()).performClick();
        GuestStart.settle();
        return;
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
      }
    }
    assertEquals("menu entry", title, null);
  }
}
