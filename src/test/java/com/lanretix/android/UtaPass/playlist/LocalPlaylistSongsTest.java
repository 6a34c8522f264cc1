package com.lanretix.android.UtaPass.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.HostedApplication;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.UtaPassService;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.detail.usermade.UserMadeDetailFragment;
import com.lanretix.android.UtaPass.library.DeviceMedia;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistActivity;
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistActivity;
import com.lanretix.android.UtaPass.schedule.AnalysisAPIWorker;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Local playlists with songs of the phone (local playlists): a song's menu "Add to playlist" makes a new playlist with it
 * while the guest has none, and afterwards offers the existing playlists, where a tap adds the song; a new
 * playlist's "Add local music" lists the device's music by section, and the songs picked there are its songs, less
 * those ticked and removed with "Remove from playlist"; the playlist's page plays it, and the play is
 * reported by the play-analysis job (the backend stand-in counts the reports).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "h1200dp")
public class LocalPlaylistSongsTest {
  private MainActivity main;

  @Test
  public void aSongIsAddedFromItsMenuToAnExistingLocalPlaylist() throws Exception {
    RecyclerView songs = openLocalSongs();
    songMenu(songs, 0, "Add to playlist"); // no playlist yet: a new one, with this song
    Activity create = Robolectric.buildActivity(NewPlaylistActivity.class, GuestStart.next(main, NewPlaylistActivity.class))
        .setup().get();
    GuestStart.settle();
    ((TextView) create.findViewById(R.id.create_playlist_title)).setText("Road trip");
    create.findViewById(R.id.done).performClick();
    GuestStart.settle();
    backTo(main);

    songMenu(songs, 1, "Add to playlist"); // now: the guest's playlists
    Activity add = Robolectric.buildActivity(AddTracksToPlaylistActivity.class,
        GuestStart.next(main, AddTracksToPlaylistActivity.class)).setup().get();
    GuestStart.settle();
    ((View) find(add.getWindow().getDecorView(), "Road trip").getParent()).performClick();
    GuestStart.settle();
    assertTrue(add.isFinishing());
    backTo(main);

    List<String> page = ScreenTexts.of(openPlaylist("Road trip").getView());
    assertTrue(page.toString(), page.contains("Blue Morning") && page.contains("Harbor Song"));
    assertTrue(page.toString(), page.stream().anyMatch(text -> text.startsWith("2 songs")));
  }

