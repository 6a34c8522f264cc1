package unnamed;

/**
 * Pairs a mutable selection flag with a wrapped artist. Both fields are public and can be
 * reassigned.
 */
public class SelectableArtist {
    public boolean selected;
    public ListItemWrapper<Artist2> artist;

    public SelectableArtist(boolean selected, ListItemWrapper<Artist2> artist) {
        this.selected = selected;
        this.artist = artist;
    }
}
