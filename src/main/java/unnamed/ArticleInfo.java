/*
 * Holds five string fields (id, title, cover URL, link, published date) as a value object with
 * field-wise equality, hashing and a text form. Every constructor and setter rejects null through
 * Intrinsics. The no-argument and mask constructors fill omitted fields with empty strings. copy
 * builds a new instance from five explicit values, and copyDefaults uses a bit mask to choose,
 * field by field, between the existing value and a given one before calling copy. The componentN
 * accessors return the fields in declaration order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleInfo {
    @NonNull
    public String id;
    @NonNull
    public String title;
    @NonNull
    public String coverURL;
    @NonNull
    public String link;
    @NonNull
    public String publishedDate;

    /**
     * Mask 31 is binary 11111, so the mask constructor replaces all five null arguments with empty
     * strings before the null checks run.
     */
    public ArticleInfo() {
        this(null, null, null, null, null, 31, null);
    }

    @NonNull
    public final String getId() {
        return id;
    }

    @NonNull
    public final String component1() {
        return id;
    }

    @NonNull
    public final String component2() {
        return title;
    }

    @NonNull
    public final String component3() {
        return coverURL;
    }

    @NonNull
    public final String component4() {
        return link;
    }

    @NonNull
    public final String component5() {
        return publishedDate;
    }

    @NonNull
    public final ArticleInfo copy(@NonNull String id, @NonNull String title, @NonNull String coverURL,
                                  @NonNull String link, @NonNull String publishedDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverURL, "coverURL");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(publishedDate, "publishedDate");
        return new ArticleInfo(id, title, coverURL, link, publishedDate);
    }

    /**
     * A set bit keeps the instance's own field and a clear bit takes the argument. For example,
     * mask 3 keeps id and title and takes the other three from the arguments, which copy then
     * null-checks. This is the reverse of the mask constructor, where a set bit means the empty
     * string.
     */
    public static ArticleInfo copyDefaults(ArticleInfo instance, String id, String title, String coverURL, String link, String publishedDate, int mask, Object other) {
        return instance.copy(
                (mask & 1) != 0 ? instance.id : id,
                (mask & 2) != 0 ? instance.title : title,
                (mask & 4) != 0 ? instance.coverURL : coverURL,
                (mask & 8) != 0 ? instance.link : link,
                (mask & 16) != 0 ? instance.publishedDate : publishedDate
        );
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes in order with multiplier 31, over the same fields that
        // equals compares, so equal instances hash alike. Because the fields are mutable, changing
        // one after the instance is stored in a hash-based collection changes its hash.
        return (((((id.hashCode() * 31 + title.hashCode()) * 31 + coverURL.hashCode()) * 31 + link.hashCode()) * 31 + publishedDate.hashCode()));
    }

    @Override
    @NonNull
    public String toString() {
        return "ArticleInfo(id=" + id + ", title=" + title + ", coverURL=" + coverURL + ", link=" + link + ", publishedDate=" + publishedDate + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference skips the field checks and falls through to return true.
        if (this != other) {
            if (!(other instanceof ArticleInfo)) {
                return false;
            } else {
                ArticleInfo it = (ArticleInfo)other;
                // Fields are compared in declaration order and the first mismatch returns false.
                // Intrinsics.areEqual treats two nulls as equal.
                if (!Intrinsics.areEqual(id, it.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(title, it.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(coverURL, it.coverURL)) {
                    return false;
                } else if (!Intrinsics.areEqual(link, it.link)) {
                    return false;
                } else if (!Intrinsics.areEqual(publishedDate, it.publishedDate)) {
                    return false;
                }
            }
        }

        return true;
    }

    // Constructors
    public ArticleInfo(@NonNull String id, @NonNull String title, @NonNull String coverURL,
                       @NonNull String link, @NonNull String publishedDate) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverURL, "coverURL");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(publishedDate, "publishedDate");
        this.id = id;
        this.title = title;
        this.coverURL = coverURL;
        this.link = link;
        this.publishedDate = publishedDate;
    }

    public ArticleInfo(String id, String title, String coverURL, String link, String publishedDate, int mask, DefaultConstructorMarker other) {
        // Bits 1, 2, 4, 8 and 16 each replace the matching argument with the empty string. For
        // example, mask 5 sets id and coverURL to "" and keeps title, link and publishedDate as
        // passed.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : coverURL,
                (mask & 8) != 0 ? "" : link,
                (mask & 16) != 0 ? "" : publishedDate);
    }

    // Getters and setters
    @NonNull
    public final String getTitle() {
        return title;
    }

    @NonNull
    public final String getCoverImageUrl() {
        return coverURL;
    }

    @NonNull
    public final String getArticleLink() {
        return link;
    }

    @NonNull
    public final String getArticlePublishedDate() {
        return publishedDate;
    }

    public final void setCoverURL(@NonNull String v) {
        // Applies the same null check as the constructor, so no setter can store null.
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        coverURL = v;
    }

    public final void setId(@NonNull String v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        id = v;
    }

    public final void setLink(@NonNull String v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        link = v;
    }

    public final void setPublishedDate(@NonNull String v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        publishedDate = v;
    }

    public final void setTitle(@NonNull String v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        title = v;
    }
}
