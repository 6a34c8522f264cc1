/*
 * JSON response wrapper whose data field holds a Data object, which in turn holds the song. Either
 * level may be null, so readers must check both before using the SongResponse.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Response with song detail
 */
public final class SongResponse2 {

    @JsonName("data")
    @Nullable
    private Data data;

    @Nullable
    public final Data getData() {
        return this.data;
    }

    public final void setData(@Nullable Data data) {
        this.data = data;
    }

    public static final class Data {
        @JsonName("song")
        @Nullable
        private SongResponse song;

        @Nullable
        public final SongResponse getSong() {
            return this.song;
        }

        public final void setSong(@Nullable SongResponse songResponse) {
            this.song = songResponse;
        }
    }
}
