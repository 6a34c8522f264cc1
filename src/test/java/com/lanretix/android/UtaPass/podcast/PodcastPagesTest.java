package com.lanretix.android.UtaPass.podcast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A podcast link (utapass://view_podcast_channel_) opens the channel page with its episodes newest
 * first; the channel can be followed; an episode opens the episode page, all from the podcast server (the backend
 * stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class PodcastPagesTest {

  @Test
  public void aChannelLinkShowsItsEpisodesNewestFirstTheChannelIsFollowedAndAnEpisodeOpensItsPage() throws Exception {
    MainActivity main = GuestStart.openMain(link("utapass://view_podcast_channel_pc01"));
    assertEquals("Studio Talk", text(main, R.id.label_channel));
    assertEquals("Aoi Sora", text(main, R.id.label_author));
    List<TextView> titles = new ArrayList<>();
    collect(main.findViewById(R.id.view_recycler), R.id.label_title, titles);
    assertEquals("On tour", titles.get(0).getText().toString());
    assertEquals("Writing Morning Road", titles.get(1).getText().toString());
    assertEquals(2, titles.size());

    GuestStart.tap(main.findViewById(R.id.button_favorite));
    GuestStart.settle();
    assertEquals(main.getString(R.string.add_to_favorite), ShadowToast.getTextOfLatestToast());

    GuestStart.tap((View) titles.get(1).getParent());
    GuestStart.settle();
    assertEquals("Writing Morning Road", text(main, R.id.label_episode));
    assertEquals("30 min", text(main, R.id.label_duration_or_lefttime));
    List<TextView> descriptions = new ArrayList<>();
    collect(main.findViewById(R.id.recyclerview), R.id.label_description, descriptions);
    assertEquals("How the first single came together.", descriptions.get(0).getText().toString());
  }

  private static Intent link(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
  }

  private static String text(MainActivity main, int id) {
    List<TextView> found = new ArrayList<>();
    collect(main.findViewById(R.id.main_container), id, found);
    return found.get(found.size() - 1).getText().toString();
  }

  private static void collect(View view, int id, List<TextView> texts) {
    if (view.getId() == id && view instanceof TextView) texts.add((TextView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, texts);
    }
  }
}
