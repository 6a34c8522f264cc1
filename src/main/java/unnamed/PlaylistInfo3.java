/*
 * Value holder for a playlist: two URIs plus a list of entries, each carrying a title, artist, URI
 * and name.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class PlaylistInfo3 {
    public List<Entry> entries;
    public Uri primaryUri;
    public Uri secondaryUri;

    public static class Entry {
        public final String artist;
        public final String name;
        public final String title;
        public final Uri uri;

        /**
         * The parameter order is title, artist, uri, name, which differs from the field
         * declaration order.
         */
        public Entry(String title, String artist, Uri uri, String name) {
            this.title = title;
            this.artist = artist;
            this.uri = uri;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public String getArtist() {
            return this.artist;
        }

        public String getTitle() {
            return this.title;
        }

        public Uri getUri() {
            return this.uri;
        }
    }

    public PlaylistInfo3(Uri primaryUri, List<Entry> list, Uri secondaryUri) {
        this.primaryUri = primaryUri;
        // A null list is stored as the shared empty list, so getEntries never returns null.
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        this.entries = list;
        this.secondaryUri = secondaryUri;
    }

    public Uri getPrimaryUri() {
        return this.primaryUri;
    }

    public List<Entry> getEntries() {
        // Returns a read-only view, not a copy, so later changes to the list passed in still show
        // through.
        return Collections.unmodifiableList(this.entries);
    }

    public Uri getSecondaryUri() {
        return this.secondaryUri;
    }
}
