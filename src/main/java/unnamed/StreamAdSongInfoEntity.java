package unnamed;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class StreamAdSongInfoEntity {
    @SerializedName("data")
    @NonNull
    private final StreamAdSongInfoBean data;

    public StreamAdSongInfoEntity(@NonNull StreamAdSongInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public static StreamAdSongInfoEntity copyWithDefaults(StreamAdSongInfoEntity streamAdSongInfoEntity, StreamAdSongInfoBean streamAdSongInfoBean, int i, Object obj) {
        if ((i & 1) != 0) {
            streamAdSongInfoBean = streamAdSongInfoEntity.data;
        }
        return streamAdSongInfoEntity.copy(streamAdSongInfoBean);
    }

    @NonNull
    public final StreamAdSongInfoBean getData() {
        return this.data;
    }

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

        public StreamAdSongInfoBean(@NonNull String str, @NonNull String str2, @NonNull String str3, int i, @NonNull String str4, @NonNull String str5, @NonNull String str6, @NonNull String str7) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "imageUrl");
            Intrinsics.checkNotNullParameter(str3, "audioUrl");
            Intrinsics.checkNotNullParameter(str4, "title");
            Intrinsics.checkNotNullParameter(str5, "subtitle");
            Intrinsics.checkNotNullParameter(str6, "");
            Intrinsics.checkNotNullParameter(str7, "");
            this.id = str;
            this.imageUrl = str2;
            this.audioUrl = str3;
            this.duration = i;
            this.title = str4;
            this.subtitle = str5;
            this.ctaText = str6;
            this.ctaUrl = str7;
        }

        public static StreamAdSongInfoBean copyWithDefaults(StreamAdSongInfoBean bean, String str, String str2, String str3, int i, String str4, String str5, String str6, String str7, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = bean.id;
            }
            if ((i2 & 2) != 0) {
                str2 = bean.imageUrl;
            }

            if ((i2 & 4) != 0) {
                str3 = bean.audioUrl;
            }

            if ((i2 & 8) != 0) {
                i = bean.duration;
            }

            if ((i2 & 16) != 0) {
                str4 = bean.title;
            }

            if ((i2 & 32) != 0) {
                str5 = bean.subtitle;
            }

            if ((i2 & 64) != 0) {
                str6 = bean.ctaText;
            }

            if ((i2 & 128) != 0) {
                str7 = bean.ctaUrl;
            }

            return bean.copy(str, str2, str3, i, str4, str5, str6, str7);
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

        @Override
        public int hashCode() {
            return (((((((((((((this.id.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.audioUrl.hashCode()) * 31) + this.duration) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.ctaText.hashCode()) * 31) + this.ctaUrl.hashCode();
        }

        @NonNull
        public final StreamAdSongInfoBean copy(@NonNull String str, @NonNull String str2, @NonNull String str3, int i, @NonNull String str4, @NonNull String str5, @NonNull String str6, @NonNull String str7) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "imageUrl");
            Intrinsics.checkNotNullParameter(str3, "audioUrl");
            Intrinsics.checkNotNullParameter(str4, "title");
            Intrinsics.checkNotNullParameter(str5, "subtitle");
            Intrinsics.checkNotNullParameter(str6, "");
            Intrinsics.checkNotNullParameter(str7, "");
            return new StreamAdSongInfoBean(str, str2, str3, i, str4, str5, str6, str7);
        }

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

    @NonNull
    public final StreamAdSongInfoBean component1() {
        return this.data;
    }

    @NonNull
    public final StreamAdSongInfoEntity copy(@NonNull StreamAdSongInfoBean streamAdSongInfoBean) {
        Intrinsics.checkNotNullParameter(streamAdSongInfoBean, "data");
        return new StreamAdSongInfoEntity(streamAdSongInfoBean);
    }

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
