/*
 * Builds the "my playlists" list and passes it, together with the sort key, to
 * notifySuccessListener. Playlists that the LismoManager can read from syncing paths and that have
 * not yet been imported come first. The user's local playlists from the PlaylistRepository follow,
 * ordered by sortBy. setSortBy should be called before execute(); otherwise the field keeps its
 * default value and the update-date order is used.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.library.SortBy;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistType;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetMyPlaylistUIDataUseCase extends UseCase {

    private PlaylistRepository playlistRepository;
    private AppManager appManager;
    private LismoManager lismoManager;
    /**
     * Sort key passed through to listeners and mapped to an SQL ORDER BY. Any value other than
     * SortBy.PLAYED_COUNT sorts by update_date.
     */
    private int sortBy;

    public GetMyPlaylistUIDataUseCase(PlaylistRepository playlistRepository, AppManager appManager, LismoManager lismoManager) {
        this.playlistRepository = playlistRepository;
        this.appManager = appManager;
        this.lismoManager = lismoManager;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public void execute() {
        // The result is a mixed List<Object>: Playlist objects from Lismo first, then
        // LazyItem<Playlist> entries from the repository, so consumers must handle both types.
        List<Object> playlists = new ArrayList<>();
        playlists.addAll(getLismoPlaylist());
        playlists.addAll(getMyPlaylists(sortBy));
        notifySuccessListener(playlists, sortBy);
    }

    @NonNull
    private List<Playlist> getLismoPlaylist() {
        List<Playlist> lismoPlaylists = new ArrayList<>();
        // Each syncing path is read on its own, so a bad file affects only its own entry.
        for (String uriString : appManager.getSyncingKP2AbsolutePaths()) {
            try {
                Playlist playlist = lismoManager.getPlaylistByPath(uriString);
                // A path that yields null, or a playlist whose id is already recorded as imported,
                // is skipped.
                if (playlist != null && !appManager.hasImportedLismoPlaylists(playlist.id)) {
                    lismoPlaylists.add(playlist);
                }
            } catch (IOException e) {
                KKDebug.w(TAG + ": read kp2 error. " + e.getMessage());
            }
        }

        return lismoPlaylists;
    }

    private List<LazyItem<Playlist>> getMyPlaylists(int sortBy) {
        String where = SQLStringBuilder.Condition.IsEqual("playlist_type", PlaylistType.MY_LOCAL_PLAYLIST).toString();
        String order;

        // 5: sort by update date, 7: sort by played times
        switch (sortBy) {
            // Both cases sort descending: UPDATED_DATE puts the most recently updated playlist
            // first, and PLAYED_COUNT puts the most played first.
            case SortBy.UPDATED_DATE:
                order =  SQLStringBuilder.Clause.Desc("update_date").toString();
                break;
            case SortBy.PLAYED_COUNT:
                order =  SQLStringBuilder.Clause.Desc("played_times").toString();
                break;
            // Unknown sort keys fall back to update_date descending, so the query always gets a
            // valid order.
            default:
                order = SQLStringBuilder.Clause.Desc("update_date").toString();
        }

        return playlistRepository.getPlaylists(where, order);
    }
}
