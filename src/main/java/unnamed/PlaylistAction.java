/*
 * An action record holding an int code plus, depending on the kind, a playlist id, a track
 * property, or a file path with its track property. Static factories choose the code and the
 * subclass, and the constructor overloads taking an EmptyMarker8 ignore it and only forward. Every
 * field is public and mutable.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public class PlaylistAction {
    public static final int ACTION_ADD_FILE = 1;
    public static final int ACTION_ADD_PROPERTY = 2;
    public static final int ACTION_UPDATE_FILE = 3;
    public static final int ACTION_UPDATE_PROPERTY = 4;
    public static final int ACTION_DEFAULT = 5;
    public static final int ACTION_RESET = 6;
    public int action;
    /**
     * Set only by forPlaylist; every other factory leaves it null.
     */
    public String playlistId;

    public PlaylistAction(int i, EmptyMarker8 emptyMarker8) {
        this(i);
    }

    public static PlaylistAction forPlaylist(String str) {
        return new PlaylistAction(6, str);
    }

    public static PlaylistAction forCleanup() {
        return new PlaylistAction(4);
    }

    public static PlaylistAction forFileAddition(FilePath audioFile, ContentItem trackInfo) {
        // File addition and file update both build a FileTrackAction and differ only in the code
        // passed.
        return new FileTrackAction(3, audioFile, trackInfo, null);
    }

    public static PlaylistAction forPropertyAddition(ContentItem trackInfo) {
        // Property addition and property update likewise share TrackPropertyAction and differ only
        // in the code.
        return new TrackPropertyAction(3, trackInfo, null);
    }

    public static PlaylistAction forFileUpdate(FilePath audioFile, ContentItem trackInfo) {
        return new FileTrackAction(2, audioFile, trackInfo, null);
    }

    public static PlaylistAction forPropertyUpdate(ContentItem trackInfo) {
        return new TrackPropertyAction(2, trackInfo, null);
    }

    public static PlaylistAction forDefault() {
        return new PlaylistAction(1);
    }

    public static PlaylistAction forReset() {
        return new PlaylistAction(5);
    }

    public PlaylistAction(int i) {
        this.action = i;
    }

    public PlaylistAction(int i, String str) {
        this.action = i;
        this.playlistId = str;
    }

    /**
     * Carries only track info; like FileTrackAction it goes through the marker constructor, so
     * playlistId stays null.
     */
    public static class TrackPropertyAction extends PlaylistAction {
        public ContentItem trackProperty;

        public TrackPropertyAction(int i, ContentItem trackInfo) {
            // The cast selects the marker overload; a bare null would be ambiguous between the
            // String and EmptyMarker8 constructors and would not compile.
            super(i, (EmptyMarker8) null);
            this.trackProperty = trackInfo;
        }

        public TrackPropertyAction(int i, ContentItem trackInfo, EmptyMarker8 emptyMarker8) {
            this(i, trackInfo);
        }
    }

    public static class FileTrackAction extends PlaylistAction {
        public FilePath filePath;
        public ContentItem trackProperty;

        public FileTrackAction(int i, FilePath audioFile, ContentItem trackInfo) {
            super(i, (EmptyMarker8) null);
            this.filePath = audioFile;
            this.trackProperty = trackInfo;
        }

        public FileTrackAction(int i, FilePath audioFile, ContentItem trackInfo, EmptyMarker8 emptyMarker8) {
            this(i, audioFile, trackInfo);
        }
    }
}
