/*
 * Lists the callbacks a create-or-edit playlist screen implements so a presenter can drive its
 * dialogs, toasts, track list, save menu and delete button state.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import com.lanretix.android.UtaPass.base.BaseView;

import java.util.List;

public interface CreatePlaylistView extends BaseView {
    void showMyPlaylistLimitDialog(int playlistLimit);
    void startAddMusicFragment();
    void loadTrackList();
    void onFinishedPlaylist();
    void enableDeleteButton();
    void disableDeleteButton();
    void showAddPlaylistToast();

    void showMyPlaylistApiErrorDialog();

    /**
     * trackList is a raw List, so the element type is not checked at compile time.
     */
    void initTrackList(String playlistName, List trackList);

    void showMyPlaylistSongLimitDialog(int playlistSongLimit);

    void disableSaveMenu();
    void enableSaveMenu();

    void updateGracePeriodStatus(boolean isGracePeriod);

    void updateHighTierUser(boolean hightier);
}
