/*
 * Mutable paging parameters for a playlist, keyed by a non-null sid and fed to the PageParams
 * base. The pivot serves as the page key, pageSize as the load size and hasNext as the
 * placeholders flag. The constructor passes these values to the base and also keeps them here, and
 * the overridden getters and setters read and write only the fields of this class. Equality and
 * hashing use sid alone, so two params for the same playlist at different pivots are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaylistPageParam extends PageParams<String> {
    public boolean hasNext;

    @NotNull
    public String sid;

    @Nullable
    public String pivot;
    public int pageSize;

    public PlaylistPageParam(@NotNull String sid, @Nullable String pivot, int pageSize, boolean hasNext) {
        super(pivot, pageSize, hasNext);
        // Java requires the base call first, so a null sid is rejected only after super has
        // already received the other values.
        Intrinsics.checkNotNullParameter(sid, "");
        this.sid = sid;
        this.pivot = pivot;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
    }

    /**
     * Each set mask bit takes that argument from param instead: bit 1 sid, 2 pivot, 4 pageSize, 8
     * hasNext. For example, mask 6 keeps the given sid and hasNext and copies pivot and pageSize
     * from param. marker is ignored.
     */
    public static PlaylistPageParam copyWith$default(PlaylistPageParam param, String sid, String pivot, int pageSize, boolean hasNext, int mask, Object marker) {
        if ((mask & 1) != 0) {
            sid = param.sid;
        }
        if ((mask & 2) != 0) {
            pivot = param.pivot;
        }
        if ((mask & 4) != 0) {
            pageSize = param.pageSize;
        }
        if ((mask & 8) != 0) {
            hasNext = param.hasNext;
        }
        return param.copyWith(sid, pivot, pageSize, hasNext);
    }

    @Override
    @NotNull
    public String toString() {
        return "MyPlaylistPageParam(sid=" + this.sid + ", pivot=" + this.pivot + ", pageSize=" + this.pageSize + ", hasNext=" + this.hasNext + ")";
    }

    @NotNull
    public final String getSid() {
        return this.sid;
    }

    @NotNull
    public final String component1() {
        return this.sid;
    }

    @Nullable
    public final String component2() {
        return this.pivot;
    }

    public final int component3() {
        return this.pageSize;
    }

    public final boolean component4() {
        return this.hasNext;
    }

    @NotNull
    public final PlaylistPageParam copyWith(@NotNull String sid, @Nullable String pivot, int pageSize, boolean hasNext) {
        Intrinsics.checkNotNullParameter(sid, "");
        return new PlaylistPageParam(sid, pivot, pageSize, hasNext);
    }

    @Override
    public void setPivot(@Nullable String pivot) {
        this.pivot = pivot;
    }

    @Override
    @Nullable
    public String getKey() {
        return this.pivot;
    }

    @Override
    public boolean getPlaceholdersEnabled() {
        return this.hasNext;
    }

    @Override
    public int getLoadSize() {
        return this.pageSize;
    }

    @Override
    public void setPlaceholdersEnabled(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public void setLoadSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only sid.
        return this.sid.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        PlaylistPageParam param = (PlaylistPageParam) other;
        // A null other gives null for its sid, which never equals the non-null sid, so
        // equals(null) is false.
        return Intrinsics.areEqual(this.sid, (param != null ? param.sid : null));
    }

    /**
     * hashCode depends on sid, so changing it through setSid or updateSid while the object is a
     * hash key or set member leaves it filed under its old hash.
     */
    public final void setSid(@NotNull String sid) {
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }

    public final void updateSid(@NotNull String sid) {
        Intrinsics.checkNotNullParameter(sid, "");
        this.sid = sid;
    }
}
