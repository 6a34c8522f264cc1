/*
 * Metadata entry that carries an MP4 alternate group number. Its three Metadata.Entry hooks pass
 * this entry to shared default helpers, while equality, hashing and the string form depend only on
 * the group number.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class Mp4AlternateGroup implements Metadata.Entry {
    public final int alternateGroup;

    public Mp4AlternateGroup(int alternateGroup) {
        this.alternateGroup = alternateGroup;
    }

    @Override
    public androidx.media3.common.a getFormat() {
        return MetadataEntryDefaults.getFormat(this);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return MetadataEntryDefaults.getWrappedMetadataBytes(this);
    }

    @Override
    public void populateMediaMetadata(ImageRequest.Builder builder) {
        MetadataEntryDefaults.populateMediaMetadata(this, builder);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        Mp4AlternateGroup mp4AlternateGroup = (Mp4AlternateGroup) obj;
        return this.alternateGroup == mp4AlternateGroup.alternateGroup;
    }

    @Override
    public int hashCode() {
        // The group number is the hash itself; for example, group 2 hashes to 2, so equal groups
        // always hash alike.
        return this.alternateGroup;
    }

    @Override
    public String toString() {
        return "Mp4AlternateGroup: " + this.alternateGroup;
    }
}
