/*
 * Repository contract that fetches a stream ad song for a country code. It also exposes the same
 * ad-play flag, accumulated played time and threshold time pairs as the local ad store.
 */
package com.lanretix.android.UtaPass.data.repository.ad;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.AdSongInfo;

import org.jetbrains.annotations.NotNull;

public interface AdPlayRepository {
    /**
     * Declared non-null, so a failed fetch is reported as APIException rather than as a null song.
     */
    @NotNull
    AdSongInfo getStreamAdSong(@NotNull String countryCode) throws APIException;

    boolean isNeedPlayAd();
    void setNeedPlayAd(boolean needPlayAd);

    long getAccumulatedPlayedTime();
    void setAccumulatedPlayedTime(long accumulatedPlayedTime);

    long getPlayAdThresholdTime();
    void setPlayAdThresholdTime(long playAdThresholdTime);
}
