/*
 * Holds paging parameters for a favorite-album list: a session id, a pivot used as the page key, a
 * page size and a has-next flag. The last three go both to the PageParams superclass and into this
 * class's own fields. Only sessionId decides equals and hashCode, so params that differ in pivot,
 * size or flag still count as equal. The PageParams overrides read and write the local fields: the
 * key is pivot, the load size is pageSize and the placeholders flag is hasNext.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FavoriteAlbumPageParam  extends PageParams<String> {
    @NotNull
    public String sessionId;

    @Nullable
    public String pivot;
    public int pageSize;
    public boolean hasNext;

    public FavoriteAlbumPageParam(@NotNull String sid, @Nullable String _pivot, int _pageSize, boolean _hasNext ) {
        super(_pivot, _pageSize, _hasNext);
        sessionId = sid;
        pivot = _pivot;
        pageSize = _pageSize;
        hasNext = _hasNext;

    }

    /**
     * Mask bits pick the fields kept from param: 1 sessionId, 2 pivot, 4 pageSize, 8 hasNext.
     * Example: mask 6 keeps pivot and pageSize and takes sid and hasNext from the arguments. The
     * marker is never read.
     */
    public static final FavoriteAlbumPageParam copy$default(
            FavoriteAlbumPageParam param,
            String sid, String pivot, int pageSize, boolean hasNext,
            int mask, Object marker) {
        if ((mask & 1) != 0) {
            sid = param.sessionId;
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


        return param.copy(sid, pivot, pageSize, hasNext);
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
    public void setPlaceholdersEnabled(boolean b) {
        this.hasNext = b;
    }

    @Override
    public void setLoadSize(int i) {
        this.pageSize = i;
    }

    /**
     * Compares sessionId only. A null other matches only when this sessionId is null too.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        FavoriteAlbumPageParam f = (FavoriteAlbumPageParam) other;
        if (!Intrinsics.areEqual(this.sessionId, f!= null ? f.sessionId : null)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String  getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final String getPivot() {
        return this.pivot;
    }

    /**
     * Hashes sessionId alone to stay consistent with equals, so a null sessionId throws here.
     */
    @Override
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    public final int getPageSizeValue() {
        return this.pageSize;
    }

    public final boolean getHasNextValue() {
        return this.hasNext;
    }

    @NotNull
    public final FavoriteAlbumPageParam copy(@NotNull String sid,
                                             @Nullable String pivot, int pageSize, boolean hasNext) {

        return new  FavoriteAlbumPageParam(sid, pivot, pageSize, hasNext);
    }

    @Override
    @Nullable
    public String getKey() {
        return this.pivot;
    }

    @NotNull
    public final String getSessionIdValue() {
        return this.sessionId;
    }

    @Override
    public void setPivot(@Nullable String value) {
        this.pivot = value;
    }

    public final void setSessionId(@NotNull String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Has the same effect as setSessionId; both change the value that equals and hashCode depend
     * on.
     */
    public final void updateSessionId(@NotNull String sid) {
        this.sessionId = sid;
    }

    @Override
    @NotNull
    public String toString() {
        return "FavoriteAlbumPageParam(sid=" + sessionId + ", pivot=" + pivot + ", pageSize=" + pageSize
                + ", hasNext=" + hasNext + ")";
    }

    @NotNull
    public static final Companion
    Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        /**
         * Builds a placeholder param with page size -1 and hasNext false.
         */
        @NotNull
        public final FavoriteAlbumPageParam createEmpty() {
            return new FavoriteAlbumPageParam("", "", -1, false);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
