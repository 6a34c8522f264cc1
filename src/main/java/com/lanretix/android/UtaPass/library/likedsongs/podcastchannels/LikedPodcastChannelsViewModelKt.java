/*
 * Keeps TAG, which is set once at class load to the simple name "LikedPodcastChannelsViewModel".
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels;

public final class LikedPodcastChannelsViewModelKt {
   static final String TAG;

   static {
      String simpleName = LikedPodcastChannelsViewModel.class.getSimpleName();
      TAG = simpleName;
   }
}