  @Test
  public void myLocalPlaylistPlaysFromItsPage() throws Exception {
    RecyclerView songs = openLocalSongs();
    songMenu(songs, 1, "Add to playlist");
    Activity create = Robolectric.buildActivity(NewPlaylistActivity.class, GuestStart.next(main, NewPlaylistActivity.class))
        .setup().get();
    GuestStart.settle();
    ((TextView) create.findViewById(R.id.create_playlist_title)).setText("Harbor mix");
    create.findViewById(R.id.done).performClick();
    GuestStart.settle();
    backTo(main);
    HostedApplication.bindAsAndroidDoes(main.getApplication(), new Intent(main, UtaPassService.class));

    Fragment page = openPlaylist("Harbor mix");
    page.getView().findViewById(R.id.playActionButton).performClick();
    MediaManager player = ((UtaPassApplication) main.getApplication()).getAppComponent().mediaManager();
    for (int i = 0; i < 40 && !player.isPlaying(); i++) GuestStart.settle();
    assertTrue("the playlist is not playing", player.isPlaying());
    assertEquals("Harbor Song", ((TextView) main.findViewById(R.id.indicator_track_title)).getText().toString());

    // the play is recorded when its song ends (here by Next), and the play-analysis job reports it
    GuestStart.tap(main.findViewById(R.id.indicator_play_next));
    Executor now = Runnable::run;
    WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of("AnalysisAPIWorker"),
        new WorkerParameters.RuntimeExtras(), 1, 0, now, new WorkManagerTaskExecutor(now),
        WorkerFactory.getDefaultWorkerFactory(), null, null);
    // the record is stored on a background thread: the job runs again until it has something to report
    GuestStart.waitFor(() -> {
      new AnalysisAPIWorker(main.getApplication(), parameters).doWork();
      return StandInHost.backend().analysisReportCount() > 0;
    });
    assertEquals(1, StandInHost.backend().analysisReportCount());
  }

  @Test
  public void addLocalMusicPutsTheChosenSongsInTheNewPlaylist() throws Exception {
    openLocalSongs();
    main.getOnBackPressedDispatcher().onBackPressed();
    GuestStart.settle();
    main.findViewById(R.id.library_section_playlists).performClick();
    GuestStart.settle();
    main.findViewById(R.id.view_no_my_playlist_add).performClick();
    NewPlaylistActivity create = Robolectric.buildActivity(NewPlaylistActivity.class,
        GuestStart.next(main, NewPlaylistActivity.class)).setup().get();
    GuestStart.settle();
    View screen = create.getWindow().getDecorView();
    tap(screen, "Add local music"); // the device's music by section: 2 songs, 1 artist, 1 album ...
    tap(screen, "Songs");
    tap(screen, "Blue Morning");
    tap(screen, "Harbor Song");
    assertTrue(ScreenTexts.of(screen).contains("2 selected"));
    find(screen, "Done").performClick();
    GuestStart.settle();
    // a ticked song goes with the button "Remove from playlist"
    GuestStart.tap(((View) find(screen, "Blue Morning").getParent().getParent()).findViewById(R.id.item_create_playlist_checkbox));
    tap(screen, "Remove from playlist");
    List<String> picked = ScreenTexts.of(screen);
    assertTrue(picked.toString(), picked.stream().anyMatch(text -> text.startsWith("1 track")) && picked.contains("Harbor Song")
        && !picked.contains("Blue Morning"));
    ((TextView) create.findViewById(R.id.create_playlist_title)).setText("Sea breeze");
    create.findViewById(R.id.done).performClick();
    GuestStart.settle();
    assertTrue(create.isFinishing());
    backTo(main);

    List<String> page = ScreenTexts.of(openPlaylist("Sea breeze").getView());
    assertTrue(page.toString(), page.contains("Harbor Song") && !page.contains("Blue Morning"));
  }

  /** A user's tap on the row showing that text (the item around it that takes the click). */
  private static void tap(View screen, String text) throws InterruptedException {
    View view = find(screen, text);
    while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
    GuestStart.tap(view);
    GuestStart.settle();
  }

  /** Two songs on the phone, synced; Library, "Local", the songs list. */
  private RecyclerView openLocalSongs() throws Exception {
    DeviceMedia.install();
    DeviceMedia.addSong("Blue Morning", "Aoi Sora", "First Light", 11, 1, 200000);
    DeviceMedia.addSong("Harbor Song", "Aoi Sora", "First Light", 11, 2, 180000);
    main = GuestStart.openMain();
    DeviceMedia.awaitSync();
    main.findViewById(R.id.main_tab_library).performClick();
    GuestStart.settle();
    main.findViewById(R.id.library_section_tracks).performClick();
    GuestStart.settle();
    return ScreenTexts.fragment(main.getSupportFragmentManager(), AllSongsFragment.class).getView()
        .findViewById(R.id.local_track_recycler_view);
  }

  /** The song's "more" menu, the entry of that title. */
  private static void songMenu(RecyclerView songs, int row, String entry) throws Exception {
    songs.getChildAt(row).findViewById(R.id.view_local_track_action_more_layout).performClick();
    GuestStart.settle();
    Dialog sheet = ShadowDialog.getLatestDialog();
    ((View) find(sheet.getWindow().getDecorView(), entry).getParent()).performClick();
    GuestStart.settle();
  }

  /** Back to the Library hub, "Playlists", the playlist of that title: its page. */
  private Fragment openPlaylist(String title) throws Exception {
    while (main.findViewById(R.id.library_section_playlists) == null) {
      main.getOnBackPressedDispatcher().onBackPressed();
      GuestStart.settle();
    }
    main.findViewById(R.id.library_section_playlists).performClick();
    GuestStart.settle();
    ((View) find(main.findViewById(R.id.my_local_playlist_recycler_view), title).getParent()).performClick();
    GuestStart.settle();
    Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    assertTrue(String.valueOf(page), page instanceof UserMadeDetailFragment);
    return page;
  }

  /** The visible text view showing that text under {@code view}. */
  private static View find(View view, String text) {
    ArrayDeque<View> views = new ArrayDeque<>();
    views.add(view);
    while (!views.isEmpty()) {
      View next = views.poll();
      if (next.getVisibility() != View.VISIBLE) continue;
      if (next instanceof TextView && text.equals(((TextView) next).getText().toString())) return next;
      if (next instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) views.add(((ViewGroup) next).getChildAt(i));
      }
    }
    assertEquals("shown", text, null);
    return null;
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
