/*
 * Edits the now-playing playlist as a background job. A caller first picks one operation with a
 * set* method, which stores the target playlist and clears the other pending inputs; onExecute
 * then runs that operation. Removing and replacing check whether the track playing afterwards is
 * affected and, if so, push the playlist, saved index and loading flag into a lazily obtained
 * PlaybackSessionJob and run it. Each finished edit ends with a debug dump of the playlist.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Set;
import dagger.Lazy;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * Adds, replaces or removes tracks of the now-playing playlist.
 */
public class DynamicPlaylistUpdater extends BaseUseCase {

    /**
     * The session job is injected as Lazy, so it is created only on the first get() in
     * updatePlaybackState.
     */
    @Inject
    public DynamicPlaylistUpdater(final MediaManager playbackRepository,
                                  final Lazy<PlaybackSessionJob> sessionProvider) {
        this.playbackRepository = playbackRepository;
        this.sessionProvider = sessionProvider;
    }

    public final MediaManager playbackRepository;

    public final Lazy<PlaybackSessionJob> sessionProvider;

    /**
     * Set by every set* call; removeItems returns if it is null, but the other operations
     * dereference it directly.
     */
    public PlaylistWrapper2 playlist;

    public List<PlaylistTrack> addTrackList;

    public List<PlaylistTrack> removeTrackList;

    public List<PlaylistTrack> replaceTrackList;

    public Set<ContentItem> removeItemSet;

    /**
     * Each setter clears the other three inputs, so only the last one called is pending when
     * onExecute runs.
     */
    public void setAddTracks(PlaylistWrapper2 playlist, List<PlaylistTrack> trackList) {
        this.playlist = playlist;
        this.addTrackList = trackList;
        this.replaceTrackList = null;
        this.removeTrackList = null;
        this.removeItemSet = null;
    }

    public void setRemoveTracks(PlaylistWrapper2 playlist, List<PlaylistTrack> trackList) {
        this.playlist = playlist;
        this.addTrackList = null;
        this.replaceTrackList = null;
        this.removeTrackList = trackList;
        this.removeItemSet = null;
    }

    public void setRemoveItems(PlaylistWrapper2 playlist, Set<ContentItem> contentItemSet) {
        this.playlist = playlist;
        this.addTrackList = null;
        this.replaceTrackList = null;
        this.removeTrackList = null;
        this.removeItemSet = contentItemSet;
    }

    public void setReplaceTracks(PlaylistWrapper2 playlist, List<PlaylistTrack> trackList) {
        this.playlist = playlist;
        this.addTrackList = null;
        this.replaceTrackList = trackList;
        this.removeTrackList = null;
        this.removeItemSet = null;
    }

    @Override
    public Job buildDefaultParams() {
        // Jobs from this class share one name and a priority of 50, and are tagged with the
        // class's simple name.
        return new JobBuilder()
                .addTag(getClass().getSimpleName())
                .setName("ACCESS_NOWPLAYING_PLAYLIST_LOCK")
                .setPriority(50)
                .build();
    }

    @Override
    public void onExecute() {
        // Checked in the order add, replace, remove, remove-items. Replace runs even for an empty
        // list because it is only null-checked, while the others skip empty input; with nothing
        // set, the job does nothing.
        if (addTrackList != null && !addTrackList.isEmpty()) {
            addTracks(addTrackList);
        } else if (replaceTrackList != null) {
            replacePlaylistTracks(replaceTrackList);
        } else if (removeTrackList != null && !removeTrackList.isEmpty()) {
            removeTracks(removeTrackList);
        } else if (removeItemSet != null && !removeItemSet.isEmpty()) {
            removeItems(removeItemSet);
        }
    }

    public final void addTracks(List<PlaylistTrack> trackList) {
        playlist.appendTracks(trackList);
        KKDebug.i(tag + ": new tracks are added to the playlist");
        logPlaylist();
    }

