/*
 * A Gson-mapped wrapper whose "data" key holds one StreamAdSongInfoBean of ids, image and audio
 * URLs, a duration, title, subtitle and a call-to-action text and URL. Both classes have the shape
 * of Kotlin data classes: constructor null checks, copy, copyWithDefaults for default arguments,
 * componentN accessors, and equals, hashCode and toString over their fields. Entity equality and
 * hashing delegate to the bean, which compares every field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class StreamAdSongInfoEntity {
    /**
     * Gson fills this field reflectively without calling the constructor, so the constructor's
     * null check covers only direct construction.
     */
    @SerializedName("data")
    @NonNull
    private final StreamAdSongInfoBean data;

    public StreamAdSongInfoEntity(@NonNull StreamAdSongInfoBean data) {
        // Throws for a null bean, so an entity built in code has data.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Helper for copy with a default argument: bit 1 of mask means the caller omitted data, so the
     * current data is reused; marker is ignored. Example: mask 1 returns a new entity equal to the
     * original.
     */
    public static StreamAdSongInfoEntity copyWithDefaults(StreamAdSongInfoEntity streamAdSongInfoEntity, StreamAdSongInfoBean streamAdSongInfoBean, int mask, Object marker) {
        if ((mask & 1) != 0) {
            streamAdSongInfoBean = streamAdSongInfoEntity.data;
        }
        return streamAdSongInfoEntity.copy(streamAdSongInfoBean);
    }

    @NonNull
    public final StreamAdSongInfoBean getData() {
        return this.data;
    }

    /**
     * Immutable holder of eight values, seven strings and an int duration, all set once in the
     * constructor.
     */
    public static final class StreamAdSongInfoBean {
        @SerializedName("id")
        @NonNull
        private final String id;
        @SerializedName("image_url")
        @NonNull
        private final String imageUrl;
        @SerializedName("audio_url")
        @NonNull
        private final String audioUrl;
        @SerializedName("duration")
        private final int duration;
        @SerializedName("title")
        @NonNull
        private final String title;
        @SerializedName("subtitle")
        @NonNull
        private final String subtitle;
        @SerializedName("cta_text")
        @NonNull
        private final String ctaText;
        @SerializedName("cta_url")
        @NonNull
        private final String ctaUrl;

        /**
         * Every String argument is null-checked and duration, an int, needs none; a null throws
         * before any field is set.
         */
        public StreamAdSongInfoBean(@NonNull String id, @NonNull String imageUrl, @NonNull String audioUrl, int duration, @NonNull String title, @NonNull String subtitle, @NonNull String ctaText, @NonNull String ctaUrl) {
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(ctaText, "");
            Intrinsics.checkNotNullParameter(ctaUrl, "");
            this.id = id;
            this.imageUrl = imageUrl;
            this.audioUrl = audioUrl;
            this.duration = duration;
            this.title = title;
            this.subtitle = subtitle;
            this.ctaText = ctaText;
            this.ctaUrl = ctaUrl;
        }

        /**
         * Each mask bit marks one omitted argument, replaced by the bean's current value: 1 id, 2
         * imageUrl, 4 audioUrl, 8 duration, 16 title, 32 subtitle, 64 ctaText, 128 ctaUrl.
         * Example: mask 17 (1 + 16) keeps id and title from the bean and takes the other six from
         * the arguments; marker is ignored.
         */
        public static StreamAdSongInfoBean copyWithDefaults(StreamAdSongInfoBean bean, String id, String imageUrl, String audioUrl, int duration, String title, String subtitle, String ctaText, String ctaUrl, int mask, Object marker) {
            if ((mask & 1) != 0) {
                id = bean.id;
            }
            if ((mask & 2) != 0) {
                imageUrl = bean.imageUrl;
            }

            if ((mask & 4) != 0) {
                audioUrl = bean.audioUrl;
            }

            if ((mask & 8) != 0) {
                duration = bean.duration;
            }

            if ((mask & 16) != 0) {
                title = bean.title;
            }

            if ((mask & 32) != 0) {
                subtitle = bean.subtitle;
            }

            if ((mask & 64) != 0) {
                ctaText = bean.ctaText;
            }

            if ((mask & 128) != 0) {
                ctaUrl = bean.ctaUrl;
            }

            // Delegates to copy, so the result is a new bean and the null checks run again on the
            // merged values.
            return bean.copy(id, imageUrl, audioUrl, duration, title, subtitle, ctaText, ctaUrl);
        }

        @NonNull
        public final String getId() {
            return this.id;
        }

        @NonNull
        public final String getImageUrl() {
            return this.imageUrl;
        }

        @NonNull
        public final String getAudioUrl() {
            return this.audioUrl;
        }

        public final int getDuration() {
            return this.duration;
        }

        @NonNull
        public final String getTitle() {
            return this.title;
        }

        /**
         * Compares all eight fields in declaration order and stops at the first difference;
         * duration by value, strings via null-safe areEqual.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StreamAdSongInfoBean)) {
                return false;
            }
            StreamAdSongInfoBean bean = (StreamAdSongInfoBean) obj;
            if (!Intrinsics.areEqual(this.id, bean.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, bean.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.audioUrl, bean.audioUrl)) {
                return false;
            }
            if (this.duration != bean.duration) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, bean.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, bean.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaText, bean.ctaText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaUrl, bean.ctaUrl)) {
                return false;
            }
            return true;
        }

        @NonNull
        public final String getSubtitle() {
            return this.subtitle;
        }

        @NonNull
        public final String getCtaText() {
            return this.ctaText;
        }

        @NonNull
        public final String getCtaUrl() {
            return this.ctaUrl;
        }

        /**
         * Folds the same eight fields with multiplier 31, matching equals, so equal beans hash
         * alike; int arithmetic wraps on overflow and duration enters as its raw value.
         */
        @Override
        public int hashCode() {
            return (((((((((((((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.audioUrl.hashCode()) * 31) + this.duration) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.ctaText.hashCode()) * 31) + this.ctaUrl.hashCode();
        }

        /**
         * Builds a fresh bean and leaves this one untouched; the fields are final, so copying is
         * the only way to get changed values.
         */
        @NonNull
        public final StreamAdSongInfoBean copy(@NonNull String id, @NonNull String imageUrl, @NonNull String audioUrl, int duration, @NonNull String title, @NonNull String subtitle, @NonNull String ctaText, @NonNull String ctaUrl) {
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            Intrinsics.checkNotNullParameter(ctaText, "");
            Intrinsics.checkNotNullParameter(ctaUrl, "");
            return new StreamAdSongInfoBean(id, imageUrl, audioUrl, duration, title, subtitle, ctaText, ctaUrl);
        }

        /**
         * componentN accessors follow constructor order, so component3 is audioUrl and component5
         * is title even though they are declared here out of sequence.
         */
        @NonNull
        public final String component3() {
            return this.audioUrl;
        }

        @NonNull
        public final String component7() {
            return this.ctaText;
        }

        @NonNull
        public final String component8() {
            return this.ctaUrl;
        }

        public final int component4() {
            return this.duration;
        }

        @NonNull
        public final String component1() {
            return this.id;
        }

        @NonNull
        public final String component2() {
            return this.imageUrl;
        }

        @NonNull
        public final String component6() {
            return this.subtitle;
        }

        @NonNull
        public final String component5() {
            return this.title;
        }

        @Override
        @NonNull
        public String toString() {
            return "StreamAdSongInfoBean(id=" + this.id + ", imageUrl=" + this.imageUrl + ", audioUrl=" + this.audioUrl + ", duration=" + this.duration + ", title=" + this.title + ", subtitle=" + this.subtitle + "" + this.ctaText + "" + this.ctaUrl + ")";
        }
    }

    /**
     * Lets Kotlin callers destructure an entity into its data.
     */
    @NonNull
    public final StreamAdSongInfoBean component1() {
        return this.data;
    }

    /**
     * Returns a new entity wrapping the given bean; the receiver's own data is not used.
     */
    @NonNull
    public final StreamAdSongInfoEntity copy(@NonNull StreamAdSongInfoBean streamAdSongInfoBean) {
        Intrinsics.checkNotNullParameter(streamAdSongInfoBean, "data");
        return new StreamAdSongInfoEntity(streamAdSongInfoBean);
    }

    /**
     * Equal when both wrap equal beans, so two entities with the same field values compare equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamAdSongInfoEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((StreamAdSongInfoEntity) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * Same as the bean's hash, so equal entities hash alike.
     */
    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "StreamAdSongInfoEntity(data=" + this.data + ")";
    }
}
