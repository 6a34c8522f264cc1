/*
 * Groups metadata entries with one presentation time. The value -9223372036854775807 marks an
 * unset time: the constructors without a time use it, and toString leaves the time out when it
 * holds that value. Methods that would change the contents return a new object instead, or this
 * one when nothing would change.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class MetadataEntries {
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    public interface MetadataEntry {
        @Nullable
        androidx.media3.common.a getFormat();


        void populateMediaMetadata(EX1.b builder);


        @Nullable
        byte[] getWrappedMetadataBytes();
    }


    public MetadataEntries(MetadataEntry... entries) {
        this(-9223372036854775807L, entries);
    }


    public MetadataEntries withEntries(MetadataEntry... additionalEntries) {
        if (additionalEntries.length == 0) {
            return this;
        }
        // With an empty argument this is returned. Otherwise a new object keeps the current time
        // and takes the array that Yb4.M1 builds from the current and the added entries.
        return new MetadataEntries(this.presentationTimeUs, (MetadataEntry[]) Yb4.M1(this.entries, additionalEntries));
    }


    public MetadataEntries appendFrom(@Nullable MetadataEntries other) {
        // A null other leaves this object unchanged.
        return other == null ? this : withEntries(other.entries);
    }


    public MetadataEntries copyWithPresentationTimeUs(long presentationTimeUs) {
        // Equal times return this instead of a new object that would compare equal anyway.
        return this.presentationTimeUs == presentationTimeUs ? this : new MetadataEntries(presentationTimeUs, this.entries);
    }


    public MetadataEntry get(int index) {
        // index must lie in 0..size()-1, otherwise the array access throws.
        return this.entries[index];
    }


    public int size() {
        return this.entries.length;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, and entries are compared element by element in order, so the
        // same entries in a different order are not equal.
        if (obj != null && MetadataEntries.class == obj.getClass()) {
            MetadataEntries other = (MetadataEntries) obj;
            return Arrays.equals(this.entries, other.entries) && this.presentationTimeUs == other.presentationTimeUs;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.entries) * 31) + bG1.l(this.presentationTimeUs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("entries=");
        sb.append(Arrays.toString(this.entries));
        sb.append(this.presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + this.presentationTimeUs);
        return sb.toString();
    }

    public MetadataEntries(long presentationTimeUs, MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored as passed, not copied, so later writes to the caller's array show
        // through this object.
        this.entries = entries;
    }

    public MetadataEntries(List<? extends MetadataEntry> list) {
        // toArray with an empty array returns a new array of the list's size, typed as
        // MetadataEntry[].
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }

    public MetadataEntries(long presentationTimeUs, List<? extends MetadataEntry> list) {
        this(presentationTimeUs, (MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }
}
