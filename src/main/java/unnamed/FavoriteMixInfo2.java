/*
 * Immutable value record for a favorite mix entry, holding five non-null strings, a like flag and
 * a like count. The constructor and copy both reject null strings before building anything, and
 * copyWithDefaults goes through copy, so the same checks apply there. equals, hashCode and
 * toString all cover the same seven fields in declaration order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteMixInfo2 {
    @NonNull
    public final String id;

    @NonNull
    public final String type;

    @NonNull
    public final String title;

    @NonNull
    public final String content;

    @NonNull
    public final String coverUrl;

    public final boolean isLike;

    /**
     * Stored as given with no range check, so zero or negative counts are accepted.
     */
    public final int likeCount;

    /**
     * Throws before any field is assigned if one of the five strings is null, so no partly built
     * object is returned.
     */
    public FavoriteMixInfo2(@NonNull String id, @NonNull String type, @NonNull String title, @NonNull String content, @NonNull String coverUrl, boolean isLike, int likeCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.coverUrl = coverUrl;
        this.isLike = isLike;
        this.likeCount = likeCount;
    }

    /**
     * Each set bit of mask keeps this object's value for that field instead of the matching
     * argument: 1 id, 2 type, 4 title, 8 content, 16 coverUrl, 32 isLike, 64 likeCount. For
     * example, mask = 96 keeps isLike and likeCount and replaces the five strings. marker is ignored.
     */
    public static FavoriteMixInfo2 copyWithDefaults(FavoriteMixInfo2 favoriteMixInfo2, String id, String type, String title, String content, String coverUrl, boolean isLike, int likeCount, int mask, Object marker) {
        // A string taken from the arguments because its mask bit is clear still passes through
        // copy's null checks, so a null id with mask 0 throws.
        return favoriteMixInfo2.copy((mask & 1) != 0 ? favoriteMixInfo2.id : id, (mask & 2) != 0 ? favoriteMixInfo2.type : type, (mask & 4) != 0 ? favoriteMixInfo2.title : title, (mask & 8) != 0 ? favoriteMixInfo2.content : content, (mask & 16) != 0 ? favoriteMixInfo2.coverUrl : coverUrl, (mask & 32) != 0 ? favoriteMixInfo2.isLike : isLike, (mask & 64) != 0 ? favoriteMixInfo2.likeCount : likeCount);
    }

    /**
     * The componentN accessors return the fields in constructor order, 1 for id through 7 for
     * likeCount.
     */
    public final String component1() {
        return id;
    }

    public final String component2() {
        return type;
    }

    public final String component3() {
        return title;
    }

    public final String component4() {
        return content;
    }

    public final String component5() {
        return coverUrl;
    }

    public final boolean component6() {
        return isLike;
    }

    public final int component7() {
        return likeCount;
    }

    @NonNull
    public final FavoriteMixInfo2 copy(@NonNull String id, @NonNull String type, @NonNull String title, @NonNull String content, @NonNull String coverUrl, boolean isLike, int likeCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        return new FavoriteMixInfo2(id, type, title, content, coverUrl, isLike, likeCount);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteMixInfo2)) {
            return false;
        }
        FavoriteMixInfo2 favoriteMixInfo2 = (FavoriteMixInfo2) obj;
        // Strings are compared by value through areEqual, while the flag and count must match
        // exactly, so two records differing only in likeCount are unequal.
        return Intrinsics.areEqual(id, favoriteMixInfo2.id) && Intrinsics.areEqual(type, favoriteMixInfo2.type) && Intrinsics.areEqual(title, favoriteMixInfo2.title) && Intrinsics.areEqual(content, favoriteMixInfo2.content) && Intrinsics.areEqual(coverUrl, favoriteMixInfo2.coverUrl) && isLike == favoriteMixInfo2.isLike && likeCount == favoriteMixInfo2.likeCount;
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right as h = h * 31 + next, with Boolean.hashCode giving 1231
        // for true and 1237 for false; equal records hash alike because equals uses the same seven
        // fields.
        return (((((((((((id.hashCode() * 31) + type.hashCode()) * 31) + title.hashCode()) * 31) + content.hashCode()) * 31) + coverUrl.hashCode()) * 31) + Boolean.hashCode(isLike)) * 31) + likeCount;
    }

    @Override
    @NonNull
    public String toString() {
        return "FavoriteMixInfo(id=" + id + ", type=" + type + ", title=" + title + ", content=" + content + ", coverUrl=" + coverUrl + ", isLike=" + isLike + ", likeCount=" + likeCount + ")";
    }
}
