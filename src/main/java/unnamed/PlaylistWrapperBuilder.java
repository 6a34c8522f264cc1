/*
 * Gathers playback settings through chained setters and turns them into a configured
 * PlaylistWrapper in build. build picks the wrapper from the playlist's runtime type and pushes
 * content mode, repeat mode, play mode, queue data and options into it. It then settles the start
 * index: an explicit index is overridden in turn by a start position, a track row id and an
 * encrypted track id, whichever are set. An out-of-range result falls back to 0. In shuffle mode
 * the start track moves to the front of the playlist's own track list, so build changes the
 * Playlist it was given. Builder state, including the resolved startIndex, persists after build.
 */
package unnamed;

import java.util.List;
import dagger.Lazy;
import javax.inject.Inject;
import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.common.media.wrapper.LocalPlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PodcastPlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;

/**
 * A builder class for constructing and configuring a fully initialized [PlaylistWrapper] instance.
 *
 * <p>This class provides a fluent API for setting various playback parameters such as the
 * playlist source, repeat mode, play mode, starting track, and playback options. It also handles
 * logic related to track positions, start indices, shuffling behavior, and delegation to concrete
 * [PlaylistWrapper] implementations depending on content type (stream, podcast, or local).
 *
 * <p>Call [build] to assemble and return a fully configured [PlaylistWrapper] instance.
 */
public final class PlaylistWrapperBuilder {

    @NotNull
    public static final String TAG = "PlaylistWrapperBuilder";

    /**
     * -1 means unset; otherwise build converts it to an index with BoolUtils.indexOfPosition.
     */
    public int startPosition;
    /**
     * -1 means unset; setStartIndex resets it to -1 so an earlier row id does not override the
     * explicit index.
     */
    public long startTrackRowId;
    @NotNull
    public String startTrackEncryptedId;
    /**
     * Starts at -1, which is out of range, so when no start source is set build falls back to
     * index 0.
     */
    public int startIndex;
    /**
     * Passed to setPosition on the wrapper as it stands; it defaults to 0 and is not
     * bounds-checked.
     */
    public int queueIndex;
    @Nullable
    public Playlist playlist;
    @NotNull
    public MediaContentMode contentMode;
    @NotNull
    public SeparateRepeatMode repeatMode;
    @NotNull
    public PlayMode playMode;
    @Nullable
    public List<String> trackIds;
    @Nullable
    public String queueTitle;
    @NotNull
    public PlaybackAction playFrom;
    public boolean autoPlay;
    /**
     * These are Lazy providers, so build obtains only the wrapper type it chooses.
     */
    @NotNull
    public final Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy;
    @NotNull
    public final Lazy<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy;
    @NotNull
    public final Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy;

    @NotNull
    public static final PlaylistWrapperBuilder.BuilderDefaults Companion = new PlaylistWrapperBuilder.BuilderDefaults(null);


    @Inject
    public PlaylistWrapperBuilder(@NotNull Lazy<StreamPlaylistWrapper> streamPlaylistWrapperLazy,
                                  @NotNull Lazy<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy,
                                  @NotNull Lazy<LocalPlaylistWrapper> localPlaylistWrapperLazy) {
        Intrinsics.checkNotNullParameter(streamPlaylistWrapperLazy, "streamPlaylistWrapperLazy");
        Intrinsics.checkNotNullParameter(podcastPlaylistWrapperLazy, "podcastPlaylistWrapperLazy");
        Intrinsics.checkNotNullParameter(localPlaylistWrapperLazy, "localPlaylistWrapperLazy");
        this.streamPlaylistWrapperLazy = streamPlaylistWrapperLazy;
        this.podcastPlaylistWrapperLazy = podcastPlaylistWrapperLazy;
        this.localPlaylistWrapperLazy = localPlaylistWrapperLazy;

        this.startPosition = -1;
        this.startTrackRowId = -1;
        this.startTrackEncryptedId = "";
        this.startIndex = -1;
        this.contentMode = MediaContentMode.NORMAL;
        this.repeatMode = SeparateRepeatMode.NO_REPEAT;
        this.playMode = PlayMode.STANDARD;
        PlaybackAction defaultPlayFrom = PlaybackAction.initDefault();
        Intrinsics.checkNotNullExpressionValue(defaultPlayFrom, "initDefault(...)");
        this.playFrom = defaultPlayFrom;
        this.autoPlay = true;
    }

