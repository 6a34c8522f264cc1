package unnamed;

import android.util.Pair;

import java.util.List;

public interface ListingSource {

    /**
     * Returns the listed items.
     */
    List<Item> getEntries();

    boolean isLoaded();

    boolean isError();

    /**
     * An item of the list.
     */
    class Item {
        public String title;

        public String id;

        // Field names and values of the item.
        public List<Pair<String, String>> pairs;

        /**
         * This constructor leaves pairs null, so callers must set it before reading it.
         */
        public Item(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
