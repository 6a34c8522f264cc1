package unnamed;

import org.json.JSONObject;

public class PlaybackSettings4 {

    /**
     * Float literals widened to double; 0.5 and 2.0 are exact in float, so the bounds are exact
     * too.
     */
    public static final double MIN_PLAYBACK_RATE = 0.5f;

    public static final double MAX_PLAYBACK_RATE = 2.0f;

    @lp2
    public final long[] queueIds;

    public boolean autoPlay;

    @lp2
    public final String sourceId;

    @lp2
    public final String sessionId;

    @lp2
    public final JSONObject metadata;

    public long startPosition;

    public double playbackRate;

    /**
     * No range check happens here; only Builder.setPlaybackRate checks the rate. The array is
     * stored as passed, so later edits to it show through.
     */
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

    @lp2
    public long[] getQueueIds() {
        return queueIds;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @lp2
    public String getSourceId() {return sourceId;}

    @lp2
    public String getSessionId() {return sessionId;}

    @lp2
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
     * Defaults: autoPlay true, startPosition -1, playbackRate 1.0. queueIds, sourceId, sessionId
     * and metadata stay null unless set.
     */
    public static class Builder {

        public long[] queueIds;

        public boolean autoPlay = true;

        @lp2
        public String sourceId;

        @lp2
        public String sessionId;

        @lp2
        public JSONObject metadata;

        public long startPosition = -1L;

        public double playbackRate = 1.0f;

        @sm2
        public PlaybackSettings4 build() {
            return new PlaybackSettings4(autoPlay, startPosition, playbackRate, queueIds, metadata, sourceId, sessionId, null);
        }

        @sm2
        public Builder setQueueIds(@sm2 long[] queueIds) {
            this.queueIds = queueIds;
            return this;
        }

        @sm2
        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        @sm2
        public Builder setSourceId(@lp2 String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        @sm2
        public Builder setSessionId(@lp2 String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @sm2
        public Builder setMetadata(@lp2 JSONObject metadata) {
            this.metadata = metadata;
            return this;
        }

        @sm2
        public Builder setStartPosition(long startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        @sm2
        public Builder setPlaybackRate(double playbackRate) {
            // Bounds are inclusive: 0.5 and 2.0 pass, 2.01 throws. NaN is rejected too, because
            // Double.compare orders it above every other double.
            if (Double.compare(playbackRate, MAX_PLAYBACK_RATE) > 0 || Double.compare(playbackRate,MIN_PLAYBACK_RATE) < 0) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            this.playbackRate = playbackRate;
            return this;
        }
    }
}
