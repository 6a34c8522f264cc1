package unnamed;

public final class AnalysisPlayTrackInfo {

    @Gm2
    public String fromModuleName;

    public long trackId;

    public AnalysisPlayTrackInfo(long trackId, @Gm2 String fromModuleName) {
        Eg1.p(fromModuleName, "fromModuleName");
        this.trackId = trackId;
        this.fromModuleName = fromModuleName;
    }

    public static AnalysisPlayTrackInfo copy$default(AnalysisPlayTrackInfo analysisPlayTrackInfo, long j, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            j = analysisPlayTrackInfo.trackId;
        }
        if ((i & 2) != 0) {
            str = analysisPlayTrackInfo.fromModuleName;
        }
        return analysisPlayTrackInfo.copy(j, str);
    }

    public final long getTrackId() {
        return this.trackId;
    }

    @Gm2
    public final String getFromModuleName() {
        return this.fromModuleName;
    }

    @Gm2
    public final AnalysisPlayTrackInfo copy(long trackId, @Gm2 String fromModuleName) {
        Eg1.p(fromModuleName, "fromModuleName");
        return new AnalysisPlayTrackInfo(trackId, fromModuleName);
    }

    @Override
    public boolean equals(@jp2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisPlayTrackInfo)) {
            return false;
        }
        AnalysisPlayTrackInfo analysisPlayTrackInfo = (AnalysisPlayTrackInfo) other;
        return this.trackId == analysisPlayTrackInfo.trackId && Eg1.g(this.fromModuleName, analysisPlayTrackInfo.fromModuleName);
    }

    public final long getId() {
        return this.trackId;
    }

    @Gm2
    public final String getSourceModuleName() {
        return this.fromModuleName;
    }

    public final void setFromModuleName(@Gm2 String str) {
        Eg1.p(str, "<set-?>");
        this.fromModuleName = str;
    }

    public final void setTrackId(long j) {
        this.trackId = j;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.trackId) * 31) + this.fromModuleName.hashCode();
    }

    @Override
    @Gm2
    public String toString() {
        return "AnalysisPlayTrackInfo(track_id=" + this.trackId + ", fromModuleName=" + this.fromModuleName + ")";
    }

    public AnalysisPlayTrackInfo(long j, String str, int i, Qb0 marker) {
        this(j, (i & 2) != 0 ? "" : str);
    }
}
