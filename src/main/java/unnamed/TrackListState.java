/*
 * Value-like holder for two lists of download statuses, the full items and the visible ones, both
 * starting as the same shared empty list. equals and hashCode compare both lists by content and
 * treat a null field as equal only to null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public class TrackListState {
    public List<StreamAudio.DownloadStatus> items;
    public List<StreamAudio.DownloadStatus> visibleItems;

    public TrackListState() {
        // The JDK empty list is immutable and add throws on it, so callers must assign new lists
        // rather than add to these.
        List<StreamAudio.DownloadStatus> emptyList = Collections.emptyList();
        this.visibleItems = emptyList;
        this.items = emptyList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // instance.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TrackListState state = (TrackListState) other;
        List<StreamAudio.DownloadStatus> items = this.items;
        if (items == null ? state.items != null : !items.equals(state.items)) {
            return false;
        }
        List<StreamAudio.DownloadStatus> visibleItems = this.visibleItems;
        List<StreamAudio.DownloadStatus> otherVisibleItems = state.visibleItems;
        if (visibleItems != null) {
            return visibleItems.equals(otherVisibleItems);
        }
        if (otherVisibleItems == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<StreamAudio.DownloadStatus> items = this.items;
        int visibleHash = 0;
        // Gives 31 * itemsHash + visibleHash. With both fields empty, each list hash is 1, so the
        // result is 31 + 1 = 32.
        int hashCode = ((items != null ? items.hashCode() : 0) * 31);
        List<StreamAudio.DownloadStatus> visibleItems = this.visibleItems;
        if (visibleItems != null) {
            visibleHash = visibleItems.hashCode();
        }
        return hashCode + visibleHash;
    }
}
