/*
 * Sets the injected fields of a UtaPassMediaButtonReceiver. SystemPreference and MediaManager are
 * resolved from their providers when injectMembers runs. ResumePlayUseCase is handed over as the
 * Provider itself, so the receiver obtains a use case only when it calls get() on it, possibly
 * each time. The public static setters write package-visible fields directly and can be used one
 * at a time.
 */
package com.lanretix.android.UtaPass.receiver;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.ResumePlayUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtaPassMediaButtonReceiver_MembersInjector
        implements MembersInjector<UtaPassMediaButtonReceiver> {
    private final Provider<SystemPreference> mSystemPreferenceProvider;
    private final Provider<MediaManager> mediaManagerProvider;
    private final Provider<ResumePlayUseCase> resumePlayUseCaseProvider;

    public UtaPassMediaButtonReceiver_MembersInjector(Provider<SystemPreference> systemPreferenceProvider, Provider<MediaManager> mediaManagerProvider, Provider<ResumePlayUseCase> resumePlayUseCaseProvider) {
        this.mSystemPreferenceProvider = systemPreferenceProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.resumePlayUseCaseProvider = resumePlayUseCaseProvider;
    }

    public static MembersInjector<UtaPassMediaButtonReceiver> create(Provider<SystemPreference> systemPreferenceProvider, Provider<MediaManager> mediaManagerProvider, Provider<ResumePlayUseCase> resumePlayUseCaseProvider) {
        return new UtaPassMediaButtonReceiver_MembersInjector(systemPreferenceProvider, mediaManagerProvider, resumePlayUseCaseProvider);
    }

    @Override
    public void injectMembers(UtaPassMediaButtonReceiver instance) {
        injectSystemPreference(instance, mSystemPreferenceProvider.get());
        injectMediaManager(instance, mediaManagerProvider.get());
        // No get() here: the Provider itself is stored, so no ResumePlayUseCase is built during
        // injection, and its construction cost or failure is deferred to the receiver's first use.
        injectResumePlayUseCaseProvider(instance, resumePlayUseCaseProvider);
    }

    public static void injectSystemPreference(UtaPassMediaButtonReceiver instance, SystemPreference systemPreference) {
        instance.systemPreference = systemPreference;
    }

    public static void injectMediaManager(UtaPassMediaButtonReceiver instance, MediaManager mediaManager) {
        instance.mediaManager = mediaManager;
    }

    /**
     * Unlike the other two setters, this one takes the provider rather than an instance, so the
     * field it writes must accept a Provider of ResumePlayUseCase.
     */
    public static void injectResumePlayUseCaseProvider(UtaPassMediaButtonReceiver instance, Provider<ResumePlayUseCase> useCaseProvider) {
        instance.resumePlayUseCaseProvider = useCaseProvider;
    }
}
