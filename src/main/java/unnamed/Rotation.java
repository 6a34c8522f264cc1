/*
 * Immutable metadata entry holding a rotation in degrees, which the constructor limits to 0, 90,
 * 180 or 270. The three MetadataEntry methods delegate to MetadataEntryDefaults, passing this
 * entry.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * Orientation metadata entry.
 */
@UnstableApi
public final class Rotation implements MetadataEntries.MetadataEntry {

    /** Degrees of rotation. Valid values are 0, 90, 180, and 270. */
    public final int degrees;

    /**
     * Creates an instance.
     *
     * @param degrees Degrees of rotation.
     */
    public Rotation(int degrees) {
        // Values such as 360 or -90 fail this check; degrees are never normalized into range.
        Assertions2.checkArgument(degrees == 0 || degrees == 90 || degrees == 180 || degrees == 270,
                "Unsupported orientation");
        this.degrees = degrees;
    }

    @Override
    public androidx.media3.common.Format getFormat() {
        return MetadataEntryDefaults.getFormat(this);
    }

    @Override
    public void populateMediaMetadata(ImageRequest.Builder builder) {
        MetadataEntryDefaults.populateMediaMetadata(this, builder);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return MetadataEntryDefaults.getWrappedMetadataBytes(this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equality depends on degrees alone.
        if (this == o) {
            return true;
        } else if (!(o instanceof Rotation)) {
            return false;
        }
        Rotation other = (Rotation) o;
        return this.degrees == other.degrees;
    }

    @Override
    public int hashCode() {
        // 31 * 17 is the constant 527, so 90 degrees hashes to 617; equal degrees give equal
        // hashes, matching equals.
        return 31 * 17 + degrees;
    }

    @Override
    public String toString() {
        return "Orientation= " + degrees;
    }
}
