/*
 * Declares how song download state is tracked. One song is marked as downloading, and the songs
 * waiting to download are kept as ids. Callers can check whether a track is downloading or
 * waiting, remove one record or all of them, and restore the saved songs as track properties.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DownloadingSongRepository {
    void setSongToDownloading(@NotNull TrackProperty trackProperty);

    void completeDownloadingSong(@NotNull TrackProperty trackProperty);

    boolean hasRemainDownloadSongs();

    /**
     * Returns the downloading song as a String, while the setter and the status checks take a
     * whole TrackProperty.
     */
    @NotNull
    String getDownloadingSong();

    boolean isSongDownloading(@NotNull TrackProperty trackProperty);

    boolean isSongWaitToDownload(@NotNull TrackProperty trackProperty);

    void putWaitDownloadSongs(@NotNull List<? extends TrackProperty> downloadSongList);

    @NotNull
    List<String> getWaitDownloadSongIdList();

    void removeDownloadingSong(@NotNull String songId);

    void removeDownloadingSongStatus(@NotNull TrackProperty trackProperty);

    void removeAllDownloadSongsRecord();

    @NotNull
    List<TrackProperty> restoreDownloadSongs();
}
