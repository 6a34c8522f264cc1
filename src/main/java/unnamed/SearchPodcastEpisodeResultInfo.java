/*
 * Mutable holder for one podcast episode search result, made of four non-null strings: id, title,
 * subtitle and image. It follows the Kotlin data-class shape. The componentN accessors, copy,
 * equals, hashCode and toString all work over the four fields in id, title, subtitle, image order.
 * The bit-mask constructor fills omitted arguments with empty strings, while copy$default fills
 * them with the source object's current values. The setters and the four-argument constructor
 * reject null arguments through Intrinsics.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchPodcastEpisodeResultInfo {
    @NotNull
    public String id;
    @NotNull
    public String image;
    @NotNull
    public String subtitle;
    @NotNull
    public String title;

    /**
     * Mask 15 sets all four bits, so every field starts as the empty string and the null arguments
     * are never used.
     */
    public SearchPodcastEpisodeResultInfo() {
        this(null, null, null, null, 15, null);
    }

    /**
     * A set bit keeps the source's value for that field. For example, mask 5 (bits 1 and 4) keeps
     * id and subtitle and takes title and image from the arguments; marker is ignored.
     */
    public static SearchPodcastEpisodeResultInfo copy$default(SearchPodcastEpisodeResultInfo info, String id, String title, String subtitle, String image, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = info.id;
        }
        if ((mask & 2) != 0) {
            title = info.title;
        }
        if ((mask & 4) != 0) {
            subtitle = info.subtitle;
        }
        if ((mask & 8) != 0) {
            image = info.image;
        }
        // The merged arguments still pass through copy's null checks, so a clear bit paired with a
        // null argument throws.
        return info.copy(id, title, subtitle, image);
    }

    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.subtitle;
    }

    @NotNull
    public final String component4() {
        return this.image;
    }

    @NotNull
    public final SearchPodcastEpisodeResultInfo copy(@NotNull String id, @NotNull String title, @NotNull String subtitle, @NotNull String image) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(image, "image");
        return new SearchPodcastEpisodeResultInfo(id, title, subtitle, image);
    }

    /**
     * Compares the four strings in order with null-tolerant equality and stops at the first
     * mismatch. Any object that is not a SearchPodcastEpisodeResultInfo, including null, is
     * unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPodcastEpisodeResultInfo)) {
            return false;
        }
        SearchPodcastEpisodeResultInfo other = (SearchPodcastEpisodeResultInfo) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with a multiplier of 31, consistent with equals. It calls
        // hashCode on each field directly, so every field must be non-null.
        return ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.image.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchStreamPodcastEpisodeResultInfo(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", subtitle=");
        stringBuilder.append(this.subtitle);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public SearchPodcastEpisodeResultInfo(@NotNull String id, @NotNull String title, @NotNull String subtitle, @NotNull String image) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    // Each bit of mask marks an argument that falls back to the empty string.
    public SearchPodcastEpisodeResultInfo(String id, String title, String subtitle, String image, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) replaces title and subtitle with empty strings and
        // keeps id and image as passed. The delegated constructor then rejects any remaining null.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : subtitle, (mask & 8) != 0 ? "" : image);
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getImage() {
        return this.image;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Rejects null through Intrinsics before assigning, matching the constructor's checks.
     */
    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(@NotNull String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setSubtitle(@NotNull String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
