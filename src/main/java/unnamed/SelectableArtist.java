/*
 * Mutable pair of a lazily loaded artist and a selected flag, both public and writable so
 * selection can be toggled in place.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.Artist;

public class SelectableArtist {
    public boolean selected;
    public LazyItem<Artist> artist;

    public SelectableArtist(boolean selected, LazyItem<Artist> artist) {
        this.selected = selected;
        this.artist = artist;
    }
}
