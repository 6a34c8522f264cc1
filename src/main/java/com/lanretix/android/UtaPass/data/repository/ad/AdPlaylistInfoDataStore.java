/*
 * Contract for a store that returns ad playlist info, declared never null.
 */
package com.lanretix.android.UtaPass.data.repository.ad;

import com.lanretix.android.UtaPass.data.model.ADPlaylistInfo;

import org.jetbrains.annotations.NotNull;

public interface AdPlaylistInfoDataStore {

    @NotNull
    ADPlaylistInfo getAdPlaylistInfo();

}
