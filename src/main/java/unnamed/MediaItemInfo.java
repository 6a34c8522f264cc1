/*
 * Read-only data of a media item: title, artist, artwork URL, duration, favorite flag and sort
 * index.
 */
package unnamed;

public interface MediaItemInfo {

    String getTitle();

    String getArtist();

    String getArtworkUrl();

    int getDuration();

    boolean isFavorite();

    int getSortIndex();

}
