/*
 * Declares a local store for a list of track properties, with bulk insert, read back, deletion of
 * one entry by song id, clearing of all entries and a count.
 */
package com.lanretix.android.UtaPass.data.repository.downloadinfo.all;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DownloadSongListLocalDataStore {

    void put(@NotNull List<? extends TrackProperty> trackPropertyList);

    @NotNull
    List<TrackProperty> get();

    void delete(@NotNull String songId);

    void clear();

    int count();
}
