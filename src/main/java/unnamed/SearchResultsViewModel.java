/*
 * Builds the flat list for a search screen from the filters held by searchLocalRepository.
 * loadSearchResults marks that holder selected and loading, then gets the filters. With localOnly
 * it clears the holder and re-adds the keyword; otherwise it reads the current filters. For a
 * logged-in user it updates song, album and artist states. It then appends up to six sections,
 * each made of a header, a preview slice and a footer, and posts the list. localOnly and
 * previewCount are plain fields, so their setters must run before loadSearchResults for a load to
 * use them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.ViewAllInfo;

public final class SearchResultsViewModel extends BaseTask {

    @NotNull
    public final SearchFilterState2 searchLocalRepository;
    public boolean localOnly;
    /**
     * The constructor sets previewCount to -1. Any size() is greater than -1, so with that default
     * every section that is added gets isShowViewAll true.
     */
    public int previewCount;

    @Inject
    public SearchResultsViewModel(@NotNull MediaRepository mediaRepository,
                                  @NotNull LoginRepository loginRepository,
                                  @NotNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
                                  @NotNull SearchFilterState2 searchLocalRepository) {
        super(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);

        this.searchLocalRepository = searchLocalRepository;
        this.previewCount = -1;
    }

    public final void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }

    public final void setPreviewCount(int previewCount) {
        this.previewCount = previewCount;
    }

    @Override
    public void loadSearchResults() {
        searchLocalRepository.setSelected(true);
        searchLocalRepository.setLoading(true);

        SearchFilterState2.Filters searchResults;
        if (localOnly) {
            // The keyword is read before clear() so its value is kept past that call. It is then
            // passed to addFilter, whose result becomes the filters used below.
            String sSearchString = searchLocalRepository.getKeyword();
            searchLocalRepository.clear();
            searchResults = searchLocalRepository.addFilter(sSearchString);
        } else {
            searchResults = searchLocalRepository.getFilters();
        }

        List<Object> searchResultListItem = new ArrayList<>();

        // With null filters no section is added, but postResults still runs with an empty list.
        if (searchResults != null) {

            // State updates run only for a logged-in user and before any slicing. They cover
            // songs, albums and artists, but not videos, FLACs or playlists.
            if (getLoginRepository().isLoggedIn()) {
                updateSongStates(searchResults.matchSongs);
                updateAlbumStates(searchResults.matchAlbums);
                updateArtistStates(searchResults.matchArtists);
            }

            // Sections are appended in this fixed order. A section whose slice is empty adds
            // nothing, so the position of each later section depends on the data.
            addSongItems(searchResults.matchSongs, searchResultListItem);
            addArtistItems(searchResults.matchArtists, searchResultListItem);
            addAlbumItems(searchResults.matchAlbums, searchResultListItem);
            addVideoItems(searchResults.matchVideos, searchResultListItem);
            addFlacItems(searchResults.matchFLACs, searchResultListItem);
            addPlaylistItems(searchResults.matchPlaylists, searchResultListItem);
        }

        postResults(searchResultListItem);
    }

    public final void addSongItems(List<? extends LazyItem<? extends TrackInfo>> songItems, List<Object> searchResultListItem) {
        Collection<?> songs = ListSlices.slice(songItems, 0, previewCount);

        if (!songs.isEmpty()) {
            // The header count is the full list size, not the slice size. With 7 songs and
            // previewCount 3, the header shows 7 and the footer flag is 7 > 3, true. With exactly
            // 3 songs the flag is 3 > 3, false.
            searchResultListItem.add(createHeader(15, songItems.size()));
            searchResultListItem.addAll(songs);
            searchResultListItem.add(createFooter(0, songItems.size() > previewCount));
        }
    }

    public final void addArtistItems(List<? extends LazyItem<Artist>> artistItems, List<Object> searchResultListItem) {
        Collection<?> artists = ListSlices.slice(artistItems, 0, previewCount);

        if (!artists.isEmpty()) {
            searchResultListItem.add(createHeader(17, artistItems.size()));
            searchResultListItem.addAll(artists);
            searchResultListItem.add(createFooter(1, artistItems.size() > previewCount));
        }
    }

    public final void addAlbumItems(List<? extends LazyItem<Album2>> albumItems, List<Object> searchResultListItem) {
        Collection<?> albums = ListSlices.slice(albumItems, 0, previewCount);

        if (!albums.isEmpty()) {
            searchResultListItem.add(createHeader(16, albumItems.size()));
            searchResultListItem.addAll(albums);
            searchResultListItem.add(createFooter(2, albumItems.size() > previewCount));
        }
    }

    public final void addPlaylistItems(List<? extends LazyItem<Playlist>> playlistItems, List<Object> searchResultListItem) {
        Collection<?> playlists = ListSlices.slice(playlistItems, 0, previewCount);

        if (!playlists.isEmpty()) {
            searchResultListItem.add(createHeader(18, playlistItems.size()));
            searchResultListItem.addAll(playlists);
            searchResultListItem.add(createFooter(5, playlistItems.size() > previewCount));
        }
    }

    public final void addVideoItems(List<? extends LazyItem<? extends TrackInfo>> videoItems, List<Object> searchResultListItem) {
        Collection<?> videos = ListSlices.slice(videoItems, 0, previewCount);

        if (!videos.isEmpty()) {
            searchResultListItem.add(createHeader(19, videoItems.size()));
            searchResultListItem.addAll(videos);
            searchResultListItem.add(createFooter(3, videoItems.size() > previewCount));
        }
    }

    public final void addFlacItems(List<? extends LazyItem<? extends TrackInfo>> flacItems, List<Object> searchResultListItem) {
        Collection<?> flacs = ListSlices.slice(flacItems, 0, previewCount);

        if (!flacs.isEmpty()) {
            searchResultListItem.add(createHeader(20, flacItems.size()));
            searchResultListItem.addAll(flacs);
            searchResultListItem.add(createFooter(4, flacItems.size() > previewCount));
        }
    }

    /**
     * Header and footer codes pair per section: songs 15/0, artists 17/1, albums 16/2, videos
     * 19/3, FLACs 20/4, playlists 18/5. Both booleans passed to the TitleItemInfo constructor are
     * false here, and count is set after construction.
     */
    public final TitleItemInfo createHeader(int viewType, int itemLength) {
        TitleItemInfo header = new TitleItemInfo(viewType, false, false);
        header.count = itemLength;

        return header;
    }

    /**
     * footerType is the section code 0–5 from the add methods. isShowViewAll is the caller's size
     * > previewCount test.
     */
    private final ViewAllInfo createFooter(int footerType, boolean isShowViewAll) {
        ViewAllInfo footer = new ViewAllInfo();
        footer.type = footerType;
        footer.isShowViewAll = isShowViewAll;

        return footer;
    }
}
