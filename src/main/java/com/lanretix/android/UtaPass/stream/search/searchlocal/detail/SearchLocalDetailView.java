/*
 * Declares the callbacks a presenter uses to drive the local-search detail screen: result lists
 * with their query, an artist's albums with name and image URI, the grace-period flag and
 * context-menu items, plus requests to open album, artist, user-made or now-playing screens.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public interface SearchLocalDetailView extends BaseNowplayingTrackIndicatorContract.View {
    /**
     * dataList is a raw List, so callers and implementers must agree on element types themselves.
     */
    void onDataLoaded(List dataList, String searchQuery);

    void onLoadArtistAlbumList(String artistName, String artistImageUri,
            List<LazyItem<Album>> artistAlbumList);

    void updateGracePeriodStatus(boolean isGracePeriod);

    void onCreateBottomSheetMenu(List<ContextMenuInfo> items);

    void startAlbumDetailFragment(String albumId, String albumName);

    void startArtistDetailFragment(String artistId);

    void startArtistAlbumDetailFragment(String artistId);

    void startUserMadeDetailFragment(String userMadeId, String userMadeName);

    void startNowplayingFragment(boolean isAutoPlay);
}
