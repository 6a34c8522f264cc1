/*
 * Callback contract for a playback item at an index, plus a variant carrying an extra boolean.
 */
package unnamed;

public interface IndexedActionListener {

    void notifyItem(PlaybackItem item, int index);
    void notifyItemChanged(PlaybackItem item, int index , boolean s);
}
