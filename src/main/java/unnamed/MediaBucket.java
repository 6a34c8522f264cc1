/*
 * Data holder for a media bucket's id, title and thumbnail path list.
 */
package unnamed;

import java.util.List;

public class MediaBucket {
    public String bucketId;
    public String bucketTitle;
    public List<String> thumbnailPaths;

    @Override
    public String toString() {
        // Throws NullPointerException while thumbnailPaths is null, as toString is called on it.
        return "Bucket{" +
                "id='" + bucketId + '\'' +
                ", title='" + bucketTitle + '\'' +
                ", thumbnailPathList=" + thumbnailPaths.toString() +
                '}';
    }
}
