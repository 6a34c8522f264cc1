/*
 * Sets the @Inject fields of a RemoteControlReceiver from five Dagger providers. injectMembers
 * asks each provider for a value on every call, except the resume use case, which is wrapped in a
 * Lazy so it is only created when the receiver first calls get() on it. The static inject methods
 * each assign one field and can be used on their own.
 */
package com.lanretix.android.UtaPass.receiver;

import android.os.Handler;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.ResumePlayUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RemoteControlReceiver_MembersInjector implements MembersInjector<RemoteControlReceiver> {
  private final Provider<Handler> handlerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<ResumePlayUseCase> resumePlayUseCaseProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public RemoteControlReceiver_MembersInjector(Provider<Handler> handlerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<ResumePlayUseCase> resumePlayUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.resumePlayUseCaseProvider = resumePlayUseCaseProvider;
  }

  @Override
  public void injectMembers(RemoteControlReceiver instance) {
    // The order of these assignments does not matter, since each only writes one field and none
    // reads another.
    injectHandler(instance, handlerProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectSystemPreference(instance, systemPreferenceProvider.get());
    // DoubleCheck.lazy caches the first value for this Lazy; a new Lazy is made per injectMembers
    // call, so the cache lives only as long as that receiver's field.
    injectResumePlayUseCase(instance, DoubleCheck.lazy(resumePlayUseCaseProvider));
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RemoteControlReceiver> create(
      Provider<Handler> handlerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<ResumePlayUseCase> resumePlayUseCaseProvider) {
    return new RemoteControlReceiver_MembersInjector(handlerProvider, mediaManagerProvider, activityManagerProvider, systemPreferenceProvider, resumePlayUseCaseProvider);
  }

  public static void injectActivityManager(RemoteControlReceiver instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  public static void injectHandler(RemoteControlReceiver instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectMediaManager(RemoteControlReceiver instance,
      MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectResumePlayUseCase(RemoteControlReceiver instance,
      Lazy<ResumePlayUseCase> resumePlayUseCase) {
    instance.resumePlayUseCase = resumePlayUseCase;
  }

  public static void injectSystemPreference(RemoteControlReceiver instance,
      SystemPreference systemPreference) {
    instance.systemPreference = systemPreference;
  }
}
