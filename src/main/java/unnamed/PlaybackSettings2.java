/*
 * Holds playback preferences: media type, item limit, shuffle flag, default tab and an optional
 * timestamp. A Builder collects them and copies them into a new instance on build. Builder and
 * class start from the same AppSettings defaults, and timestampSet records whether a timestamp was
 * supplied, so a timestamp of 0 can be told apart from none.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSettings2 {

    /**
     * The builder is mutable and reusable. Each build call returns a new PlaybackSettings2, and
     * later setter calls do not change instances already built.
     */
    public static final class Builder {

        public long timestamp;
        @NonNull
        public AppSettings.Media.Type mediaType = AppSettings.Media.DefaultType.INSTANCE;
        public int itemLimit = AppSettings.Limits.ItemCount.defaultValue();
        public boolean shuffleEnabled;
        @NonNull
        public AppSettings.Media.Tab defaultTab = AppSettings.Media.Tab.DefaultTab.INSTANCE;
        /**
         * Turned on only by setTimestamp; nothing in the builder turns it off again.
         */
        public boolean timestampSet;

        /**
         * Copies all six fields through the instance setters, whose null checks throw if a public
         * builder field was set to null directly.
         */
        @NonNull
        public final PlaybackSettings2 build() {
            PlaybackSettings2 playbackSettings2 = new PlaybackSettings2();
            playbackSettings2.setMediaType(this.mediaType);
            playbackSettings2.setItemLimit(this.itemLimit);
            playbackSettings2.setShuffleEnabled(this.shuffleEnabled);
            playbackSettings2.setDefaultTab(this.defaultTab);
            playbackSettings2.setTimestampSet(this.timestampSet);
            playbackSettings2.setTimestamp(this.timestamp);

            return playbackSettings2;
        }

        @NonNull
        public final Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            this.timestampSet = true;
            return this;
        }

        @NonNull
        public final Builder setDefaultTab(@NonNull AppSettings.Media.Tab defaultTab) {
            Intrinsics.checkNotNullParameter(defaultTab, "defaultTab");

            this.defaultTab = defaultTab;
            return this;
        }

        @NonNull
        public final Builder setItemLimit(@IntRange(from = 2) int itemLimit) {
            this.itemLimit = itemLimit;
            return this;
        }

        @NonNull
        public final Builder setMediaType(@NonNull AppSettings.Media.Type mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");

            this.mediaType = mediaType;
            return this;
        }

        @NonNull
        public final Builder setShuffleEnabled(boolean shuffleEnabled) {
            this.shuffleEnabled = shuffleEnabled;
            return this;
        }
    }

    @NonNull
    public AppSettings.Media.Type mediaType;
    public int itemLimit;
    public boolean shuffleEnabled;
    @NonNull
    public AppSettings.Media.Tab defaultTab;
    public boolean timestampSet;
    public long timestamp;

    public final long getTimestamp() {
        return this.timestamp;
    }

    @NonNull
    public final AppSettings.Media.Tab getDefaultTab() {
        return this.defaultTab;
    }

    public final int getItemLimit() {
        return this.itemLimit;
    }

    @NonNull
    public final AppSettings.Media.Type getMediaType() {
        return this.mediaType;
    }

    public final boolean isTimestampSet() {
        return this.timestampSet;
    }

    public final boolean isShuffleEnabled() {
        return this.shuffleEnabled;
    }

    /**
     * Unlike Builder.setTimestamp, this leaves timestampSet alone, so callers change the two
     * separately.
     */
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTimestampSet(boolean timestampSet) {
        this.timestampSet = timestampSet;
    }

    public final void setDefaultTab(@NonNull AppSettings.Media.Tab bVar) {
        Intrinsics.checkNotNullParameter(bVar, "<set-?>");

        this.defaultTab = bVar;
    }

    public final void setItemLimit(int i) {
        this.itemLimit = i;
    }

    public final void setMediaType(@NonNull AppSettings.Media.Type gVar) {
        Intrinsics.checkNotNullParameter(gVar, "<set-?>");

        this.mediaType = gVar;
    }

    public final void setShuffleEnabled(boolean shuffle) {
        this.shuffleEnabled = shuffle;
    }

    /**
     * timestamp, timestampSet and shuffleEnabled keep the Java defaults of 0, false and false.
     */
    public PlaybackSettings2() {
        this.mediaType = AppSettings.Media.DefaultType.INSTANCE;
        this.itemLimit = AppSettings.Limits.ItemCount.defaultValue();
        this.defaultTab = AppSettings.Media.Tab.DefaultTab.INSTANCE;
    }
}
