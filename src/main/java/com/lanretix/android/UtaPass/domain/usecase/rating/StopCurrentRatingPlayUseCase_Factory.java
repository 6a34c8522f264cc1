/*
 * Supplies StopCurrentRatingPlayUseCase objects to Dagger. Each get() fetches a RatingPreference
 * from the stored provider and passes it to the use case's injected constructor through
 * newInstance, while create builds the factory itself.
 */
package com.lanretix.android.UtaPass.domain.usecase.rating;

import com.lanretix.android.UtaPass.data.preference.RatingPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopCurrentRatingPlayUseCase_Factory implements Factory<StopCurrentRatingPlayUseCase> {
  private final Provider<RatingPreference> ratingPreferenceProvider;

  public StopCurrentRatingPlayUseCase_Factory(
      Provider<RatingPreference> ratingPreferenceProvider) {
    this.ratingPreferenceProvider = ratingPreferenceProvider;
  }

  @Override
  public StopCurrentRatingPlayUseCase get() {
    // The provider is queried on every call, so each use case receives whatever RatingPreference
    // the provider yields at that moment.
    return newInstance(ratingPreferenceProvider.get());
  }

  public static StopCurrentRatingPlayUseCase_Factory create(
      Provider<RatingPreference> ratingPreferenceProvider) {
    return new StopCurrentRatingPlayUseCase_Factory(ratingPreferenceProvider);
  }

  public static StopCurrentRatingPlayUseCase newInstance(RatingPreference ratingPreference) {
    return new StopCurrentRatingPlayUseCase(ratingPreference);
  }
}