    @Deprecated(message = "Pass value to player directly.")
    @NotNull
    public PlaylistWrapperBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * Builds and returns a fully configured [PlaylistWrapper] instance based on the builder's current state.
     *
     * <p>This method selects the appropriate [PlaylistWrapper] implementation (stream, podcast, or local)
     * depending on the type of [Playlist] being used. It applies all configured settings, resolves the
     * start index and resets it to 0 when it is out of bounds.
     *
     * @return A fully configured [PlaylistWrapper].
     * @throws IllegalArgumentException If the required playlist is null.
     */
    @NotNull
    public PlaylistWrapper build() throws IllegalArgumentException {
        PlaylistWrapper playlistWrapper;
        Playlist playlist = this.playlist;
        // The null check happens here rather than in setPlaylist, which accepts null.
        if (playlist == null) {
            throw new IllegalArgumentException("Playlist must not be null.");
        } else {
            // PlaylistItem goes to the stream wrapper, PodcastEpisodePlaylist to the podcast
            // wrapper, and any other Playlist to the local one.
            if (playlist instanceof PlaylistItem) {
                playlistWrapper = this.streamPlaylistWrapperLazy.get();
            } else if (playlist instanceof PodcastEpisodePlaylist) {
                playlistWrapper = this.podcastPlaylistWrapperLazy.get();
            } else {
                playlistWrapper = this.localPlaylistWrapperLazy.get();
            }
        }

        // Settings go into the wrapper before the start index is resolved; changePlayMode receives
        // trackIds and queueTitle, either of which may be null.
        playlistWrapper.setPlaylist(playlist);
        playlistWrapper.setPlaybackState(this.contentMode);
        playlistWrapper.setRepeatMode(this.repeatMode);
        playlistWrapper.changePlayMode(this.playMode, this.trackIds, this.queueTitle);
        playlistWrapper.setPlaybackOptions(this.playFrom);

        int startPosition = this.startPosition;
        List<Integer> startTrackIndex;
        if (startPosition != -1) {
            this.startIndex = BoolUtils.indexOfPosition(playlist, startPosition);
        }

        // A row-id lookup replaces any earlier result with its first matching index, or with 0
        // when no track has that row id. The local startPosition is reused here only as a
        // temporary.
        if (this.startTrackRowId != -1L) {
            startTrackIndex = BoolUtils.indicesOfTrackRowId(playlist, this.startTrackRowId);
            if (startTrackIndex.isEmpty()) {
                startPosition = 0;
            } else {
                Integer first = (Integer) startTrackIndex.get(0);
                Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                startPosition = first;
            }
            this.startIndex = startPosition;
        }

        // Checked last, so the encrypted id wins over both the position and the row id.
        if (this.startTrackEncryptedId.length() > 0) {
            this.startIndex = TrackExtensionKt.getIndexByTrackId(playlist, this.startTrackEncryptedId);
        }

        int startIndex = this.startIndex;

        // For example, with 5 tracks a resolved index of 7 becomes 0, and so does the initial -1
        // left when nothing was set. An empty track list turns any index into 0.
        if (startIndex < 0 || startIndex >= playlist.tracks.size()) {
            this.startIndex = 0;
            KKDebug.w(TAG, "startIndex is out of bounds, resetting to 0");

        }

        // Example: tracks [A,B,C,D,E] with startIndex 3 become [D,A,B,C,E] with startIndex 0; this
        // edits playlist.tracks in place.
        if (this.startIndex != 0 && PlayMode.SHUFFLE == this.playMode) {
            KKDebug.d(TAG, "Moving startIndex track to the first position in the playlist");
            PlaylistTrack pt = playlist.tracks.get(this.startIndex);
            playlist.tracks.remove(pt);
            playlist.tracks.add(0, pt);
            this.startIndex = 0;
        }

        // The same resolved index feeds moveToPosition, setIndexOffset and setCursor, while
        // setPosition takes queueIndex instead.
        playlistWrapper.moveToPosition(this.startIndex);
        playlistWrapper.setIndexOffset(this.startIndex);
        playlistWrapper.setPosition(this.queueIndex);
        playlistWrapper.setCursor(this.startIndex);
        // autoPlay, true unless changed, becomes the wrapper's enabled flag.
        playlistWrapper.setEnabled(this.autoPlay);
        Intrinsics.checkNotNull(playlistWrapper);
        return playlistWrapper;
    }

