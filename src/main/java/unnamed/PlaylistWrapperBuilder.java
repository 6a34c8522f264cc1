package unnamed;

import java.util.List;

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

    @Gm2
    public static final String TAG = "PlaylistWrapperBuilder";

    public int startPosition;
    public long startTrackRowId;
    @Gm2
    public String startTrackEncryptedId;
    public int startIndex;
    public int queueIndex;
    @jp2
    public Playlist playlist;
    @Gm2
    public ContentMode contentMode;
    @Gm2
    public RepeatMode repeatMode;
    @Gm2
    public PlayMode playMode;
    @jp2
    public List<String> trackIds;
    @jp2
    public String queueTitle;
    @Gm2
    public PlaybackAction playFrom;
    public boolean autoPlay;
    @Gm2
    public final qs1<StreamPlaylistWrapper> streamPlaylistWrapperLazy;
    @Gm2
    public final qs1<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy;
    @Gm2
    public final qs1<LocalPlaylistWrapper> localPlaylistWrapperLazy;

    @Gm2
    public static final PlaylistWrapperBuilder.BuilderDefaults Companion = new PlaylistWrapperBuilder.BuilderDefaults(null);


    @Hc1
    public PlaylistWrapperBuilder(@Gm2 qs1<StreamPlaylistWrapper> streamPlaylistWrapperLazy,
                                  @Gm2 qs1<PodcastPlaylistWrapper> podcastPlaylistWrapperLazy,
                                  @Gm2 qs1<LocalPlaylistWrapper> localPlaylistWrapperLazy) {
        Eg1.p(streamPlaylistWrapperLazy, "streamPlaylistWrapperLazy");
        Eg1.p(podcastPlaylistWrapperLazy, "podcastPlaylistWrapperLazy");
        Eg1.p(localPlaylistWrapperLazy, "localPlaylistWrapperLazy");
        this.streamPlaylistWrapperLazy = streamPlaylistWrapperLazy;
        this.podcastPlaylistWrapperLazy = podcastPlaylistWrapperLazy;
        this.localPlaylistWrapperLazy = localPlaylistWrapperLazy;

        // -1 marks the numeric start settings as unset. The encrypted id is used only when it is
        // non-empty.
        this.startPosition = -1;
        this.startTrackRowId = -1;
        this.startTrackEncryptedId = "";
        this.startIndex = -1;
        this.contentMode = ContentMode.NORMAL;
        this.repeatMode = RepeatMode.NO_REPEAT;
        this.playMode = PlayMode.STANDARD;
        PlaybackAction defaultPlayFrom = PlaybackAction.initDefault();
        Eg1.o(defaultPlayFrom, "initDefault(...)");
        this.playFrom = defaultPlayFrom;
        this.autoPlay = true;
    }

    /**
     * autoPlay defaults to true and ends up in setEnabled on the built wrapper.
     */
    @zh0(message = "Pass value to player directly.")
    @Gm2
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
    @Gm2
    public PlaylistWrapper build() throws IllegalArgumentException {
        PlaylistWrapper playlistWrapper;
        Playlist playlist = this.playlist;
        // The check runs before any wrapper is obtained, so a missing playlist touches no lazy
        // provider.
        if (playlist == null) {
            throw new IllegalArgumentException("Playlist must not be null.");
        } else {
            // PlaylistItem maps to the stream wrapper and PodcastEpisodePlaylist to the podcast
            // wrapper. Every other Playlist type falls through to the local wrapper.
            if (playlist instanceof PlaylistItem) {
                playlistWrapper = this.streamPlaylistWrapperLazy.get();
            } else if (playlist instanceof PodcastEpisodePlaylist) {
                playlistWrapper = this.podcastPlaylistWrapperLazy.get();
            } else {
                playlistWrapper = this.localPlaylistWrapperLazy.get();
            }
        }

        playlistWrapper.setPlaylist(playlist);
        playlistWrapper.setPlaybackState(this.contentMode);
        playlistWrapper.setRepeatMode(this.repeatMode);
        playlistWrapper.changePlayMode(this.playMode, this.trackIds, this.queueTitle);
        playlistWrapper.setPlaybackOptions(this.playFrom);

        int startPosition = this.startPosition;
        List<Integer> startTrackIndex;
        // Start sources are applied in a fixed order, and each later one overwrites startIndex.
        // The encrypted id wins over the row id, the row id over startPosition, and startPosition
        // over a value set with setStartIndex.
        if (startPosition != -1) {
            this.startIndex = BoolUtils.indexOfPosition(playlist, startPosition);
        }

        if (this.startTrackRowId != -1L) {
            startTrackIndex = BoolUtils.indicesOfTrackRowId(playlist, this.startTrackRowId);
            // When the row id is not found, the start is 0. When it appears more than once, the
            // first match is used.
            if (startTrackIndex.isEmpty()) {
                startPosition = 0;
            } else {
                Integer first = (Integer) startTrackIndex.get(0);
                Eg1.o(first, "get(...)");
                startPosition = first;
            }
            this.startIndex = startPosition;
        }

        if (this.startTrackEncryptedId.length() > 0) {
            this.startIndex = MenuUtils2.indexOfEncryptedId(playlist, this.startTrackEncryptedId);
        }

        int startIndex = this.startIndex;

        // This also covers an empty playlist. There every index is out of range, so startIndex
        // becomes 0 and the shuffle step below is skipped.
        if (startIndex < 0 || startIndex >= playlist.tracks.size()) {
            this.startIndex = 0;
            Logger4.warn(TAG, "startIndex is out of bounds, resetting to 0");

        }

        // In shuffle mode the chosen track is moved to the front of the caller's own track list.
        // For example, with startIndex 3, the track at 3 moves to 0, tracks 0–2 shift to 1–3, and
        // startIndex becomes 0.
        if (this.startIndex != 0 && PlayMode.SHUFFLE == this.playMode) {
            Logger4.debug(TAG, "Moving startIndex track to the first position in the playlist");
            PlaylistTrack pt = playlist.tracks.get(this.startIndex);
            playlist.tracks.remove(pt);
            playlist.tracks.add(0, pt);
            this.startIndex = 0;
        }

        // startIndex drives the move, the offset and the cursor. queueIndex is passed separately
        // to setPosition.
        playlistWrapper.moveToPosition(this.startIndex);
        playlistWrapper.setIndexOffset(this.startIndex);
        playlistWrapper.setPosition(this.queueIndex);
        playlistWrapper.setCursor(this.startIndex);
        playlistWrapper.setEnabled(this.autoPlay);
        Eg1.m(playlistWrapper);
        return playlistWrapper;
    }

    @Gm2
    public PlaylistWrapperBuilder setContentMode(@Gm2 ContentMode contentMode) {
        Eg1.p(contentMode, "contentMode");
        this.contentMode = contentMode;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setQueueTitle(@jp2 String queueTitle) {
        this.queueTitle = queueTitle;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setTrackIds(@jp2 List<String> trackIds) {
        this.trackIds = trackIds;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setPlayFrom(@Gm2 PlaybackAction playFrom) {
        Eg1.p(playFrom, "playFrom");
        this.playFrom = playFrom;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setPlayMode(@Gm2 PlayMode playMode) {
        Eg1.p(playMode, "playMode");
        this.playMode = playMode;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setPlaylist(@jp2 Playlist playlist) {
        this.playlist = playlist;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setRepeatMode(@Gm2 RepeatMode repeatMode) {
        Eg1.p(repeatMode, "repeatMode");
        this.repeatMode = repeatMode;
        return this;
    }

    /**
     * Clears the row id so that it cannot override this index. A start position or encrypted id
     * set earlier still overrides it in build.
     */
    @Gm2
    public PlaylistWrapperBuilder setStartIndex(int startIndex) {
        this.startIndex = startIndex;
        this.startTrackRowId = -1L;
        return this;
    }

    @zh0(message = "Pass value to player directly.")
    @Gm2
    public PlaylistWrapperBuilder setQueueIndex(int queueIndex) {
        this.queueIndex = queueIndex;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setStartTrackEncryptedId(@Gm2 String startTrackEncryptedId) {
        Eg1.p(startTrackEncryptedId, "startTrackEncryptedId");
        this.startTrackEncryptedId = startTrackEncryptedId;
        return this;
    }

    /**
     * Takes precedence over setStartIndex and setStartPosition regardless of call order, because
     * build applies it after them.
     */
    @Gm2
    public PlaylistWrapperBuilder setStartTrackRowId(long startTrackRowId) {
        this.startTrackRowId = startTrackRowId;
        return this;
    }

    @Gm2
    public PlaylistWrapperBuilder setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public static final class BuilderDefaults {
        public BuilderDefaults(Qb0 marker) {
            this();
        }

        public BuilderDefaults() {
        }
    }
}
