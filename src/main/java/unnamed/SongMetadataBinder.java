/*
 * Pushes each SongMetadata field (title, artist, album, duration, artwork, genre, year) to the
 * matching static ViewBinder method, in that order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class SongMetadataBinder {

  public static void bind(@NotNull SongMetadata metadata) {
    ViewBinder.bindTitle(metadata.title);
    ViewBinder.bindArtist(metadata.artist);
    ViewBinder.bindAlbum(metadata.album);
    ViewBinder.bindDuration(metadata.duration);
    ViewBinder.bindArtwork(metadata.artwork);
    ViewBinder.bindGenre(metadata.genre);
    ViewBinder.bindYear(metadata.year);
  }
}
