/*
 * Immutable value holding a long index id, two non-null strings and two ints, with getters,
 * component1 to component5, copy, and field-by-field equals, hashCode and toString. The
 * constructor and copy reject a null storageId or trackReference with a NullPointerException. Each
 * getter and its component twin return the same field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TrackIndexInfo {
    public final long trackIndexId;
    @NonNull
    public final String storageId;
    @NonNull
    public final String trackReference;
    public final int mimeType;
    public final int contentAuthority;

    public TrackIndexInfo(long trackIndexId, @NonNull String storageId, @NonNull String trackReference, int mimeType, int contentAuthority) {
        // The checks run before any field is set, so a failed check never leaves a partly built
        // object.
        Intrinsics.checkNotNullParameter(storageId, "storageId");
        Intrinsics.checkNotNullParameter(trackReference, "trackReference");
        this.trackIndexId = trackIndexId;
        this.storageId = storageId;
        this.trackReference = trackReference;
        this.mimeType = mimeType;
        this.contentAuthority = contentAuthority;
    }

    public final long getTrackIndexId() {
        return this.trackIndexId;
    }

    @NonNull
    public final String getStorageId() {
        return this.storageId;
    }

    @NonNull
    public final String getTrackReference() {
        return this.trackReference;
    }

    public final int getMimeType() {
        return this.mimeType;
    }

    public final int getContentAuthority() {
        return this.contentAuthority;
    }

    public final long component1() {
        return this.trackIndexId;
    }

    @NonNull
    public final String component2() {
        return this.storageId;
    }

    @NonNull
    public final String component3() {
        return this.trackReference;
    }

    public final int component4() {
        return this.mimeType;
    }

    public final int component5() {
        return this.contentAuthority;
    }

    /**
     * Builds a new instance rather than changing this one, and uses every argument as given.
     */
    @NonNull
    public final TrackIndexInfo copy(long trackIndexId, @NonNull String storageId, @NonNull String trackReference, int mimeType, int contentAuthority) {
        Intrinsics.checkNotNullParameter(storageId, "storageId");
        Intrinsics.checkNotNullParameter(trackReference, "trackReference");
        return new TrackIndexInfo(trackIndexId, storageId, trackReference, mimeType, contentAuthority);
    }

    // Bits of mask select which values are taken from trackIndexInfo instead of the arguments.
    public static TrackIndexInfo copy(TrackIndexInfo trackIndexInfo, long trackIndexId, String storageId, String trackReference, int mimeType, int contentAuthority, int mask, Object marker) {
        if ((mask & 1) != 0) {
            trackIndexId = trackIndexInfo.trackIndexId;
        }
        if ((mask & 2) != 0) {
            storageId = trackIndexInfo.storageId;
        }
        if ((mask & 4) != 0) {
            trackReference = trackIndexInfo.trackReference;
        }
        if ((mask & 8) != 0) {
            mimeType = trackIndexInfo.mimeType;
        }
        if ((mask & 16) != 0) {
            contentAuthority = trackIndexInfo.contentAuthority;
        }
        return trackIndexInfo.copy(trackIndexId, storageId, trackReference, mimeType, contentAuthority);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackIndexInfo)) {
            return false;
        }
        TrackIndexInfo trackIndexInfo = (TrackIndexInfo) obj;
        // The numeric id is compared first and the strings after. All five fields must match, with
        // the strings compared by content.
        if (this.trackIndexId != trackIndexInfo.trackIndexId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageId, trackIndexInfo.storageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackReference, trackIndexInfo.trackReference)) {
            return false;
        }
        if (this.mimeType != trackIndexInfo.mimeType) {
            return false;
        }
        return this.contentAuthority == trackIndexInfo.contentAuthority;
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in declaration order, so instances that
        // are equal under equals always hash alike.
        return (((((((Long.hashCode(this.trackIndexId) * 31) + this.storageId.hashCode()) * 31) + this.trackReference.hashCode()) * 31) + Integer.hashCode(this.mimeType)) * 31) + Integer.hashCode(this.contentAuthority);
    }

    @Override
    @NonNull
    public String toString() {
        // The output looks like TrackIndexInfo(trackIndexId=1, storageId=s, trackReference=r,
        // mimeType=2, contentAuthority=3).
        return "TrackIndexInfo(trackIndexId=" + this.trackIndexId + ", storageId=" + this.storageId + ", trackReference=" + this.trackReference + ", mimeType=" + this.mimeType + ", contentAuthority=" + this.contentAuthority + ")";
    }
}
