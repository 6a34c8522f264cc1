/*
 * Value object for one ID3 GEOB frame: MIME type, filename, description and binary payload,
 * compared by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * ID3 GEOB frame.
 */
@UnstableApi
public final class GeobFrame extends BaseMetadataEntry {

    public static final String ID = "GEOB";

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super(ID);
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The payload is compared by content, so two distinct arrays holding the same bytes are
        // equal. Objects.equals treats two null strings as equal, and the inherited label is not
        // compared.
        if (getClass() == obj.getClass()) {
            GeobFrame other = (GeobFrame) obj;
            return Objects.equals(mimeType, other.mimeType)
                    && Objects.equals(filename, other.filename)
                    && Objects.equals(description, other.description)
                    && Arrays.equals(data, other.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This mixes the same four fields equals compares, so equal frames hash alike; a null
        // string or null array adds 0.
        int result = 17;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (filename != null ? filename.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        // The payload is left out, so binary data never enters the string.
        return label + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }
}
