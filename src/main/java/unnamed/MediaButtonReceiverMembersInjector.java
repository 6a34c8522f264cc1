package unnamed;

import com.lanretix.android.UtaPass.receiver.UtaPassMediaButtonReceiver;

public final class MediaButtonReceiverMembersInjector implements MembersInjector<UtaPassMediaButtonReceiver> {
    public final Provider2<SystemPreference> systemPreferenceProvider;
    public final Provider2<MediaManager> mediaManagerProvider;
    public final Provider2<PlaylistManager> resumePlayUseCaseProvider;

    public MediaButtonReceiverMembersInjector(Provider2<SystemPreference> systemPreferenceProvider2, Provider2<MediaManager> mediaManagerProvider2, Provider2<PlaylistManager> resumePlayUseCaseProvider2) {
        this.systemPreferenceProvider = systemPreferenceProvider2;
        this.mediaManagerProvider = mediaManagerProvider2;
        this.resumePlayUseCaseProvider = resumePlayUseCaseProvider2;
    }

    public static MembersInjector<UtaPassMediaButtonReceiver> create(Provider2<SystemPreference> systemPreferenceProvider2, Provider2<MediaManager> mediaManagerProvider2, Provider2<PlaylistManager> resumePlayUseCaseProvider2) {
        return new MediaButtonReceiverMembersInjector(systemPreferenceProvider2, mediaManagerProvider2, resumePlayUseCaseProvider2);
    }

    public static void injectSystemPreference(UtaPassMediaButtonReceiver instance, SystemPreference systemPreference) {
        instance.systemPreference = systemPreference;
    }

    public static void injectMediaManager(UtaPassMediaButtonReceiver instance, MediaManager mediaManager) {
        instance.mediaManager = mediaManager;
    }

    public static void injectResumePlayUseCase(UtaPassMediaButtonReceiver instance, Provider2<PlaylistManager> resumePlayUseCase) {
        instance.resumePlayUseCase = resumePlayUseCase;
    }

    @Override
    public void injectMembers(UtaPassMediaButtonReceiver instance) {
        injectSystemPreference(instance, this.systemPreferenceProvider.get());
        injectMediaManager(instance, this.mediaManagerProvider.get());
        injectResumePlayUseCase(instance, this.resumePlayUseCaseProvider);
    }
}
