/*
 * Holds a title and a list of RecentlyPlayInfo entries with Kotlin data-class behaviour: both
 * fields are null-checked on construction and copy, equality and hashing cover both fields, and
 * copy$default supports default-argument copies. The list reference is stored exactly as passed,
 * so later changes made through that list are visible here. getTitleText and
 * getRecentlyPlayInfoItems return the same fields as getTitle and getRecentlyPlayInfoList.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RecentPlayedInfoList {
    @NonNull
    public final String title;
    @NonNull
    public final List<RecentlyPlayInfo> recentlyPlayInfoList;

    public RecentPlayedInfoList(@NonNull String title, @NonNull List<RecentlyPlayInfo> recentlyPlayInfoList) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(recentlyPlayInfoList, "recentlyPlayInfoList");
        this.title = title;
        this.recentlyPlayInfoList = recentlyPlayInfoList;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public final List<RecentlyPlayInfo> getRecentlyPlayInfoList() {
        return this.recentlyPlayInfoList;
    }

    @NonNull
    public final RecentPlayedInfoList copy(@NonNull String title, @NonNull List<RecentlyPlayInfo> recentlyPlayInfoList) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(recentlyPlayInfoList, "recentlyPlayInfoList");
        return new RecentPlayedInfoList(title, recentlyPlayInfoList);
    }

    /**
     * Bit 1 of mask keeps this object's title and bit 2 keeps its list, in place of the passed
     * argument. For example, mask 2 with title "New" yields a copy titled "New" that carries this
     * object's list. marker is ignored.
     */
    public static RecentPlayedInfoList copy$default(RecentPlayedInfoList recentPlayedInfoList, String title, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = recentPlayedInfoList.title;
        }
        if ((mask & 2) != 0) {
            list = recentPlayedInfoList.recentlyPlayInfoList;
        }
        return recentPlayedInfoList.copy(title, list);
    }

    @NonNull
    public final String getTitleText() {
        return this.title;
    }

    @NonNull
    public final List<RecentlyPlayInfo> getRecentlyPlayInfoItems() {
        return this.recentlyPlayInfoList;
    }

    @Override
    public int hashCode() {
        // Computed as 31 × title hash + list hash, which is consistent with equals because both
        // compare the same two fields.
        return (this.title.hashCode() * 31) + this.recentlyPlayInfoList.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentPlayedInfoList)) {
            return false;
        }
        RecentPlayedInfoList recentPlayedInfoList = (RecentPlayedInfoList) obj;
        return Intrinsics.areEqual(this.title, recentPlayedInfoList.title) && Intrinsics.areEqual(this.recentlyPlayInfoList, recentPlayedInfoList.recentlyPlayInfoList);
    }

    @Override
    @NonNull
    public String toString() {
        return "RecentPlayedInfoList(title=" + this.title + ", recentlyPlayInfoList=" + this.recentlyPlayInfoList + ")";
    }
}
