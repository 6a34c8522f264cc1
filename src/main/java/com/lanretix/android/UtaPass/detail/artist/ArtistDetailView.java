/*
 * Declares the callbacks the artist detail presenter invokes: showing and dismissing the album
 * context menu, filling the album list, editing album info and navigating to album, all-songs and
 * playlist screens.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo;

import java.util.List;

public interface ArtistDetailView extends BaseView {

    void onCreateBottomSheetMenu(List<ContextMenuInfo> list);

    void dismissBottomSheetMenu();

    void initAlbumList(LocalArtistDetailInfo localArtistDetailInfo);

    void showEditAlbumInfoDialog(Album album);

    void startAlbumDetailFragment(String albumId);

    void startAllArtistSongFragment();

    /**
     * Takes the album id as a String, the form the presenter passes on when at least one playlist
     * already exists.
     */
    void startAddToPlaylistActivity(String albumId);

    void startNewPlaylistActivity();
}
