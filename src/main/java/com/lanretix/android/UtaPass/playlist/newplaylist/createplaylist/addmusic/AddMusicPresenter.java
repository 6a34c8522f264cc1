/*
 * Contract for the add-music screen's presenter. It adds permission gating, section loading, data
 * listening and selection of tracks, albums, artists and playlists to the local-music search
 * contract it extends. Callers pair startListenData with stopListenData and pass platform
 * permission results to onRequestPermissionResult.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo;
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic.FindLocalMusicPresenter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic.FindLocalMusicView;

public interface AddMusicPresenter<V extends FindLocalMusicView> extends FindLocalMusicPresenter<V> {
	void startListenData();
	void stopListenData();

	void findLocalMusicBySectionType(int type);
	void syncLocalTrack();
	void checkReadExternalStoragePermission(String query);
	void resetCheckPermission();

	void addSelectMusic();
	void cancel();

	void addTrack(CandidateTrackInfo candidateTrackInfo);
	void addAlbum(CandidateAlbumInfo candidateAlbumInfo);
	void addArtist(CandidateArtistInfo candidateArtistInfo);
	void addPlaylist(CandidatePlaylistInfo candidatePlaylistInfo);
	void getIsInGracePeriod();

	void loadSectionList();
	/**
	 * Takes the request code and results from the platform's permission callback. Codes other than
	 * the presenter's own request are ignored.
	 */
	void onRequestPermissionResult(int requestCode, @NonNull int[] grantResults);
}
