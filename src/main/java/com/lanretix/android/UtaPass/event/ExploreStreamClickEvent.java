/*
 * Event telling listeners where an explore-stream click came from, encoded as one of two int
 * constants set by the static factories.
 */
package com.lanretix.android.UtaPass.event;

public class ExploreStreamClickEvent {

        public static final int EXPLORE_STREAM_FROM_PLAYLIST = 1;
        public static final int EXPLORE_STREAM_FROM_EMPTY_LIKED = 2;

        /**
         * Defaults to 0 when built with new directly, a value matching neither constant.
         */
        public int action;

        public static ExploreStreamClickEvent exploreStreamFromPlaylist() {
                ExploreStreamClickEvent exploreStreamClickEvent = new ExploreStreamClickEvent();
                exploreStreamClickEvent.action = EXPLORE_STREAM_FROM_PLAYLIST;
                return exploreStreamClickEvent;
        }

        public static ExploreStreamClickEvent exploreStreamFromEmptyLiked() {
                ExploreStreamClickEvent exploreStreamClickEvent = new ExploreStreamClickEvent();
                exploreStreamClickEvent.action = EXPLORE_STREAM_FROM_EMPTY_LIKED;
                return exploreStreamClickEvent;
        }
}
