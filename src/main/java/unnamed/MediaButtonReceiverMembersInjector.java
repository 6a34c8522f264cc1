/*
 * Dagger members injector that fills three fields of a media button receiver from providers.
 * injectMembers resolves the system preference and media manager immediately but stores the resume
 * provider itself, so that dependency is created only when the receiver asks for it. The static
 * inject methods each write a single field and can be called without an injector instance.
 */
package unnamed;

import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiver;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

public final class MediaButtonReceiverMembersInjector implements MembersInjector<UtaPassMediaButtonReceiver> {
    public final Provider<SystemPreference> systemPreferenceProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<PlaylistManager> resumePlayUseCaseProvider;

    /**
     * Stores providers only; nothing is resolved until injectMembers runs.
     */
    public MediaButtonReceiverMembersInjector(Provider<SystemPreference> systemPreferenceProvider2, Provider<MediaManager> mediaManagerProvider2, Provider<PlaylistManager> resumePlayUseCaseProvider2) {
        this.systemPreferenceProvider = systemPreferenceProvider2;
        this.mediaManagerProvider = mediaManagerProvider2;
        this.resumePlayUseCaseProvider = resumePlayUseCaseProvider2;
    }

    public static MembersInjector<UtaPassMediaButtonReceiver> create(Provider<SystemPreference> systemPreferenceProvider2, Provider<MediaManager> mediaManagerProvider2, Provider<PlaylistManager> resumePlayUseCaseProvider2) {
        return new MediaButtonReceiverMembersInjector(systemPreferenceProvider2, mediaManagerProvider2, resumePlayUseCaseProvider2);
    }

    public static void injectSystemPreference(UtaPassMediaButtonReceiver instance, SystemPreference systemPreference) {
        instance.systemPreference = systemPreference;
    }

    public static void injectMediaManager(UtaPassMediaButtonReceiver instance, MediaManager mediaManager) {
        instance.mediaManager = mediaManager;
    }

    /**
     * Takes a provider, not a PlaylistManager, and stores it as is on the receiver.
     */
    public static void injectResumePlayUseCase(UtaPassMediaButtonReceiver instance, Provider<PlaylistManager> resumePlayUseCase) {
        instance.resumePlayUseCase = resumePlayUseCase;
    }

    @Override
    public void injectMembers(UtaPassMediaButtonReceiver instance) {
        // Injection runs preference, manager, then provider; a provider that throws leaves the
        // later fields unset.
        injectSystemPreference(instance, this.systemPreferenceProvider.get());
        injectMediaManager(instance, this.mediaManagerProvider.get());
        injectResumePlayUseCase(instance, this.resumePlayUseCaseProvider);
    }
}
