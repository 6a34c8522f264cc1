package unnamed;

/**
 * Stands in for the app's missing selection-count callback (nothing in the tree declares it). The
 * search result screen of the add-music flow reports how many items are selected after each change;
 * AddStreamMusicFragment passes it as a lambda and shows its next button while the count is above 0.
 */
public interface CountListener {

    /** Called with the number of selected items after the selection changed. */
    void onSelectedCountChanged(int count);
}
