/*
 * Holds one SeedSongInfo in memory, with no persistence. getSeedSongInfo/setSeedSongInfo and
 * getData/setData read and write the same field, so each pair sees the other's changes. isEmpty is
 * true while the field is null, and clear sets it back to null.
 */
package com.lanretix.android.UtaPass.data.repository.seedsong;

import com.lanretix.android.UtaPass.data.model.SeedSongInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

import org.jetbrains.annotations.Nullable;

public final class SeedSongLocalDataStore implements LocalDataStore<SeedSongInfo> {

    @Nullable
    private SeedSongInfo seedSongInfo;

    @Nullable
    public final SeedSongInfo getSeedSongInfo() {
        return seedSongInfo;
    }

    public final void setSeedSongInfo(@Nullable SeedSongInfo seedSongInfo) {
        this.seedSongInfo = seedSongInfo;
    }

    @Override
    public long getLastUpdateTime() {
        // No timestamp is kept; this is always 0.
        return 0;
    }

    @Nullable
    @Override
    public SeedSongInfo getData() {
        return seedSongInfo;
    }

    @Override
    public void setData(@Nullable SeedSongInfo seedSongInfo) {
        this.seedSongInfo = seedSongInfo;
    }

    @Override
    public boolean isEmpty() {
        return seedSongInfo == null;
    }

    @Override
    public void clear() {
        seedSongInfo = null;
    }
}
