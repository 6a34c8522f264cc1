package unnamed;

public interface EventListener2 {

    void onRepeatModeChanged(@NotNull RepeatMode repeatMode);

    void onPlayModeChanged(@NotNull PlayMode playMode);

    void onPlaylistChanged(@NotNull PlaylistWrapper playlist);

    void onContentModeChanged(@NotNull ContentMode contentMode);

    /**
     * The track can be null, so implementations must handle the case of no current track.
     */
    void onTrackChanged(@Nullable4 PlaylistTrack track);

}
