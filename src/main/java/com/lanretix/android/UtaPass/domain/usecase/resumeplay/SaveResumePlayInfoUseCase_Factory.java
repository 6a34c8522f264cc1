/*
 * Dagger factory for SaveResumePlayInfoUseCase: it holds providers for the context, the media
 * manager and the system preference, and each get() reads all three and constructs a new use case
 * through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.resumeplay;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveResumePlayInfoUseCase_Factory implements Factory<SaveResumePlayInfoUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public SaveResumePlayInfoUseCase_Factory(Provider<Context> contextProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public SaveResumePlayInfoUseCase get() {
    // The providers are read on every call, so whether the media manager or the preference is
    // shared depends on how those providers are bound.
    return newInstance(contextProvider.get(), mediaManagerProvider.get(), systemPreferenceProvider.get());
  }

  public static SaveResumePlayInfoUseCase_Factory create(Provider<Context> contextProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new SaveResumePlayInfoUseCase_Factory(contextProvider, mediaManagerProvider, systemPreferenceProvider);
  }

  /**
   * Builds the use case directly from given values and bypasses the providers; create() is the
   * matching way to get a factory.
   */
  public static SaveResumePlayInfoUseCase newInstance(Context context, MediaManager mediaManager,
      SystemPreference systemPreference) {
    return new SaveResumePlayInfoUseCase(context, mediaManager, systemPreference);
  }
}
