/*
 * Screen contract the add-music presenter drives, extending FindLocalMusicView. It covers
 * requesting and reporting read permission, showing sync state, filling the search history and
 * section lists, toggling the save menu and opening selection screens. Most selection screens open
 * by keyword and a select-all flag, while artist albums, album audio and playlist audio open by an
 * id.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic.FindLocalMusicView;

import java.util.List;

public interface AddMusicView extends FindLocalMusicView {
	/**
	 * The requestId is handed back so the permission result can be matched to this request.
	 */
	void requestReadExternalStoragePermission(int requestId);

	void onSyncingLocalTrack();

	void onReadPermissionDenied();

	void initSearchList(List<Object> historyList);

	void initSectionList(List<Object> sectionList);

	/**
	 * Always paired with disableSaveMenu; the view keeps no count of calls, so the last call wins.
	 */
	void enableSaveMenu();

	void disableSaveMenu();

	void onFinishSelect();

	void showSnackbar(int response);

	/**
	 * The keyword filters the list to open, and isSelectAll asks the screen to start with every
	 * match selected.
	 */
	void startSelectSongFragment(String keyword, boolean isSelectAll);

	void startSelectMyUtaFragment(String keyword, boolean isSelectAll);

	void startSelectArtistFragment(String keyword, boolean isSelectAll);

	void startSelectArtistAlbumFragment(String artistId);

	void startSelectAlbumFragment(String keyword, boolean isSelectAll);

	void startSelectAlbumAudioFragment(String albumId);

	void startSelectVideoFragment(String keyword, boolean isSelectAll);

	void startSelectFLACFragment(String keyword, boolean isSelectAll);

	void startSelectPlaylistFragment(String keyword, boolean isSelectAll);

	void startSelectPlaylistAudioFragment(String playlistId);

	void updateGracePeriodStatus(boolean gracePeriodStatus);
}