    public final void removeTracks(List<PlaylistTrack> trackList) {
        final PlaylistTrack currentTrack = playbackRepository.getPlaylistTrack();
        // With no current track the removal is skipped entirely, not only the playback update.
        if (currentTrack == null) {
            return;
        }
        // The loading flag and index are taken before deletion so that playback can be restored at
        // the old position.
        final boolean isPlaying = playbackRepository.isPlaybackLoading();
        final int position = playbackRepository.getCurrentIndex();
        // Playlist type 15 is passed on as a flag for the removal.
        final boolean isDynamicTrackUpdateType = 15 == playlist.getPlaylist().getType();
        playlist.deleteTracks(trackList, isDynamicTrackUpdateType);
        // The current track is read again after deletion, and the session is rerun if it is one of
        // the removed tracks; e.g. deleting the track playing at index 3 reruns the session with
        // position 3.
        if (containsTrack(trackList, playbackRepository.getPlaylistTrack())) {
            updatePlaybackState(position, isPlaying);
        }
        KKDebug.i(tag + ": tracks are removed from the playlist");
        logPlaylist();
    }

    public final void removeItems(Set<ContentItem> itemSet) {
        if (playlist == null) {
            return;
        }
        final Playlist playlistData = playlist.getPlaylist();
        if (playlistData == null) {
            return;
        }
        for (ContentItem item : itemSet) {
            // Items are handled one at a time, so each removal re-reads the current track and may
            // rerun the session once per item.
            final List<PlaylistTrack> trackList = BoolUtils.findTracks(playlistData, item.numericId);
            removeTracks(trackList);
        }
    }

    public final void replacePlaylistTracks(List<PlaylistTrack> trackList) {
        final PlaylistTrack currentTrack = playbackRepository.getPlaylistTrack();
        if (currentTrack == null) {
            return;
        }
        // Playlists of type 15 take the new list as a whole.
        if (15 == playlist.getPlaylist().getType()) {
            playlist.setTracks(trackList);
        } else {
            playlist.replaceTracks(trackList, currentTrack.getContentItem().numericId);
        }
        // Unlike in removeTracks, the index and flag are read after the list has changed.
        final int position = playbackRepository.getCurrentIndex();
        final boolean isPlaying = playbackRepository.isPlaybackLoading();
        // The session is rerun only when the track now playing is absent from the new list.
        if (!containsTrack(trackList, playbackRepository.getPlaylistTrack())) {
            updatePlaybackState(position, isPlaying);
        }
        KKDebug.i(tag + ": tracks are update to the playlist");
        logPlaylist();
    }

    public final boolean containsTrack(List<PlaylistTrack> trackList, PlaylistTrack track) {
        // Matching uses isSameTrack and stops at the first hit; an empty list yields false.
        for (PlaylistTrack current : trackList) {
            if (current.isSameTrack(track)) {
                return true;
            }
        }
        return false;
    }

    public final void updatePlaybackState(int position, boolean isPlaying) {
        final PlaybackSessionJob session = sessionProvider.get();
        session.setPlaylist(playlist);
        session.setPosition(position);
        session.setPlaying(isPlaying);
        session.onRun();
    }

    public final void logPlaylist() {
        try {
            KKDebug.i("------- Dynamic Playlist -------");
            KKDebug.i("ID: " + playlist.getPlaylist().id);
            KKDebug.i("Title: " + playlist.getPlaylist().title);
            KKDebug.i("Track count: " + playlist.getPlaylist().tracks.size());
            int size = playlist.getPlaylist().tracks.size();
            for (int i = 0; i < size; i++) {
                KKDebug.v("Track[" + i + "]: " + playlist.getPlaylist().tracks.get(i).toString());
            }
            KKDebug.i("----- End Playlist -----");
        } catch (Exception e) {
            KKDebug.e(Log.getStackTraceString(e));
        }
    }

}
