/*
 * Keeps TAG, which is set once at class load to the simple name "LikedPodcastEpisodesViewModel".
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes;

public final class LikedPodcastEpisodesViewModelKt {
   static final String TAG;

   static {
      String simpleName = LikedPodcastEpisodesViewModel.class.getSimpleName();
      TAG = simpleName;
   }
}
