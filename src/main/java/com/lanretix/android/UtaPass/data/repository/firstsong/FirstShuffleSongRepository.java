/*
 * Repository contract for first-shuffle-song records: store one, check whether a given record
 * exists, or clear all.
 */
package com.lanretix.android.UtaPass.data.repository.firstsong;

import com.lanretix.android.UtaPass.data.model.FirstShuffleSongInfo;

import org.jetbrains.annotations.NotNull;

public interface FirstShuffleSongRepository {
    void put(@NotNull FirstShuffleSongInfo firstSongInfo);

    boolean isExist(@NotNull FirstShuffleSongInfo firstSongInfo);

    void clear();
}
