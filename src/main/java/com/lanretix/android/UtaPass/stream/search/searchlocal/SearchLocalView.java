/*
 * Contract the search presenter drives: results, menus, grace period status and album lists arrive
 * through callbacks, and the start methods ask the view to navigate.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public interface SearchLocalView extends BaseNowplayingTrackIndicatorContract.View {
    /**
     * Receives an untyped list, so the view must tell the row kinds apart itself.
     */
    void onRefreshSearchResult(List<Object> resultList);
    void onCreateBottomSheetMenu(List<ContextMenuInfo> menuInfoList);
    void switchSearchEmptyView(boolean showEmptyView);
    void startSeeAllSongsFragment();
    void startSeeAllAlbumsFragment();
    void startSeeAllArtistsFragment();
    void startSeeAllPlaylistsFragment();
    void startArtistDetailFragment(String artistId);
    /**
     * The index string comes from the search repository lookup the presenter makes before calling
     * this.
     */
    void startAlbumDetailFragment(String albumId, String index);
    void startUserMadeDetailFragment(String id, String index);
    void updateGracePeriodStatus(boolean isCurrentInGracePeriod);
    /**
     * artistIndex is read from the repository when the album list arrives.
     */
    void onLoadArtistAlbumList(String artistId, String artistIndex, List<LazyItem<Album>> albumList);
    void startNowplayingFragment(boolean isVideo);
    void startSeeAllFLACFragment();
    void startSeeAllVideosFragment();
    void startArtistAlbumDetailFragment(String artistId);
    boolean isLandscape();
}
