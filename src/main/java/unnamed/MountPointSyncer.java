/*
 * Finds which tracks to add and which paths to remove under one mount point, then reports both to
 * the inherited observer in fixed-size batches. Subclasses supply the three queries.
 * setMountPoint, setExcludeMountPoints and setContentType must run before dispatchChanges, because
 * every query and every observer call reads those fields. dispatchChanges builds both lists
 * through notifyChanges, drops removals whose files still exist, and sends all removals before any
 * additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public abstract class MountPointSyncer extends ScanCallbacks {
    public static final String TAG = "P93";
    public String contentType;
    public String mountPoint;
    public List<String> excludeMountPoints;

    /**
     * Removes, in place, each path whose file is found at mountPoint joined with it. The two
     * strings are concatenated with no separator added, so one of them must already carry it.
     */
    public final void filterExistingPaths(final String mountPoint, final List<String> needToRemove) {
        final Iterator<String> anItr = needToRemove.iterator();
        while (anItr.hasNext()) {
            if (FileUtils.fileExists(mountPoint + anItr.next())) {
                anItr.remove();
            }
        }
    }

    /**
     * Fills the caller's two lists instead of returning new ones. Both query results go to
     * StringUtils2.diffSortedStrings together with the output lists.
     */
    public final void notifyChanges(final List<String> needToAdd, final List<String> needToRemove) {
        // Compare these two lists and find out which paths need to be added or removed.
        final List<String> pathsToAdd = queryPathsToAdd(mountPoint, excludeMountPoints, contentType);
        final List<String> pathsToRemove = queryPathsToRemove(mountPoint, excludeMountPoints, contentType);
        StringUtils2.diffSortedStrings(pathsToAdd, pathsToRemove, needToAdd, needToRemove);
    }

    public abstract List<String> queryPathsToRemove(String mountPoint, List<String> excludeMountPoints, String contentType);
    public abstract List<TrackInfo> queryTracks(String mountPoint, List<String> pathsToAdd, String contentType);
    public abstract List<String> queryPathsToAdd(String mountPoint, List<String> excludeMountPoints, String contentType);

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public void setExcludeMountPoints(final List<String> excludeMountPoints) {
        this.excludeMountPoints = excludeMountPoints;
    }

    public void setMountPoint(final String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public void dispatchChanges() {
        final List<String> needToAdd = new ArrayList<>();
        List<String> needToRemove = new ArrayList<>();
        notifyChanges(needToAdd, needToRemove);
        // drop paths whose files still exist, then notify removals in chunks of 300
        if (!needToRemove.isEmpty()) {
            filterExistingPaths(mountPoint, needToRemove);
            int index = 0;
            while (index < needToRemove.size()) {
                // Removal batches hold up to 300 paths, so 650 paths go out as index ranges 0-300,
                // 300-600 and 600-650.
                int chunkEnd = index + 300;
                if (chunkEnd > needToRemove.size()) {
                    chunkEnd = needToRemove.size();
                }
                try {
                    // subList returns a view backed by needToRemove, and that view stays valid
                    // only while the list is not structurally changed.
                    observer.onPathsRemoved(mountPoint, needToRemove.subList(index, chunkEnd), contentType);
                } catch (final Exception e) {
                    // A failing observer is only logged, so the remaining batches are still sent.
                    KKDebug.w(TAG, "Exception is thrown from the observer. Error message: " + e.getMessage());
                }
                index = chunkEnd;
            }
        }
        // Notify added tracks in chunks of 100
        int index = 0;
        // When there is nothing to add, onTracksAdded is never called, not even with an empty
        // final batch.
        while (index < needToAdd.size()) {
            int chunkEnd = index + 100;
            if (chunkEnd > needToAdd.size()) {
                chunkEnd = needToAdd.size();
            }
            // Only the final batch is flagged, so 250 paths give batches of 100, 100 and 50
            // flagged false, false and true.
            final boolean isLastChunk = chunkEnd == needToAdd.size();
            // Track details are queried one batch at a time, so queryTracks never receives more
            // than 100 paths at once.
            final List<TrackInfo> recordList =
                queryTracks(mountPoint, needToAdd.subList(index, chunkEnd), contentType);
            try {
                observer.onTracksAdded(isLastChunk, mountPoint, recordList, contentType);
            } catch (final Exception e) {
                KKDebug.w(TAG, "Exception is thrown from the observer. Error message: " + e.getMessage());
            }
            index = chunkEnd;
        }
    }
}
