package unnamed;

/**
 * Response with song detail
 */
public final class SongResponse2 {

    /**
     * Both data and the song inside it may be missing, so callers must check both levels.
     */
    @JsonName("data")
    @Nullable4
    private Data data;

    @Nullable4
    public final Data getData() {
        return this.data;
    }

    public final void setData(@Nullable4 Data data) {
        this.data = data;
    }

    public static final class Data {
        @JsonName("song")
        @Nullable4
        private SongResponse song;

        @Nullable4
        public final SongResponse getSong() {
            return this.song;
        }

        public final void setSong(@Nullable4 SongResponse songResponse) {
            this.song = songResponse;
        }
    }
}
