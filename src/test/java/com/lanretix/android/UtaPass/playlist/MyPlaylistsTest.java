package com.lanretix.android.UtaPass.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import com.lanretix.android.UtaPass.detail.usermade.UserMadeDetailFragment;
import com.lanretix.android.UtaPass.library.LibraryTaps;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.playlist.myplaylist.MyPlaylistFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivity;

import java.lang.reflect.Method;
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
 * My playlists as the trial guest takes them: Library, "Playlists". The guest is not high tier, so only the
 * local tab shows (the stream tab and mcr's /v1/me/playlists are for high-tier users); local playlists live in the
 * app's SQLite database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class)
public class MyPlaylistsTest {
  private MainActivity main;

  /** Library, "Playlists"; the guest has let the app read the device's music, or has refused. */
  private void openMyPlaylists(boolean readsMusic) throws Exception {
    if (readsMusic) {
      Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
          Manifest.permission.READ_MEDIA_VIDEO);
    }
    main = GuestStart.openMain();
    LibraryTaps.openSection(main, "My playlists");
    if (!readsMusic) {
      GuestStart.denyPermissionPrompt(main); // the system's prompt: deny
      GuestStart.settle();
    }
  }

  @Test
  public void theGuestHasOnlyTheLocalTabEmptyAtFirst() throws Exception {
    openMyPlaylists(true);
    TabLayout tabs = main.findViewById(R.id.basetab_tabs);
    assertEquals(1, tabs.getTabCount());
    assertEquals("My local playlist", String.valueOf(tabs.getTabAt(0).getText()));
    assertEquals(View.VISIBLE, main.findViewById(R.id.view_no_my_playlist_layout).getVisibility());
  }

  @Test
  public void aNewLocalPlaylistIsSavedAndListed() throws Exception {
    openMyPlaylists(true);
    createLocalPlaylist("Road trip");
    assertEquals(View.GONE, main.findViewById(R.id.view_no_my_playlist_layout).getVisibility());
    assertTrue(ScreenTexts.of(main.findViewById(R.id.my_local_playlist_recycler_view)).contains("Road trip"));
  }

  @Test
  public void myPlaylistOpensAndIsRenamedAndDeletedFromItsPage() throws Exception {
    openMyPlaylists(true);
    createLocalPlaylist("Road trip");
    main.findViewById(R.id.my_local_playlist_recycler_view).findViewById(R.id.item_playlist_content_layout)
        .performClick();
    GuestStart.settle();
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(String.valueOf(page), page instanceof UserMadeDetailFragment);
    List<String> shown = ScreenTexts.of(page.getView().findViewById(R.id.detail_playlist_recycler_view));
    assertTrue(shown.toString(), shown.get(0).equals("Road trip") && shown.get(1).startsWith("0 songs"));

    pageMenu(page, 0); // "Edit playlist": the new-playlist screen opens on this playlist, its title filled in
    Intent intent = GuestStart.next(main, NewPlaylistActivity.class);
    assertEquals(PlaylistActionType.EDIT_LOCAL_PLAYLIST, intent.getSerializableExtra("playlistActionType"));
    Activity edit = Robolectric.buildActivity(NewPlaylistActivity.class, intent).setup().get();
    GuestStart.settle();
    TextView title = edit.findViewById(R.id.create_playlist_title);
    assertEquals("Road trip", title.getText().toString());
    title.setText("Night drive");
    edit.findViewById(R.id.done).performClick();
    GuestStart.settle();
    backTo(main);
    assertTrue(ScreenTexts.of(page.getView().findViewById(R.id.detail_playlist_recycler_view)).contains("Night drive"));

    pageMenu(page, 1); // "Delete playlist", confirmed: back on the list, which is empty again
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    GuestStart.settle();
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MyPlaylistFragment);
    assertEquals(View.VISIBLE, main.findViewById(R.id.view_no_my_playlist_layout).getVisibility());
  }

  @Test
  public void aPlaylistSavedWithoutATitleIsNamedAfterTodayAndABlankRenameKeepsItsName() throws Exception {
    openMyPlaylists(true);
    String today = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault()).format(new java.util.Date());
    createLocalPlaylist("  ");
    assertTrue(ScreenTexts.of(main.findViewById(R.id.my_local_playlist_recycler_view)).contains(today));
    main.findViewById(R.id.my_local_playlist_recycler_view).findViewById(R.id.item_playlist_content_layout)
        .performClick();
    GuestStart.settle();
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    pageMenu(page, 0);
    Activity edit = Robolectric.buildActivity(NewPlaylistActivity.class, GuestStart.next(main, NewPlaylistActivity.class))
        .setup().get();
    GuestStart.settle();
    ((TextView) edit.findViewById(R.id.create_playlist_title)).setText(" ");
    edit.findViewById(R.id.done).performClick();
    GuestStart.settle();
    assertTrue(edit.isFinishing());
    backTo(main);
    assertTrue(ScreenTexts.of(page.getView().findViewById(R.id.detail_playlist_recycler_view)).contains(today));
  }

  @Test
  public void whenTheGuestRefusesToLetTheAppReadMusicTheLocalTabAsksAgain() throws Exception {
    openMyPlaylists(false);
    assertEquals(View.VISIBLE, main.findViewById(R.id.view_no_read_permission_layout).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.view_no_my_playlist_layout).getVisibility());
  }

  /** The page's toolbar action opens its menu; the user picks the entry at that position. */
  private void pageMenu(Fragment page, int entry) throws Exception {
    ((View) page.getView().findViewById(R.id.label_edit).getParent()).performClick();
    GuestStart.settle();
    ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet);
    ((RecyclerView) sheet.getChildAt(0)).getChildAt(entry).performClick();
    GuestStart.settle();
  }

  /** The empty list's "add" opens the new-playlist screen; the guest types a title and taps Done. */
  private void createLocalPlaylist(String title) throws Exception {
    LibraryTaps.tapText(main.findViewById(R.id.view_no_my_playlist_layout), "New playlist");
    Intent intent = GuestStart.next(main, NewPlaylistActivity.class);
    assertEquals(PlaylistActionType.CREATE_LOCAL_PLAYLIST, intent.getSerializableExtra("playlistActionType"));
    Activity create = Robolectric.buildActivity(NewPlaylistActivity.class, intent).setup().get();
    GuestStart.settle();
    ((TextView) create.findViewById(R.id.create_playlist_title)).setText(title);
    create.findViewById(R.id.done).performClick();
    GuestStart.settle();
    assertTrue(create.isFinishing());
    backTo(main);
  }

  /** The screen on top has finished: Android pauses and resumes the main screen under it. */
  private static void backTo(Activity activity) throws Exception {
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
    Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
    resume.setAccessible(true);
    resume.invoke(activity, false, "back");
    GuestStart.settle();
  }
}
