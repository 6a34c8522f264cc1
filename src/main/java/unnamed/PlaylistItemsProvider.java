/*
 * Supplies a playlist's tracks to the inherited play-command code, reading them from the inherited
 * trackDataSource either unsorted or sorted by sortField, sortMode and repeatCount. repeatCount
 * picks the path: 0 gives raw playlist order and any other value the sorted query, and the
 * constructor sets it to 1. playlistType drives both getTimestamp and the title returned by
 * getStreamUrl.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class PlaylistItemsProvider extends AbstractPlayCommand {
    public static final String DOWNLOAD_PLAYLIST_TYPE = "download_playlist";
    public static final String MY_UTA_PLAYLIST_TYPE = "my_uta_playlist";
    public static final String LOCAL_SONG_PLAYLIST_TYPE = "local_song_playlist";
    public static final String LOCAL_VIDEO_PLAYLIST_TYPE = "local_video_playlist";
    public final Context context;
    public int sortField = 1;
    public int sortMode = 268501265;
    /**
     * Defaults to the creation time in milliseconds as text, so instances differ until
     * setPlaylistType is called.
     */
    public String playlistType = String.valueOf(System.currentTimeMillis());

    @Inject
    public PlaylistItemsProvider(
        EventBus eventBus, Context context,
        MediaRepository mediaRepository, LoginRepository loginRepository,
        PlaylistWrapperBuilder playlistWrapperBuilder, SelectionSlots selectionSlots,
        Range2 networkMonitor, MiddlePlayer2 middlePlayer) {

        super(eventBus, mediaRepository, loginRepository, playlistWrapperBuilder,
                selectionSlots, networkMonitor, middlePlayer);
        this.context = context;
        this.repeatCount = 1;
    }

    @Override
    public List<ContentItem> getTracks() {
        return this.repeatCount == 0 ?
                this.getTrackList() :
                this.trackDataSource.getSortedTracks(
                        this.sortField,
                        this.sortMode,
                        this.repeatCount);
    }

    @NonNull
    public final List<ContentItem> getTrackList() {
        List<LazyItem> wrappers = this.trackDataSource.getPlaylistItems();
        // One getTrack lookup per playlist item, keeping playlist order; an empty playlist yields
        // an empty list.
        List<ContentItem> tracks = new ArrayList<>();
        for (LazyItem wrapper : wrappers) {
            tracks.add(this.trackDataSource.getTrack(
                    wrapper.getTrackId()));
        }
        return tracks;
    }

    public void setSortMode(int mode) {
        // Only the default mode value is remapped, and only while the preference override is on;
        // any other mode is stored as given.
        if (268501265 == mode && this.preferences.isSortOverrideEnabled()) {
            this.sortMode = 268435729;
        } else {
            this.sortMode = mode;
        }
    }

    public void setSortField(int field) {
        this.sortField = field;
    }

    public void setPlaylistType(String type) {
        this.playlistType = type;
    }

    public void reloadWithSort(int i) {
        // Only changes repeatCount; passing 0 switches getTracks to unsorted playlist order.
        this.setRepeatCount(i);
    }

    @Override
    public String getTimestamp() {
        return this.playlistType;
    }

    @Override
    public String getStreamUrl() {
        String type = this.playlistType;
        // A null playlistType throws NullPointerException here; the two known types get localized
        // titles and anything else falls back to the superclass.
        if (!type.equals("my_uta_playlist")) {
            if (!type.equals("download_playlist")) {
                return super.getStreamUrl();
            }
            return this.context.getString(R.string.download_playlist_title);
        }
        return this.context.getString(R.string.my_playlist_title);
    }
}
