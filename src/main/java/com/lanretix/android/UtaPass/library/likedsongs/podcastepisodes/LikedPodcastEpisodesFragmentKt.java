/*
 * Holds one private int constant, LOAD_MORE_COUNT, fixed at 20.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes;

public final class LikedPodcastEpisodesFragmentKt {
   private static final int LOAD_MORE_COUNT = 20;
}
