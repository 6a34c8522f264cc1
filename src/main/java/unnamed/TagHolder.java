/*
 * Holds the simple class name of LikedPodcastEpisodesViewModel, computed once at class
 * initialisation, and returns it from getTag.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.likedsongs.podcastepisodes.LikedPodcastEpisodesViewModel;

public final class TagHolder {
    public static final String TAG = LikedPodcastEpisodesViewModel.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
