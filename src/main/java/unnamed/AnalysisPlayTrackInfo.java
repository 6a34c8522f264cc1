/*
 * Holds a mutable pair of a track id and the name of the module a play came from, and compares by
 * value: two instances are equal, and hash alike, when both fields match. New instances come from
 * copy or copy$default, which keeps each field whose bit is set in the mask. getId and
 * getSourceModuleName return the same fields as getTrackId and getFromModuleName.
 */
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

    /**
     * Bit 1 of mask keeps the current trackId and bit 2 keeps the current fromModuleName. For
     * example, mask 2 with trackId 5 yields a copy with id 5 and the old module name. The marker
     * argument is ignored.
     */
    public static AnalysisPlayTrackInfo copy$default(AnalysisPlayTrackInfo analysisPlayTrackInfo, long trackId, String fromModuleName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            trackId = analysisPlayTrackInfo.trackId;
        }
        if ((mask & 2) != 0) {
            fromModuleName = analysisPlayTrackInfo.fromModuleName;
        }
        return analysisPlayTrackInfo.copy(trackId, fromModuleName);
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
        // An instanceof check rejects null and other types first; module names are then compared
        // by content, not identity.
        return this.trackId == analysisPlayTrackInfo.trackId && Intrinsics.areEqual(this.fromModuleName, analysisPlayTrackInfo.fromModuleName);
    }

    public final long getId() {
        return this.trackId;
    }

    @NotNull
    public final String getSourceModuleName() {
        return this.fromModuleName;
    }

    public final void setFromModuleName(@NotNull String fromModuleName) {
        Intrinsics.checkNotNullParameter(fromModuleName, "<set-?>");
        this.fromModuleName = fromModuleName;
    }

    public final void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares, so equal instances share a hash. Changing
        // either field through a setter changes the hash, so an instance held in a hash-based
        // collection must not be changed while it is stored there.
        return (Long.hashCode(this.trackId) * 31) + this.fromModuleName.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AnalysisPlayTrackInfo(track_id=" + this.trackId + ", fromModuleName=" + this.fromModuleName + ")";
    }

    public AnalysisPlayTrackInfo(long trackId, String fromModuleName, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask puts an empty string in place of fromModuleName before the main
        // constructor's null check runs. Bit 1 has no effect here, because trackId is always used
        // as given.
        this(trackId, (mask & 2) != 0 ? "" : fromModuleName);
    }
}
