/*
 * Keeps one favorite song mix result in memory with the wall-clock time it was stored, so callers
 * can check both emptiness and age. setData clears first, then stores the value and stamps the
 * current time, while clear sets the time back to 0.
 */
package com.lanretix.android.UtaPass.data.repository.favoritesongmix;

import com.lanretix.android.UtaPass.data.model.FavoriteSongMixInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

import org.jetbrains.annotations.Nullable;

public final class FavoriteSongMixLocalDataStore implements LocalDataStore<FavoriteSongMixInfo> {

    private long lastUpdateTime;

    @Nullable
    private FavoriteSongMixInfo favoriteSongMixInfo;

    @Override
    public void clear() {
        lastUpdateTime = 0;
        favoriteSongMixInfo = null;
    }

    @Override
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public boolean isEmpty() {
        return favoriteSongMixInfo == null;
    }

    @Nullable
    @Override
    public FavoriteSongMixInfo getData() {
        return favoriteSongMixInfo;
    }

    @Override
    public void setData(@Nullable FavoriteSongMixInfo favoriteSongMixInfo) {
        // Storing null still stamps a fresh time, so isEmpty can be true while getLastUpdateTime
        // is nonzero.
        clear();
        this.favoriteSongMixInfo = favoriteSongMixInfo;
        lastUpdateTime = System.currentTimeMillis();
    }
}
