/*
 * Writes -1 into each of three RatingPreference counters whose threshold check reports it as
 * reached, and leaves the others as they are.
 */
package com.lanretix.android.UtaPass.domain.usecase.rating;

import com.lanretix.android.UtaPass.data.preference.RatingPreference;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class StopCurrentRatingPlayUseCase extends UseCase {

    private RatingPreference ratingPreference;

    @Inject
    public StopCurrentRatingPlayUseCase(RatingPreference ratingPreference) {
        this.ratingPreference = ratingPreference;
    }

    @Override
    public void execute() {
        // Counters that have reached their threshold are set to -1
        if(ratingPreference.isReachLoginAppCount()) {
            ratingPreference.setLoginAppCount(-1);
        }

        if(ratingPreference.isReachLikeChannelCount()) {
            ratingPreference.setLikeChannelCount(-1);
        }

        if(ratingPreference.isReachPlayFullTrackCount()) {
            ratingPreference.setPlayFullTrackCount(-1);
        }
    }
}
