/*
 * Handles taps on a ranking's details and on trial listening at a position.
 */
package com.lanretix.android.UtaPass.view.callback;

public interface LismoRankingCallback {

    void onClickLismoRankingDetail(String rankingId);

    void onClickLismoRankingTrialListen(String rankingId, int position);
}
