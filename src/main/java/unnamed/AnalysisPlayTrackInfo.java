package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalysisPlayTrackInfo {

    @NotNull
    public String fromModuleName;

    public long trackId;

    public AnalysisPlayTrackInfo(long trackId, @NotNull String fromModuleName) {
        Intrinsics.checkNotNullParameter(fromModuleName, "fromModuleName");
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

    @NotNull
    public final String getFromModuleName() {
        return this.fromModuleName;
    }

    @NotNull
    public final AnalysisPlayTrackInfo copy(long trackId, @NotNull String fromModuleName) {
        Intrinsics.checkNotNullParameter(fromModuleName, "fromModuleName");
        return new AnalysisPlayTrackInfo(trackId, fromModuleName);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalysisPlayTrackInfo)) {
            return false;
        }
        AnalysisPlayTrackInfo analysisPlayTrackInfo = (AnalysisPlayTrackInfo) other;
        return this.trackId == analysisPlayTrackInfo.trackId && Intrinsics.areEqual(this.fromModuleName, analysisPlayTrackInfo.fromModuleName);
    }

    public final long getId() {
        return this.trackId;
    }

    @NotNull
    public final String getSourceModuleName() {
        return this.fromModuleName;
    }

    public final void setFromModuleName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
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
    @NotNull
    public String toString() {
        return "AnalysisPlayTrackInfo(track_id=" + this.trackId + ", fromModuleName=" + this.fromModuleName + ")";
    }

    public AnalysisPlayTrackInfo(long j, String str, int i, DefaultConstructorMarker marker) {
        this(j, (i & 2) != 0 ? "" : str);
    }
}
