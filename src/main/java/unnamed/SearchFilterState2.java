/*
 * Interface for the state of a search filter: its query, a Filters holder of typed LazyItem lists,
 * text lookups for titles, labels, hints and subtitles, and loading, selection and clear controls.
 */
package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.Artist;

public interface SearchFilterState2 {

  class Filters {
    public List<LazyItem<? extends TrackInfo>> songs;
    public List<LazyItem<? extends TrackInfo>> videos;
    public List<LazyItem<? extends TrackInfo>> artists;
    public List<LazyItem<Artist>> genres;
    /**
     * The playlists list holds Album2 items, and others holds Playlist items.
     */
    public List<LazyItem<Album2>> playlists;
    public List<LazyItem<? extends TrackInfo>> tracks;
    public List<LazyItem<? extends TrackInfo>> albums;
    public List<LazyItem<Playlist>> others;

    /**
     * Returns true only when each of the eight lists is null or empty. A single element in any
     * list makes it return false.
     */
    public boolean isEmpty() {
      return (tracks == null || tracks.isEmpty())
          && (albums == null || albums.isEmpty())
          && (genres == null || genres.isEmpty())
          && (playlists == null || playlists.isEmpty())
          && (songs == null || songs.isEmpty())
          && (videos == null || videos.isEmpty())
          && (artists == null || artists.isEmpty())
          && (others == null || others.isEmpty());
    }
  }

  String getQuery();

  Filters addFilter(String filter);

  Filters getFilters();

  boolean isEmpty();

  String getTitle(String prefix);

  String getLabel(ContentItem type);

  String getHint(String query);

  String getSubtitle(String query);

  void setLoading(boolean loading);

  void setSelected(boolean selected);

  void clear();
}
