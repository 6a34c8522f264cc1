/*
 * TrackInfo subclass adding file path, thumbnail URL, index and count, with equals and hashCode
 * built on the superclass result plus these four fields.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.TrackInfo;


public class TrackItem2 extends TrackInfo {
    public static final long SERIAL_VERSION = 8980676865829457310L;
    public String filePath;
    public String thumbnailUrl;
    public int index;
    public int count;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Subclasses of TrackItem2 also pass this check.
        if (!(o instanceof TrackItem2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        TrackItem2 trackItem = (TrackItem2) o;

        if (index != trackItem.index) {
            return false;
        }
        if (count != trackItem.count) {
            return false;
        }
        // Null-safe comparison: two null paths count as equal, a null and a non-null do not.
        if (filePath != null ? !filePath.equals(trackItem.filePath) : trackItem.filePath != null) {
            return false;
        }
        return thumbnailUrl != null ? thumbnailUrl.equals(trackItem.thumbnailUrl) : trackItem.thumbnailUrl == null;
    }

    @Override
    public int hashCode() {
        // Example: super hash h, both strings null, index 2 and count 5 give 923521h + 67.
        int result = super.hashCode();
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + index;
        result = 31 * result + count;
        return result;
    }
}
