/*
 * Repository contract that exposes ad playlist info as a coroutine Flow, so callers collect values
 * rather than receive a single result.
 */
package com.lanretix.android.UtaPass.data.repository.ad;

import com.lanretix.android.UtaPass.data.model.ADPlaylistInfo;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface AdPlaylistInfoRepository {

    @NotNull
    Flow<ADPlaylistInfo> getAdPlaylistInfo();

}
