package unnamed;

public final class PlaylistPageParam extends PageParams<String> {
    public boolean hasNext;

    @Gm2
    public String sid;

    @jp2
    public String pivot;
    public int pageSize;

    public PlaylistPageParam(@Gm2 String sid, @jp2 String pivot, int pageSize, boolean hasNext) {
        super(pivot, pageSize, hasNext);
        Eg1.p(sid, "");
        this.sid = sid;
        this.pivot = pivot;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
    }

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
    @Gm2
    public String toString() {
        return "MyPlaylistPageParam(sid=" + this.sid + ", pivot=" + this.pivot + ", pageSize=" + this.pageSize + ", hasNext=" + this.hasNext + ")";
    }

    @Gm2
    public final String getSid() {
        return this.sid;
    }

    @Gm2
    public final String component1() {
        return this.sid;
    }

    @jp2
    public final String component2() {
        return this.pivot;
    }

    public final int component3() {
        return this.pageSize;
    }

    public final boolean component4() {
        return this.hasNext;
    }

    @Gm2
    public final PlaylistPageParam copyWith(@Gm2 String sid, @jp2 String pivot, int pageSize, boolean hasNext) {
        Eg1.p(sid, "");
        return new PlaylistPageParam(sid, pivot, pageSize, hasNext);
    }

    @Override
    public void setPivot(@jp2 String pivot) {
        this.pivot = pivot;
    }

    @Override
    @jp2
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
        return this.sid.hashCode();
    }

    @Override
    public boolean equals(@jp2 Object other) {
        PlaylistPageParam param = (PlaylistPageParam) other;
        return Eg1.g(this.sid, (param != null ? param.sid : null));
    }

    public final void setSid(@Gm2 String sid) {
        Eg1.p(sid, "<set-?>");
        this.sid = sid;
    }

    public final void updateSid(@Gm2 String sid) {
        Eg1.p(sid, "");
        this.sid = sid;
    }
}
