package com.lanretix.android.UtaPass.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.library.LibraryTaps;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.settings.SettingsActivity;
import com.lanretix.android.UtaPass.synapse.DrawerPages;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings' music preferences, confirmed, open the favourite-artist picker with the server's artists; Done is
 * grey until a pick; a picked artist shows its mark and is sent, and the picker shows its best-of playlist. A search
 * result tapped, and an artist tapped after the search is cleared, is the one marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class OnBoardChooseArtistTest {

  @Test
  public void musicPreferencesOpenTheArtistPicker() throws Exception {
    OnBoardChooseArtistActivity picker = openPicker();
    List<TextView> names = new ArrayList<>();
    collect(picker.findViewById(R.id.onBoardArtistRecyclerview), names);
    List<String> shown = new ArrayList<>();
    names.forEach(name -> shown.add(name.getText().toString()));
    assertEquals(List.of("Aoi Sora", "Night Harbor", "Mika Tanabe", "The Paper Lanterns"), shown);

    // Done looks invalid (grey, faint text) until a pick; the picked artist shows its mark, and Done turns active
    TextView done = picker.findViewById(R.id.onBoardArtistSelectButton);
    assertEquals(picker.getColor(R.color.black_alpha_25), done.getCurrentTextColor());
    View artist = names.get(0);
    while (!artist.isClickable()) artist = (View) artist.getParent();
    GuestStart.tap(artist);
    GuestStart.settle();
    View mark = ((RecyclerView) picker.findViewById(R.id.onBoardArtistRecyclerview)).findViewHolderForAdapterPosition(0)
        .itemView.findViewById(R.id.onBoardArtistSelectImage);
    assertTrue(mark.isShown() && mark.getHeight() > 0);
    assertEquals(picker.getColor(R.color.white), done.getCurrentTextColor());
    GuestStart.tap(done);
    GuestStart.settle();
    // the picks are sent (the artist is liked, the server keeps the picks): the picked artist's best-of playlist shows
    View playlists = picker.findViewById(R.id.recycler_view_playlist);
    assertTrue(playlists.isShown());
    List<TextView> titles = new ArrayList<>();
    collect(playlists, titles);
    assertEquals("This Is Aoi Sora", titles.get(0).getText().toString());
    assertTrue(titles.get(0).isShown());
  }

  @Test
  public void aSearchResultTappedIsMarked() throws Exception {
    OnBoardChooseArtistActivity picker = openPicker();
    RecyclerView grid = picker.findViewById(R.id.onBoardArtistRecyclerview);
    int[] columns = {left(grid, 0), left(grid, 1), left(grid, 2)};
    SearchView search = picker.findViewById(R.id.on_board_artist_search_view);
    GuestStart.tap(search.findViewById(R.id.search_button));
    search.setQuery("n", false);
    GuestStart.settle();
    // Night Harbor, Mika Tanabe, The Paper Lanterns, each in its column; The Paper Lanterns, tapped, is marked
    for (int i = 0; i < 3; i++) assertEquals(columns[i], left(grid, i));
    LibraryTaps.tapText(grid, "The Paper Lanterns");
    assertEquals(List.of("The Paper Lanterns"), marked(grid));
    // the search cleared, all four again in their columns; a tap acts on the artist tapped, also on one the search
    // had moved (The Paper Lanterns, back from the third place to the fourth)
    GuestStart.tap(search.findViewById(R.id.search_close_btn));
    GuestStart.settle();
    for (int i = 0; i < 4; i++) assertEquals(columns[i % 3], left(grid, i));
    LibraryTaps.tapText(grid, "The Paper Lanterns");
    LibraryTaps.tapText(grid, "Night Harbor");
    assertEquals(List.of("Night Harbor"), marked(grid));
  }

  /** Settings' music preferences, confirmed: the artist picker with the server's artists. */
  private static OnBoardChooseArtistActivity openPicker() throws Exception {
    MainActivity main = GuestStart.openMain();
    SettingsActivity settings = DrawerPages.openSettings(main);
    GuestStart.tap(settings.findViewById(R.id.settings_section_music_preferences_layout));
    GuestStart.settle();
    GuestStart.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    OnBoardChooseArtistActivity picker = Robolectric.buildActivity(OnBoardChooseArtistActivity.class,
        GuestStart.next(settings, OnBoardChooseArtistActivity.class)).setup().get();
    GuestStart.settle();
    return picker;
  }

  private static int left(RecyclerView grid, int position) {
    return grid.findViewHolderForAdapterPosition(position).itemView.getLeft();
  }

  /** The names of the artists shown with their mark, in the grid's order. */
  private static List<String> marked(RecyclerView grid) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
      View cell = grid.findViewHolderForAdapterPosition(i).itemView;
      if (cell.findViewById(R.id.onBoardArtistSelectImage).isShown()) {
        names.add(((TextView) cell.findViewById(R.id.onBoardArtistName)).getText().toString());
      }
    }
    return names;
  }

  private static void collect(View view, List<TextView> texts) {
    if (view instanceof TextView) texts.add((TextView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
