/*
 * Storage contract for first-shuffle-song records: insert one, test whether any record matches an
 * SQL condition, update a record's song ID, and clear all records.
 */
package com.lanretix.android.UtaPass.data.repository.firstsong;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.model.FirstShuffleSongInfo;

import org.jetbrains.annotations.NotNull;

public interface FirstShuffleSongLocalDataStore {
    void insert(@NotNull FirstShuffleSongInfo firstSongInfo);

    boolean isExist(@NotNull SQLStringBuilder.Condition condition);

    void updateSongID(@NotNull FirstShuffleSongInfo firstSongInfo);

    void clear();
}
