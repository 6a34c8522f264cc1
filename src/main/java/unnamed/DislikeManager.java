/*
 * Records disliked songs as items of one playlist in the local playlist store, always keyed by
 * dislikeType. isDisliked and dislike first resolve a track to a local song: recognized stream
 * tracks are looked up in the media store, and dislike inserts them if they are absent, while
 * other tracks use their own tag. dislike creates the playlist when isLocked(dislikeType) returns
 * false and then records the song. Either method may post a SongEvents event on the EventBus.
 * isDislikedId and isDislikedEncryptedId answer by numeric or encrypted song ID.
 */
package unnamed;

import java.util.Collection;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.model.scanner.StorageInfo;

// This implementation uses a reserved playlist ID to mark disliked songs
public final class DislikeManager implements DislikeTracksRepository {

    /**
     * Holds the dislike playlist; every playlist query below passes dislikeType as its key.
     */
    @NotNull
    public PlaylistLocalDataStore playlistDataSource;
    @NotNull
    public MediaLocalDataStore mediaLocalDataStore;
    @NotNull
    public StorageLocalDataStore storageStore;
    @NotNull
    public EventBus eventBus;

    /**
     * Reserved ID to store dislike tracks
     */
    @NotNull
    public final String dislikeType;

    public DislikeManager(@NotNull PlaylistLocalDataStore playlistLocalDataStore,
            @NotNull MediaLocalDataStore mediaLocalDataStore,
            @NotNull StorageLocalDataStore storageLocalDataStore,
            @NotNull EventBus eventBus) {
        Intrinsics.checkNotNullParameter(playlistLocalDataStore, "playlistLocalDataStore");
        Intrinsics.checkNotNullParameter(mediaLocalDataStore, "mediaLocalDataStore");
        Intrinsics.checkNotNullParameter(storageLocalDataStore, "storageLocalDataStore");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        playlistDataSource = playlistLocalDataStore;
        this.mediaLocalDataStore = mediaLocalDataStore;
        this.storageStore = storageLocalDataStore;
        this.eventBus = eventBus;
        // Creating, adding to and querying the playlist all use this one key, so they must agree
        // on it.
        dislikeType = "dislike";
    }

    /**
     * Returns false for a null track or a song that can't be resolved; otherwise true only when
     * findItemsByTrack returns a non-empty collection.
     */
    @Override
    public boolean isDisliked(@Nullable TrackInfo track, boolean showMessageIfFail) {
        if (track == null) {
            return false;
        } else {
            ContentItem contentItem = track.tag;
            ContentItem song;
            // Only recognized StreamAudio tracks go through the media store, matched by mime type
            // and encrypted ID; any other track is queried by its own tag.
            if (contentItem.isRecognized() && track instanceof StreamAudio) {
                MediaLocalDataStore media = this.mediaLocalDataStore;
                ContentItem container = ((StreamAudio) track).tag;
                song = media.findSong(container.filePath.contentAuthority.mimeType,
                        container.encryptedSongId);
            } else {
                song = contentItem;
            }

            if (song == null) {
                return false;
            } else {
                boolean disliked = false;
                Collection collectionPlaylistTag = this.playlistDataSource.findItemsByTrack(
                        this.dislikeType, song);
                if (collectionPlaylistTag != null && !collectionPlaylistTag.isEmpty()) {
                    disliked = true;
                }

                // Posts only when the song is disliked and showMessageIfFail is false, and the
                // event carries the track's tag rather than the resolved song.
                if (disliked && !showMessageIfFail) {
                    this.eventBus.post(SongEvents.dislikeState(contentItem));
                }

                return disliked;
            }
        }
    }

    /**
     * Returns false for a null track, for a recognized track that is not a StreamAudio, or when
     * the song can't be found or inserted.
     */
    @Override
    public boolean dislike(@Nullable TrackInfo track, boolean showMessageIfFail) {
        if (track == null) {
            return false;
        } else {
            ContentItem song = track.tag;
            if (song.isRecognized()) {
                if (!(track instanceof StreamAudio)) {
                    return false;
                }

                // Inserts the stream song under the current mount point the first time, so the
                // later steps have a numericId to use.
                StorageInfo mountPoint = this.storageStore.getCurrentMountPoint();
                if (!this.mediaLocalDataStore.hasSong(mountPoint.tag, song.encryptedSongId)) {
                    song = this.mediaLocalDataStore.insertStreamSong(mountPoint, (StreamAudio) track);
                } else {
                    song = this.mediaLocalDataStore.findSong(mountPoint.tag, song.encryptedSongId);
                }

                if (song == null) {
                    return false;
                }
            }

            // Create the reserved playlist on first use
            if (!this.playlistDataSource.isLocked(this.dislikeType)) {
                Playlist playlist = new Playlist(this.dislikeType, 13, "Dislike Playlist", new Date(), new Date());
                this.playlistDataSource.addPlaylist(playlist);
            }

            long songId = song.numericId;
            // A true result from setLastModified returns true at once with no event; isDislikedId
            // uses the same call as its check.
            if (this.playlistDataSource.setLastModified(this.dislikeType, songId)) {
                return true;
            } else {
                boolean added = false;
                // Otherwise the call counts as a success only when findItemsSince, given
                // VO.k(song) and the current date, returns a non-empty collection.
                Collection addedItems = this.playlistDataSource.findItemsSince(this.dislikeType,
                        VO.k(song), new Date());
                if (addedItems != null && !addedItems.isEmpty()) {
                    added = true;
                }

                // As in isDisliked, setting showMessageIfFail to true suppresses the event even on
                // success.
                if (added && !showMessageIfFail) {
                    this.eventBus.post(SongEvents.dislikeAdded(song));
                }

                return added;
            }
        }
    }

    @Override
    public boolean isDislikedId(long songId) {
        return this.playlistDataSource.setLastModified(this.dislikeType, songId);
    }

    @Override
    public boolean isDislikedEncryptedId(@NotNull String encryptedSongId) {
        Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
        // Looks the song up under the default mount point's tag, while dislike stores songs under
        // the current one; a missing song yields false.
        MountPointId tag = StorageInfo.getDefault().tag;
        ContentItem song = this.mediaLocalDataStore.findSong(tag, encryptedSongId);
        return song != null && this.isDislikedId(song.numericId);
    }
}
