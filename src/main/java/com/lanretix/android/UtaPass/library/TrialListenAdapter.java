/*
 * Callbacks that write trial-listen play state, duration and position into an adapter item by
 * position, and reset them.
 */
package com.lanretix.android.UtaPass.library;

public interface TrialListenAdapter {
    void updateTrialListenPlayState(int position, boolean trialListenIsPlaying);
    void updateTrialListenDuration(int position, int trialListenDuration);
    void updateTrialListenPosition(int position, int trialListenPosition);
    void clearTrialListenData(int position);
}
