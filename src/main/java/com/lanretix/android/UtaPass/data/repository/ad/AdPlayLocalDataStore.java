/*
 * Local storage contract for the ad-play flag, the accumulated played time and the ad threshold
 * time, each as a getter and setter pair.
 */
package com.lanretix.android.UtaPass.data.repository.ad;

public interface AdPlayLocalDataStore {
    boolean isNeedPlayAd();
    void setNeedPlayAd(boolean needPlayAd);

    long getAccumulatedPlayedTime();
    void setAccumulatedPlayedTime(long accumulatedPlayedTime);

    long getPlayAdThresholdTime();
    void setPlayAdThresholdTime(long playAdThresholdTime);
}
