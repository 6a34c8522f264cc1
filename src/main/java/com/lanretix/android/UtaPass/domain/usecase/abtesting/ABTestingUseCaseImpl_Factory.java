/*
 * Builds ABTestingUseCaseImpl objects for the Dagger graph from two providers. The graph obtains
 * the factory through create, then each get call pulls a current value from both providers and
 * hands them to newInstance, which runs the constructor. newInstance can also be called directly
 * with ready-made objects, skipping the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.abtesting;

import com.lanretix.android.UtaPass.data.preference.FirebaseRemoteConfigPreference;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABTestingUseCaseImpl_Factory implements Factory<ABTestingUseCaseImpl> {
  /**
   * Providers are stored instead of instances so each get resolves the dependency at that moment
   * and the binding decides whether it is shared.
   */
  private final Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ABTestingUseCaseImpl_Factory(
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.firebaseRemoteConfigPreferenceProvider = firebaseRemoteConfigPreferenceProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ABTestingUseCaseImpl get() {
    // Arguments are resolved in constructor order, preference first and repository second,
    // matching newInstance's parameter list.
    return newInstance(firebaseRemoteConfigPreferenceProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static ABTestingUseCaseImpl_Factory create(
      Provider<FirebaseRemoteConfigPreference> firebaseRemoteConfigPreferenceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ABTestingUseCaseImpl_Factory(firebaseRemoteConfigPreferenceProvider, remoteConfigRepositoryProvider);
  }

  public static ABTestingUseCaseImpl newInstance(
      FirebaseRemoteConfigPreference firebaseRemoteConfigPreference,
      RemoteConfigRepository remoteConfigRepository) {
    return new ABTestingUseCaseImpl(firebaseRemoteConfigPreference, remoteConfigRepository);
  }
}
