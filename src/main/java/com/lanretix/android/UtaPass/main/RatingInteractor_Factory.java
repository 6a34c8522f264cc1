/*
 * Dagger factory for RatingInteractor. get asks the provider for a RatingPreference and builds a
 * new interactor on each call, with no caching here. create wraps a provider, and newInstance
 * builds an interactor directly from a given preference.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.data.preference.RatingPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingInteractor_Factory implements Factory<RatingInteractor> {
  private final Provider<RatingPreference> ratingPreferenceProvider;

  public RatingInteractor_Factory(Provider<RatingPreference> ratingPreferenceProvider) {
    this.ratingPreferenceProvider = ratingPreferenceProvider;
  }

  @Override
  public RatingInteractor get() {
    // The provider is read again on every get call.
    return newInstance(ratingPreferenceProvider.get());
  }

  public static RatingInteractor_Factory create(
      Provider<RatingPreference> ratingPreferenceProvider) {
    return new RatingInteractor_Factory(ratingPreferenceProvider);
  }

  public static RatingInteractor newInstance(RatingPreference ratingPreference) {
    return new RatingInteractor(ratingPreference);
  }
}
