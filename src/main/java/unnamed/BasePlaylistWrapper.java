package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.common.extension.ListUtils;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 * This class has implemented most of the common features for operating the playlist.
 */
public abstract class BasePlaylistWrapper implements PlaylistWrapper {
    public static final @NotNull String TAG = "BasePlaylistWrapper";
    public static final @NotNull Companion Companion = new Companion(null);
    /**
     * Guards the track-list edits in replaceTracks, updateTracks, addTracks and removeTracks. The
     * plain getters and setters do not take it.
     */
    public final @NotNull Object lock = new Object();
    public @NotNull MediaContentMode playbackState = MediaContentMode.EMPTY;
    public @Nullable EventListener listener;
    /**
     * Stored only; it is independent of the focused track and of cursor.
     */
    public int position;
    public int indexOffset;
    public @NotNull Playlist playlist = Playlist.emptyPlaylist();
    // PlaybackAction of the currently loaded playlist.
    public @NotNull PlaybackAction playbackOptions = PlaybackAction.initDefault();;
    // Title of the playlist.
    public @NotNull String title = "";
    // Tags of the playlist.
    public @NotNull List<String> tags = new ArrayList<>();
    // Last repeat state.
    public @NotNull SeparateRepeatMode repeatMode = SeparateRepeatMode.NO_REPEAT;
    // Shuffle status.
    public @NotNull PlayMode playMode = PlayMode.STANDARD;
    /**
     * The focused track. The current index is derived by searching playlist.tracks for it, not
     * stored.
     */
    public @Nullable PlaylistTrack currentTrack;
    public int cursor;
    public boolean enabled;
    /**
     * Returns whether this object is enabled.
     *
     * @return true If enabled, false otherwise.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }
    /**
     * Sets the state of this object.
     *
     * @param enabled true This object is enabled, false otherwise.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * Returns the cursor value.
     *
     * @return The cursor value.
     */
    @Override
    public int getCursor() {
        return cursor;
    }
    /**
     * Sets the cursor value.
     *
     * @param cursor The cursor value to be set.
     */
    @Override
    public void setCursor(int cursor) {
        this.cursor = cursor;
    }
    /**
     * Sets a EventListener to listener for the events produced by this PlaylistWrapper.
     *
     * @param listener The event listener to be notified by this PlaylistWrapper.
     */
    @Override
    public void setListener(@Nullable EventListener listener) {
        this.listener = listener;
    }
    /**
     * Gets the current play mode.
     *
     * @return The current play mode.
     */
    @NotNull
    @Override
    public PlayMode getPlayMode() {
        return playMode;
    }
    /**
     * Sets the play mode.
     *
     * The listener is notified only when the play mode changes.
     *
     * @param value The play mode to be set.
     */
    @Override
    public void setPlayMode(@NotNull PlayMode value) {
        updatePlayMode(value);
    }
    /**
     * Gets the current repeat mode.
     *
     * @return The current repeat mode.
     */
    @NotNull
    @Override
    public SeparateRepeatMode getRepeatState() {
        return repeatMode;
    }
    /**
     * Sets the repeat mode.
     *
     * @param value The repeat mode to be set.
     */
    @Override
    public void setRepeatMode(@NotNull SeparateRepeatMode value) {
        // Unlike setPlayMode and setPlaybackState, this notifies the listener on every call, even
        // when the mode is unchanged.
        repeatMode = value;
        EventListener eventListener = listener;

        if (eventListener != null) {
            eventListener.onRepeatModeChanged(value);
        }
    }
    /**
     * Gets a track at a position.
     *
     * @param index The number of the position, starting from zero.
     *
     * @return A track at a position. It returns null if the position exceeds the
     *         boundaries of tracks.
     */
    @Nullable
    @Override
    public PlaylistTrack getTrackAt(int index) {
        // Negative and too-large indexes give null instead of throwing.
        if (0 <= index && index < playlist.tracks.size()) {
            return playlist.tracks.get(index);
        }

        return null;
    }
    /**
     * Gets a track at a position.
     *
     * @param index The number of the position, starting from zero.
     *
     * @return A track at a position. It returns null if the position exceeds the
     *         boundaries of tracks.
     */
    @Override
    @KotlinDeprecated(message = "This function is deprecated.", replaceWith = @ReplaceWith(expression = "PlaylistWrapper.getPlaylistTrackAt()", imports = {}))
    @Nullable
    public PlaylistTrack getPlaylistTrackAt(int index) {
        return getTrackAt(index);
    }
    /**
     * Gets the track currently focused.
     *
     * @return The track currently focused. It might be null if tracks is an empty list
     *         or the focus is on an invalid position.
     */
    @Nullable
    @Override
    public PlaylistTrack getCurrentTrack() {
        return currentTrack;
    }
    /**
     * Sets a track to the focus position.
     *
     * This method notifies the listener of new focus position.
     *
     * @param value The track currently focused. It might be null if tracks is an empty
     *              list or the focus is on an invalid position.
     */
    @Override
    public void setCurrentTrack(@Nullable PlaylistTrack value) {
        currentTrack = value;
        EventListener listener = this.listener;

        if (listener != null) {
            listener.onCurrentTrackChanged(value);
        }
    }
    /**
     * Gets the current cursor position.
     *
     * @return The current cursor position, or -1 if the playlist is empty.
     */
    @Override
    public int getCurrentIndex() {
        // An empty playlist gives -1 before the search runs.
        if (playlist.tracks.isEmpty()) {
            return -1;
        }

        return TrackIndexFinder.indexOf(playlist.tracks, currentTrack);
    }
    /**
     * Returns the index of the next available track in the list.
     *
     * @return The index of the next available track in the list.
     */
    @Override
    public int getNextIndex() {
        int cursor = getCurrentIndex();

        // REPEAT_ONE keeps the current index; otherwise it advances and wraps. For example, index
        // 4 of 5 tracks gives 0. An empty playlist gives 0 here, or -1 under REPEAT_ONE.
        if (SeparateRepeatMode.REPEAT_ONE != repeatMode) {
            if (++cursor >= playlist.tracks.size()) {
                cursor = 0;
            }
        }

        return cursor;
    }
    /**
     * Builds a TrackRecord for the track at a position.
     *
     * @param index The position of the track.
     *
     * @return Always null here.
     */
    @Nullable
    @Override
    public TrackInfo getPlayerItem(int index) {
        // The base returns null, so getCurrentItem and getCurrentItemAtPosition return null unless
        // this is overridden.
        return null;
    }
    /**
     * This function can return null if it cannot parse the data.
     *
     * @return TrackRecord created from this object. If the playlist is empty, or an error occurs
     *         while creating the data packet, null is returned.
     * @throws APIException Failed in building a TrackRecord.
     * @throws ClassCastException Failed in building a TrackRecord.
     * @throws IndexOutOfBoundsException Failed in building a TrackRecord.
     */
    @Nullable
    @Override
    public TrackInfo getCurrentItem()
            throws APIException, ClassCastException, IndexOutOfBoundsException {
        return getCurrentItemAtPosition();
    }
    /**
     * This function can return null if it cannot parse the data.
     *
     * @return TrackRecord created from this object. If the playlist is empty, or an error occurs
     *         while creating the data packet, null is returned.
     * @throws APIException Failed in building a TrackRecord.
     * @throws ClassCastException Failed in building a TrackRecord.
     * @throws IndexOutOfBoundsException Failed in building a TrackRecord.
     */
    @Nullable
    @Override
    public TrackInfo getCurrentItemAtPosition() throws APIException, ClassCastException,
            IndexOutOfBoundsException {
        // The -1 from an empty playlist is passed straight to getPlayerItem.
        return getPlayerItem(getCurrentIndex());
    }
    /**
     * Returns cipher to enable decoding of the current track.
     *
     * @return Cipher to enable track decoding, return null if not needed.
     */
    @Nullable
    @Override
    public Cipher getCurrentCipher() {
        return getCipher();
    }
    /**
     * Sets the playback action.
     *
     * @param value The playback action to be set.
     */
    @Override
    public void setPlaybackOptions(@NotNull PlaybackAction value) {
        playbackOptions = value;
    }
    /**
     * Returns the playback action.
     *
     * @return The playback action.
     */
    @NotNull
    @Override
    public PlaybackAction getPlaybackOptions() {
        return playbackOptions;
    }
    /**
     * Sets the title of playlist.
     *
     * @param value The title of playlist. It can be null, an empty title is stored then.
     */
    public final void setTitle(@Nullable String value) {
        title = NullSafe.orDefault(value, "");
    }
    /**
     * Gets the title of playlist.
     *
     * @return The title of playlist.
     */
    @Nullable
    @Override
    public String getTitle() {
        return title;
    }
    /**
     * Gets the tags list of playlist.
     *
     * @return The tags list of playlist.
     */
    @Nullable
    @Override
    public List<String> getTagsList() {
        return tags;
    }
    /**
     * Sets the offset value.
     *
     * @param value The offset value.
     */
    @Override
    public void setIndexOffset(int value) {
        indexOffset = value;
    }
    /**
     * Returns the offset value.
     *
     * @return The offset value.
     */
    @Override
    public int getIndexOffset() {
        return indexOffset;
    }
    /**
     * Moves the current position to the first track.
     *
     * @return true This call is a success.
     * @return false This call is a failure because no track can be a first.
     */
    @Override
    public boolean moveToFirst() {
        return moveToPosition(0);
    }
    /**
     * Moves the current position to the next track.
     *
     * @return true This call is a success.
     * @return false This call is a failure because no track can be a next.
     */
    @Override
    public boolean moveToNext() {
        // Under REPEAT_ONE this refocuses the same track, and after the last track it moves to the
        // first. An empty playlist returns false.
        return moveToPosition(wrapIndex(getCurrentIndex()));
    }
    /**
     * Moves the current position to the previous track.
     *
     * @return true This call is a success.
     * @return false This call is a failure because no track can be a previous.
     */
    @Override
    public boolean moveToPrevious() {
        int index = getCurrentIndex() - 1;
        // There is no backward wrap: from the first track this stays on the first.
        return index < 0 ? moveToFirst() : moveToPosition(index);
    }
    // Advances the index by one and wraps it to zero, unless a single track is repeated.
    public final int wrapIndex(int index) {
        // Same rule as getNextIndex, applied to the given index.
        if (SeparateRepeatMode.REPEAT_ONE != repeatMode) {
            index++;
            if (index >= playlist.tracks.size()) {
                index = 0;
            }
        }
        return index;
    }
    /**
     * Moves the cursor to the provided position in the list.
     *
     * @param index The position in the list, starting from zero.
     *
     * @return true This call is a success.
     * @return false This call is a failure because no track is at the given position.
     */
    @Override
    public boolean moveToPosition(int index) {
        // On a miss the focus stays and the listener is not called.
        PlaylistTrack track = getTrackAt(index);

        if (track != null) {
            setCurrentTrack(track);
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void log(@NotNull String tag) {
        KKDebug.d(tag, "------- Play Playlist -------");
        playlist.log(tag);
        KKDebug.d(tag, "----- End Playlist -----");
    }
    /**
     * Returns the position.
     *
     * @return The position.
     */
    @Override
    public int getPosition() {
        return position;
    }
    /**
     * Sets the position.
     *
     * @param position The position to be set.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
    }
    /**
     * Returns the playback state of the playlist.
     *
     * @return The playback state.
     */
    @NotNull
    @Override
    public MediaContentMode getPlaybackState() {
        return playbackState;
    }
    /**
     * Sets the playback state of the playlist and notifies the listener when it changes.
     *
     * @param value The playback state of the playlist.
     */
    @Override
    public void setPlaybackState(@NotNull MediaContentMode value) {
        // The listener is called only on an actual change.
        if (playbackState != value) {
            playbackState = value;
            EventListener listener = this.listener;

            if (listener != null) {
                listener.onPlaybackStateChanged(value);
            }
        }
    }
    /**
     * Returns cipher to enable track decoding.
     *
     * @return Cipher to enable track decoding, return null if not needed.
     */
    @Nullable
    @Override
    public Cipher getCipher() {
        // The base createCipherFor returns null for any track.
        return createCipherFor(currentTrack);
    }
    /**
     * Creates cipher to enable track decoding.
     *
     * @param track The track that needs the decoding.
     *
     * @return Cipher to enable track decoding, return null if not needed.
     */
    @Nullable
    @Override
    public Cipher createCipherFor(@Nullable PlaylistTrack track) {
        return null;
    }
    /**
     * Returns the playlist.
     *
     * @return The playlist.
     */
    @NotNull
    @Override
    public Playlist getPlaylist() {
        return playlist;
    }
    /**
     * Sets the playlist.
     *
     * @param value The playlist to be set.
     */
    @Override
    public void setPlaylist(@NotNull Playlist value) {
        playlist = value;
    }
    /**
     * Replaces the tracks of this playlist.
     *
     * A track is matched by its encrypted song id; tracks without a match are inserted.
     *
     * @param source The tracks to be set. It can be null.
     */
    @Override
    public void replaceTracks(@Nullable List<? extends PlaylistTrack> source) {
        synchronized (lock) {
            // A null source is treated as empty, which truncates the playlist to no tracks.
            List<PlaylistTrack> tracks = source != null ? CollectionsKt.toList(source) : null;
            if (tracks == null) {
                tracks = ListUtils.emptyList();
            }

            // Each incoming track ends up at slot i. It overwrites slot i when any existing track
            // shares its encryptedSongId, and is inserted there otherwise. Later steps only touch
            // slots after i, so after the loop the first tracks.size() slots hold the incoming
            // tracks in order.
            for (int i = 0, size = tracks.size(); i < size; i++) {
                PlaylistTrack track = tracks.get(i);
                boolean replaced = false;

                for (int j = 0, jSize = playlist.tracks.size(); j < jSize; j++) {
                    PlaylistTrack playing = playlist.tracks.get(j);
                    ContentItem trackItem = track.getContentItem();
                    ContentItem playingItem = playing.getContentItem();

                    if (i < jSize && Objects.equals(playingItem.encryptedSongId, trackItem.encryptedSongId)) {
                        playlist.tracks.set(i, track);
                        replaced = true;
                    }
                }

                if (!replaced) {
                    playlist.tracks.add(i, track);
                }
            }

            // Drops the leftover old tracks; playlist.tracks becomes a subList view of the
            // previous list.
            playlist.tracks = playlist.tracks.subList(0, tracks.size());
            // Renumbers orders and item ids from the new positions before the play mode shuffles
            // or sorts them.
            reorderTracks();
            applyPlayMode(playMode, playlist);
            EventListener listener = this.listener;

            // The listener runs while lock is held.
            if (listener != null) {
                listener.onPlaylistChanged(this);
            }
        }
    }
    /**
     * Updates the tracks of this playlist.
     *
     * A track is matched by its id; tracks without a match are inserted. The focused track
     * takes the id and order of the first track whose numeric id equals startId.
     *
     * @param source The tracks to be set. It can be null.
     * @param startId The numeric id of the track to focus.
     */
    @Override
    public void updateTracks(@Nullable List<? extends PlaylistTrack> source, long startId) {
        synchronized (lock) {
            List<PlaylistTrack> tracks = source != null ? CollectionsKt.toList(source) : null;
            if (tracks == null) {
                tracks = ListUtils.emptyList();
            }
            // Only the first incoming track whose numericId equals startId updates the focus.
            boolean focusUpdated = false;

            for (int i = 0, size = tracks.size(); i < size; i++) {
                PlaylistTrack track = tracks.get(i);
                boolean built = false;

                // Matches by getId; the slot rule is the same as in replaceTracks.
                for (int j = 0, jSize = playlist.tracks.size(); j < jSize; j++) {
                    PlaylistTrack playing = playlist.tracks.get(j);

                    if (playing.getId() == track.getId()) {
                        playlist.tracks.set(i, track);
                        built = true;
                    }
                }

                if (!built) {
                    playlist.tracks.add(i, track);
                }

                if (!focusUpdated && track.getContentItem().numericId == startId) {
                    // The focused track object is updated in place with the match's id and order;
                    // currentTrack itself is not replaced.
                    PlaylistTrack currentTrack = this.currentTrack;

                    if (currentTrack != null) {
                        currentTrack.setItemId(track.getId());
                    }

                    currentTrack = this.currentTrack;

                    if (currentTrack != null) {
                        currentTrack.setOrder(track.getOrder());
                    }

                    focusUpdated = true;
                }
            }

            // There is no reorderTracks call here, so incoming orders are kept as given.
            playlist.tracks = playlist.tracks.subList(0, tracks.size());
            applyPlayMode(playMode, playlist);
            EventListener listener = this.listener;

            if (listener != null) {
                listener.onPlaylistChanged(this);
            }
        }
    }
    /**
     * Adds tracks to this playlist.
     *
     * @param source The tracks to be added. It can be null.
     */
    @Override
    public void addTracks(@Nullable List<? extends PlaylistTrack> source) {
        synchronized (lock) {
            List<PlaylistTrack> tracks = source != null ? CollectionsKt.toList(source) : null;
            if (tracks == null) {
                tracks = ListUtils.emptyList();
            }
            // Tracks are appended without renumbering. STANDARD then sorts the whole list by
            // order, while SHUFFLE leaves new tracks at the end. The listener is not notified.
            playlist.tracks.addAll(tracks);

            if (PlayMode.STANDARD == playMode) {
                List<PlaylistTrack> list = playlist.tracks;
                ListSorter.sort(list, (first, second) -> first.getOrder() - second.getOrder());
            }
        }
    }
    /**
     * Removes tracks from this playlist.
     *
     * @param source The tracks to be removed. It can be null.
     * @param reorder Whether the remaining tracks get reordered.
     */
    @Override
    public void removeTracks(@Nullable List<? extends PlaylistTrack> source, boolean reorder) {
        synchronized (lock) {
            // Tracks of the playlist that are going to be removed.
            ArrayList<PlaylistTrack> tracks = new ArrayList<>();
            List<PlaylistTrack> removedTracks = source != null ? CollectionsKt.toList(source) : null;
            if (removedTracks == null) {
                removedTracks = ListUtils.emptyList();
            }

            // Find the matching track in the playlist for each requested track.
            for (PlaylistTrack track : removedTracks) {
                List<PlaylistTrack> list = playlist.tracks;
                List<PlaylistTrack> selection = new ArrayList<>();

                // Matches by isSameTrack, not by equality.
                for (PlaylistTrack candidate : list) {
                    if (candidate.isSameTrack(track)) {
                        selection.add(candidate);
                    }
                }

                if (!selection.isEmpty()) {
                    // Only the first of several matching tracks is removed.
                    if (selection.size() >= 2) {
                        String message = "There are multiple tracks with id=" + track.getId() + ", " +
                                "order=" + track.getOrder() + " in playlist.";
                        KKDebug.w(TAG, message);
                    }

                    // A requested track with no match is ignored.
                    tracks.add(CollectionsKt.first(selection));
                }
            }

            playlist.tracks.removeAll(tracks);

            // Without reorder, the orders of the remaining tracks keep the gaps left by removed
            // ones.
            if (reorder) {
                reorderTracks();
            }

            List<String> descriptions = new ArrayList<>(tracks.size());
            for (PlaylistTrack x : tracks) {
                descriptions.add("PlaylistTrack(id=" + x.getId() + ", order=" + x.getOrder() + ")");
            }
            KKDebug.i("Playlist tracks are removed. removedTracks=" + descriptions);
            // The listener is notified even when nothing matched.
            EventListener listener = this.listener;

            if (listener != null) {
                listener.onPlaylistChanged(this);
            }
        }
    }
    /**
     * Returns true and notifies only when the mode changes.
     */
    public final boolean updatePlayMode(@NotNull PlayMode playMode) {
        if (this.playMode == playMode) {
            return false;
        }

        this.playMode = playMode;
        EventListener listener = this.listener;

        if (listener != null) {
            listener.onPlayModeChanged(playMode);
        }

        return true;
    }
    @Override
    public void changePlayMode(
            @NotNull PlayMode playMode,
            @Nullable List<String> tags,
            @Nullable String title) {
        // Reordering and the playlist notification happen only when the mode actually changed.
        synchronized (lock) {
            if (updatePlayMode(playMode)) {
                applyPlayMode(playMode, playlist);
                EventListener listener = this.listener;

                if (listener != null) {
                    listener.onPlaylistChanged(this);
                }
            }
        }
    }

    /**
     * SHUFFLE shuffles playlist.tracks in place, and every other mode sorts by order. Every call
     * logs and dumps the playlist.
     */
    public final void applyPlayMode(PlayMode playMode, Playlist playlist) {
        if (PlayMode.SHUFFLE == playMode) {
            List<PlaylistTrack> tracks = playlist != null ? playlist.tracks : null;

            if (tracks != null) {
                Collections.shuffle(tracks);
            }
        } else {
            List<PlaylistTrack> tracks = playlist != null ? playlist.tracks : null;

            if (tracks != null) {
                ListSorter.sort(tracks, (x, y) -> x.getOrder() - y.getOrder());
            }
        }

        KKDebug.i("Playlist play mode is changed to " + playMode.name() + ".");
        log(TAG);
    }
    // Renumbers the tracks by their position and updates the focused track to match.
    public final void reorderTracks() {
        // In SHUFFLE the list is first sorted by order, so renumbering follows the previous order.
        // The list stays sorted until applyPlayMode shuffles it again.
        if (PlayMode.SHUFFLE == playMode) {
            List<PlaylistTrack> tracks = playlist.tracks;
            ListSorter.sort(tracks, (first, second) -> first.getOrder() - second.getOrder());
        }

        // Stays true until the focus is updated: only the first track sharing the focused track's
        // encryptedSongId passes its id and order to currentTrack.
        boolean focusUpdated = true;

        for (PlaylistTrack track : playlist.tracks) {
            // Orders are 1-based positions, found by searching the list.
            int order = TrackIndexFinder.indexOf(playlist.tracks, track) + 1;
            // The item id is the hash of the song id with the order appended. For example, song id
            // "abc" at order 2 hashes "abc2", so a moved track gets a new id.
            long metaStartId = (track.getContentItem().encryptedSongId + order).hashCode();
            track.setItemId(metaStartId);
            track.setOrder(order);

            ContentItem currentItem;
            String currentSongId;
            if (currentTrack != null && (currentItem = currentTrack.getContentItem()) != null) {
                currentSongId = currentItem.encryptedSongId;
            } else {
                currentSongId = null;
            }
            boolean matched = Objects.equals(currentSongId, track.getContentItem().encryptedSongId);

            if (focusUpdated && matched) {
                if (null != currentTrack) {
                    currentTrack.setItemId(metaStartId);
                }

                if (null != currentTrack) {
                    currentTrack.setOrder(order);
                }

                focusUpdated = false;
            }
        }
    }
    public final @Nullable PlaylistTrack peekCurrentTrack() {
        return currentTrack;
    }
    public final void setListenerField(@Nullable EventListener listener) {
        this.listener = listener;
    }
    public final @Nullable EventListener getListenerField() {
        return this.listener;
    }
    public final void setIndexOffsetField(int indexOffset) {
        this.indexOffset = indexOffset;
    }
    /**
     * Returns indexOffset.
     */
    public final int getCountValue() {
        return this.indexOffset;
    }
    public final void setPlaylistField(@NotNull Playlist playlist) {
        this.playlist = playlist;
    }
    public final @NotNull Playlist getPlaylistField() {
        return this.playlist;
    }

    /**
     * Clears and refills the current list in place, so a list stored by setTags is modified. A
     * null argument leaves it empty.
     */
    public final void replaceTags(@Nullable List<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags != null ? tags : ListUtils.emptyList());
    }
    public final @NotNull String getPlaylistTitle() {
        return this.title;
    }
    public final void setCurrentTrackField(@Nullable PlaylistTrack currentTrack) {
        this.currentTrack = currentTrack;
    }
    public final void setRepeatModeField(@NotNull SeparateRepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }
    public final @NotNull SeparateRepeatMode getRepeatModeField() {
        return this.repeatMode;
    }
    public final void setPlayModeField(@NotNull PlayMode playMode) {
        this.playMode = playMode;
    }
    public final @NotNull PlayMode getPlayModeField() {
        return this.playMode;
    }
    public final void setPlaylistTitle(@NotNull String title) {
        this.title = title;
    }
    public final void setTags(@NotNull List<String> tags) {
        this.tags = tags;
    }
    public final @NotNull List<String> getTags() {
        return this.tags;
    }
    /**
     * No members; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
