/*
 * Describes a change to tracks or their properties as an action object tagged with one of six
 * integer action types. Each subclass fixes its type in its constructor and carries the data for
 * that change. The data is a track with a status, a set of added or removed tracks, an album or
 * artist ID, or an updated track. Static factory methods build each kind, and code that reads
 * actionType can cast to the subclass that the type names.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class TrackPropertyAction {

    public static final int ACTION_ADD_TRACKS = 1;
    public static final int ACTION_REMOVE_TRACKS = 2;
    public static final int ACTION_ALBUM_CHANGED = 3;
    public static final int ACTION_ARTIST_CHANGED = 4;
    public static final int ACTION_TRACK_UPDATED = 5;
    public static final int ACTION_TRACK_STATUS = 6;
    /**
     * Set by each subclass constructor to its own constant; the base constructor accepts any int.
     */
    public int actionType;

    public TrackPropertyAction(int actionType) {
        this.actionType = actionType;
    }

    public static class TrackStatusAction extends TrackPropertyAction {
        public ContentItem track;
        public int status;

        public TrackStatusAction(ContentItem track, int status) {
            super(ACTION_TRACK_STATUS);
            this.track = track;
            this.status = status;
        }
    }

    public static TrackPropertyAction trackStatus(ContentItem track, int status) {
        return new TrackStatusAction(track, status);
    }

    public static class AddTracksAction extends TrackPropertyAction {
        public Set<ContentItem> tracks;

        public AddTracksAction(Set<ContentItem> tracks) {
            super(ACTION_ADD_TRACKS);
            this.tracks = tracks;
        }
    }

    public static TrackPropertyAction addTrack(ContentItem track) {
        // Wraps one track in a new HashSet so a single addition uses the same AddTracksAction as a
        // bulk one; set membership follows ContentItem's equals and hashCode.
        Set<ContentItem> tracks = new HashSet<>();
        tracks.add(track);
        return new AddTracksAction(tracks);
    }

    public static TrackPropertyAction addTracks(Set<ContentItem> tracks) {
        // Keeps the caller's set itself, so later changes to that set show through the action.
        return new AddTracksAction(tracks);
    }

    public static class RemoveTracksAction extends TrackPropertyAction {
        public Set<ContentItem> removedTracks;

        public RemoveTracksAction(Set<ContentItem> removedTracks) {
            super(ACTION_REMOVE_TRACKS);
            this.removedTracks = removedTracks;
        }
    }

    public static TrackPropertyAction removeTracks(Set<ContentItem> tracks) {
        // Like addTracks, keeps the caller's set by reference.
        return new RemoveTracksAction(tracks);
    }

    public static class AlbumAction extends TrackPropertyAction {
        public String albumId;

        public AlbumAction(String albumId) {
            super(ACTION_ALBUM_CHANGED);
            this.albumId = albumId;
        }
    }

    public static TrackPropertyAction albumChanged(String albumId) {
        return new AlbumAction(albumId);
    }

    public static class ArtistAction extends TrackPropertyAction {
        public String artistId;

        public ArtistAction(String artistId) {
            super(ACTION_ARTIST_CHANGED);
            this.artistId = artistId;
        }
    }

    public static TrackPropertyAction artistChanged(String artistId) {
        return new ArtistAction(artistId);
    }

    public static class UpdateTrackAction extends TrackPropertyAction {
        public ContentItem updatedTrack;

        public UpdateTrackAction(ContentItem updatedTrack) {
            super(ACTION_TRACK_UPDATED);
            this.updatedTrack = updatedTrack;
        }
    }

    public static TrackPropertyAction trackUpdated(ContentItem updatedTrack) {
        return new UpdateTrackAction(updatedTrack);
    }
}
