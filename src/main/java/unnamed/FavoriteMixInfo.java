/*
 * Holds an immutable record of an integer id, a title, a type and a list of playlist entries,
 * checking the three references for null when it is built. New values come only from building new
 * instances through copy, either the four-argument form or the static form whose bitmask picks
 * which fields to keep from an existing instance. equals, hashCode and toString all cover the same
 * four fields in the same order, so the three stay consistent with each other.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteMixInfo {
    public final int id;
    @NonNull
    public final String title;
    @NonNull
    public final String type;
    @NonNull
    public final List<Object> favoriteMixPlaylists;

    public FavoriteMixInfo(int id, @NonNull String title, @NonNull String type, @NonNull List<? extends Object> favoriteMixPlaylists) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(favoriteMixPlaylists, "favoriteMixPlaylists");
        this.id = id;
        this.title = title;
        this.type = type;
        this.favoriteMixPlaylists = (List<Object>)favoriteMixPlaylists;
    }

    // Copies info; every field whose bit is set in mask keeps the value of info.
    public static FavoriteMixInfo copy(FavoriteMixInfo info, int id, String title, String type, List favoriteMixPlaylists, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps info.id and info.type and takes title and
        // favoriteMixPlaylists from the arguments. Mask 0 replaces all four fields, and mask 15
        // returns a copy equal to info.
        return info.copy((mask & 1) != 0 ? info.id : id, (mask & 2) != 0 ? info.title : title, (mask & 4) != 0 ? info.type : type, (mask & 8) != 0 ? info.favoriteMixPlaylists : favoriteMixPlaylists);
    }

    public final int getId() {
        return id;
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    @NonNull
    public final String getType() {
        return type;
    }

    @NonNull
    public final List<Object> getFavoriteMixPlaylists() {
        return favoriteMixPlaylists;
    }

    @NonNull
    public final FavoriteMixInfo copy(int id, @NonNull String title, @NonNull String type, @NonNull List<? extends Object> favoriteMixPlaylists) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(favoriteMixPlaylists, "favoriteMixPlaylists");
        return new FavoriteMixInfo(id, title, type, favoriteMixPlaylists);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteMixInfo)) return false;
        // The instanceof test above also returns false for null. The cheap int id is compared
        // before the three reference fields, which go through Intrinsics.areEqual.
        if (this.id != ((FavoriteMixInfo)o).getIdValue()) return false;

        if (!Intrinsics.areEqual(this.title, ((FavoriteMixInfo)o).getTitleValue())) return false;

        if (!Intrinsics.areEqual(this.type, ((FavoriteMixInfo)o).getTypeValue())) return false;

        if (!Intrinsics.areEqual(this.favoriteMixPlaylists, ((FavoriteMixInfo)o).getFavoriteMixPlaylistsValue())) return false;
        return true;
    }

    @NonNull
    public final List<Object> getFavoriteMixPlaylistsValue() {
        return favoriteMixPlaylists;
    }

    public final int getIdValue() {
        return id;
    }

    @Override
    public int hashCode() {
        // Folds the fields as a 31-based polynomial in the order id, title, type, list, and int
        // overflow wraps silently. Because equals compares the same four fields, equal objects
        // always get equal hashes.
        int result = this.id * 31 + this.title.hashCode();
        result = result * 31 + this.type.hashCode();
        return result * 31 + this.favoriteMixPlaylists.hashCode();
    }

    @NonNull
    public final String getTitleValue() {
        return title;
    }

    @NonNull
    public final String getTypeValue() {
        return type;
    }

    @Override
    @NonNull
    public String toString() {
        return "FavoriteMixInfo(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", favoriteMixPlaylists=" + this.favoriteMixPlaylists + ")";
    }
}
