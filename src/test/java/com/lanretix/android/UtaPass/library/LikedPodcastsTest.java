package com.lanretix.android.UtaPass.library;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanretix.android.UtaPass.GuestStart;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.ScreenTexts;
import com.lanretix.android.UtaPass.StandInHost;
import com.lanretix.android.UtaPass.library.likedsongs.podcastchannels.LikedPodcastChannelsFragment;
import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesFragment;
import com.lanretix.android.UtaPass.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Favourites, podcasts: a channel followed on its page and an episode saved on its page are listed in the Library's
 * favourites, "Podcast channels" and "Podcast episodes" tabs (the podcast server's /v1/me/followings and
 * /v1/me/episodes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInHost.class, qualifiers = "w411dp-h1600dp")
public class LikedPodcastsTest {

  @Test
  public void aFollowedChannelAndASavedEpisodeAreInTheFavouritesPodcastTabs() throws Exception {
    MainActivity main = GuestStart.openMain(LikedArtistsTest.link("utapass://view_podcast_channel_pc01"));
    main.findViewById(R.id.button_favorite).performClick(); // follow "Studio Talk"
    GuestStart.settle();
    View episode = ScreenTexts.find(main.findViewById(R.id.view_recycler), "Writing Morning Road");
    ((View) episode.getParent()).performClick();
    GuestStart.settle();
    main.findViewById(R.id.view_collection).performClick(); // save the episode
    GuestStart.settle();
    main.getOnBackPressedDispatcher().onBackPressed();
    GuestStart.settle();
    main.getOnBackPressedDispatcher().onBackPressed();

    List<String> channels = LikedArtistsTest.favouritesTab(main, 4, LikedPodcastChannelsFragment.class);
    assertTrue(channels.toString(), channels.contains("Studio Talk") && !channels.contains("Harbor Radio"));
    List<String> episodes = LikedArtistsTest.favouritesTab(main, 5, LikedPodcastEpisodesFragment.class);
    assertTrue(episodes.toString(), episodes.contains("Writing Morning Road") && !episodes.contains("On tour"));
  }
}
