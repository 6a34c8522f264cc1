/*
 * Holds the settings for starting playback: queue ids, an auto-play flag, source and session ids,
 * JSON metadata, a start position and a rate. The nested Builder supplies defaults and rejects a
 * rate outside 0.5 to 2.0; the constructor itself checks nothing and stores the array and JSON
 * references as given.
 */
package unnamed;

import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaybackSettings4 {

    /**
     * Declared double but given float literals; 0.5 and 2.0 are exact in both types, so no
     * precision is lost.
     */
    public static final double MIN_PLAYBACK_RATE = 0.5f;

    public static final double MAX_PLAYBACK_RATE = 2.0f;

    @Nullable
    public final long[] queueIds;

    public boolean autoPlay;

    @Nullable
    public final String sourceId;

    @Nullable
    public final String sessionId;

    @Nullable
    public final JSONObject metadata;

    public long startPosition;

    public double playbackRate;

    public PlaybackSettings4(
            boolean autoPlay,
            long startPosition,
            double playbackRate,
            long[] queueIds,
            JSONObject metadata,
            String sourceId,
            String sessionId,
            UtilityHolder2 holder) {

        this.autoPlay = autoPlay;
        this.startPosition = startPosition;
        this.playbackRate = playbackRate;
        this.queueIds = queueIds;
        this.metadata = metadata;
        this.sourceId = sourceId;
        this.sessionId = sessionId;
    }

    @Nullable
    public long[] getQueueIds() {
        return queueIds;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Nullable
    public String getSourceId() {return sourceId;}

    @Nullable
    public String getSessionId() {return sessionId;}

    @Nullable
    public JSONObject getMetadata() {
        return metadata;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    /**
     * A fresh builder gives auto-play on, start position -1, rate 1.0 and null for the rest; each
     * setter returns the builder so that calls can be chained.
     */
    public static class Builder {

        public long[] queueIds;

        public boolean autoPlay = true;

        @Nullable
        public String sourceId;

        @Nullable
        public String sessionId;

        @Nullable
        public JSONObject metadata;

        /**
         * -1 is the start position the built object gets when setStartPosition is never called.
         */
        public long startPosition = -1L;

        public double playbackRate = 1.0f;

        @NonNull
        public PlaybackSettings4 build() {
            // The builder's fields are passed as they stand, so the queue id array is shared with
            // the built object rather than copied.
            return new PlaybackSettings4(autoPlay, startPosition, playbackRate, queueIds, metadata, sourceId, sessionId, null);
        }

        @NonNull
        public Builder setQueueIds(@NonNull long[] queueIds) {
            this.queueIds = queueIds;
            return this;
        }

        @NonNull
        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        @NonNull
        public Builder setSourceId(@Nullable String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @NonNull
        public Builder setSessionId(@Nullable String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @NonNull
        public Builder setMetadata(@Nullable JSONObject metadata) {
            this.metadata = metadata;
            return this;
        }

        @NonNull
        public Builder setStartPosition(long startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        @NonNull
        public Builder setPlaybackRate(double playbackRate) {
            // Bounds are inclusive: 2.0 passes and 2.01 throws, as does NaN, because
            // Double.compare ranks NaN above every other value. A rejected rate leaves the earlier
            // one in place.
            if (Double.compare(playbackRate, MAX_PLAYBACK_RATE) > 0 || Double.compare(playbackRate,MIN_PLAYBACK_RATE) < 0) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            this.playbackRate = playbackRate;
            return this;
        }
    }
}
