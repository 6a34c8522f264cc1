package unnamed;

import java.util.List;

public interface SearchFilterState2 {

  /**
   * Groups result lists by kind. Fields are public and any of them may be null.
   */
  class Filters {
    public List<ListItemWrapper<? extends TrackRecord>> songs;
    public List<ListItemWrapper<? extends TrackRecord>> videos;
    public List<ListItemWrapper<? extends TrackRecord>> artists;
    public List<ListItemWrapper<Artist2>> genres;
    public List<ListItemWrapper<Album2>> playlists;
    public List<ListItemWrapper<? extends TrackRecord>> tracks;
    public List<ListItemWrapper<? extends TrackRecord>> albums;
    public List<ListItemWrapper<Playlist>> others;

    /**
     * Null lists count as empty, so a fresh Filters with no lists set reports empty.
     */
    public boolean isEmpty() {
      return (tracks == null || tracks.isEmpty())
          && (albums == null || albums.isEmpty())
          && (genres == null || genres.isEmpty())
          && (playlists == null || playlists.isEmpty())
          && (songs == null || songs.isEmpty())
          && (videos == null || videos.isEmpty())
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