    @NotNull
    public PlaylistWrapperBuilder setContentMode(@NotNull MediaContentMode contentMode) {
        Intrinsics.checkNotNullParameter(contentMode, "contentMode");
        this.contentMode = contentMode;
        return this;
    }

    @NotNull
    public PlaylistWrapperBuilder setQueueTitle(@Nullable String queueTitle) {
        this.queueTitle = queueTitle;
        return this;
    }

    @NotNull
    public PlaylistWrapperBuilder setTrackIds(@Nullable List<String> trackIds) {
        this.trackIds = trackIds;
        return this;
    }

    @NotNull
    public PlaylistWrapperBuilder setPlayFrom(@NotNull PlaybackAction playFrom) {
        Intrinsics.checkNotNullParameter(playFrom, "playFrom");
        this.playFrom = playFrom;
        return this;
    }

    @NotNull
    public PlaylistWrapperBuilder setPlayMode(@NotNull PlayMode playMode) {
        Intrinsics.checkNotNullParameter(playMode, "playMode");
        this.playMode = playMode;
        return this;
    }

    /**
     * Null is stored without complaint; build throws IllegalArgumentException for it.
     */
    @NotNull
    public PlaylistWrapperBuilder setPlaylist(@Nullable Playlist playlist) {
        this.playlist = playlist;
        return this;
    }

    @NotNull
    public PlaylistWrapperBuilder setRepeatMode(@NotNull SeparateRepeatMode repeatMode) {
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        this.repeatMode = repeatMode;
        return this;
    }

    /**
     * Clears only the row id; a start position or encrypted id set on this builder still overrides
     * this index in build.
     */
    @NotNull
    public PlaylistWrapperBuilder setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        this.startTrackRowId = -1L;
        return this;
    }

    @Deprecated(message = "Pass value to player directly.")
    @NotNull
    public PlaylistWrapperBuilder setQueueIndex(int queueIndex) {
        this.queueIndex = queueIndex;
        return this;
    }

    /**
     * Passing an empty string switches this source off again.
     */
    @NotNull
    public PlaylistWrapperBuilder setStartTrackEncryptedId(@NotNull String startTrackEncryptedId) {
        Intrinsics.checkNotNullParameter(startTrackEncryptedId, "startTrackEncryptedId");
        this.startTrackEncryptedId = startTrackEncryptedId;
        return this;
    }

    /**
     * Passing -1 switches this source off; any other value overrides both the explicit index and
     * the start position.
     */
    @NotNull
    public PlaylistWrapperBuilder setStartTrackRowId(long startTrackRowId) {
        this.startTrackRowId = startTrackRowId;
        return this;
    }

    /**
     * build reads this through BoolUtils.indexOfPosition, not as a raw index; -1 switches it off.
     */
    @NotNull
    public PlaylistWrapperBuilder setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public static final class BuilderDefaults {
        public BuilderDefaults(DefaultConstructorMarker marker) {
            this();
        }

        public BuilderDefaults() {
        }
    }
}
