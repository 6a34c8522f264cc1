package unnamed;

import android.content.Context;

/**
 * Dagger module that provides the interactors bound into a map keyed by class.
 */
@Module
public abstract class ViewModelFactory {

    /**
     * The single shared Companion. Every static provider below forwards to it, so each interactor
     * is built in one place. Changes to construction belong in Companion, not in these wrappers.
     */
    @NonNull
    public static final Companion factory = new Companion();

    /**
     * Static, so the module needs no instance. The result goes into the class-keyed map under
     * UserViewModel.class. Each ClassKey may appear only once in this module, because two bindings
     * for one key conflict.
     */
    @ProvidesMethod
    @JvmSuppressWildcards
    @ClassKey(UserViewModel.class)
    @StaticProvider
    @NonNull
    public static final BaseInteractor createUserViewModel(
            @NonNull Context context,
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull LoginRepository2 auLoginRepository,
            @NonNull LoginRepository loginRepository,
            @NonNull UserProfileRepository userProfileRepository,
            @NonNull AppManager appManager,
            @NonNull DeviceInfo deviceManager,
            @NonNull AppPreferences systemPreference,
            @NonNull Provider<LikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
            @NonNull Provider<AutoLoginTask> setCrashlyticsUserIdUseCaseProvider
    ) {
        // The arguments must match the Companion method's parameters one for one and in order. The
        // liked-songs and auto-login dependencies stay Providers, so they are obtained only when
        // get() is called.
        return factory.createUserViewModel(
                context,
                eventBus,
                executor,
                auLoginRepository,
                loginRepository,
                userProfileRepository,
                appManager,
                deviceManager,
                systemPreference,
                getLikedStreamSongsUseCaseProvider,
                setCrashlyticsUserIdUseCaseProvider
        );
    }

    /**
     * AppManager and DebugToolsRepository both arrive as Providers. Neither is fetched until the
     * debug view model calls get().
     */
    @ProvidesMethod
    @JvmSuppressWildcards
    @ClassKey(DebugViewModel.class)
    @StaticProvider
    @NonNull
    public static final BaseInteractor createDebugViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull Provider<AppManager> appManagerProvider,
            @NonNull Provider<DebugToolsRepository> debugToolsRepositoryProvider

    ) {
        return factory.createDebugViewModel(
                eventBus,
                executor,
                appManagerProvider,
                debugToolsRepositoryProvider
        );
    }

    /**
     * The BillingClient is handed on as the interactor's billing repository. The map key is
     * InAppBillingInteractor.class.
     */
    @ProvidesMethod
    @JvmSuppressWildcards
    @ClassKey(InAppBillingInteractor.class)
    @StaticProvider
    @NonNull
    public static final BaseInteractor createBillingViewModel(
            @NonNull Context context,
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull BillingClient inAppBillingRepository,
            @NonNull DebugInformationRepository debugInformationRepository) {
        return factory.createBillingViewModel(
                context,
                eventBus,
                executor,
                inAppBillingRepository,
                debugInformationRepository
        );
    }

    @ProvidesMethod
    @JvmSuppressWildcards
    @ClassKey(RemoteConfigInteractor.class)
    @StaticProvider
    @NonNull
    public static final BaseInteractor createRemoteConfigViewModel(
            @NonNull Context context,
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull LoginRepository loginRepository,
            @NonNull RemoteConfigRepository remoteConfigRepository) {
        return factory.createRemoteConfigViewModel(
                context,
                eventBus,
                executor,
                loginRepository,
                remoteConfigRepository
        );
    }

    @ProvidesMethod
    @JvmSuppressWildcards
    @ClassKey(PlayLocalSongViewModel.class)
    @StaticProvider
    @NonNull
    public static final BaseInteractor createPlayLocalSongViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase,
            @NonNull MediaManager mediaManager
    ) {
        return factory.createPlayLocalSongViewModel(
                eventBus,
                executor,
                checkSendPlayLocalSongReproEventUseCase,
                mediaManager
        );
    }

    /**
     * The map key is PlayerInteractor.class, the type actually built. Lookups must use that class,
     * not the method name.
     */
    @ProvidesMethod
    @JvmSuppressWildcards
    @ClassKey(PlayerInteractor.class)
    @StaticProvider
    @NonNull
    public static final BaseInteractor createTrackMyUtaViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull MediaManager mediaManager,
            @NonNull ParamRequester trackMyUtaRegisterUseCase,
            @NonNull Provider<SongLikeCheckUseCase> checkLikeSongUseCaseProvider
    ) {
        return factory.createTrackMyUtaViewModel(
                eventBus,
                executor,
                mediaManager,
                trackMyUtaRegisterUseCase,
                checkLikeSongUseCaseProvider
        );
    }

    @ProvidesMethod
    @JvmSuppressWildcards
    @ClassKey(PodcastPlayedViewModel.class)
    @StaticProvider
    @NonNull
    public static final BaseInteractor createPodcastPlayedViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull ChannelContentRepository podcastPlayedRecordUseCase,
            @NonNull MediaManager mediaManager
    ) {
        return factory.createPodcastPlayedViewModel(
                eventBus,
                executor,
                podcastPlayedRecordUseCase,
                mediaManager
        );
    }


    /**
     * An abstract binding takes an instance built by its own injectable constructor and exposes it
     * as BaseInteractor. These are annotated ActivityScope, unlike the static providers above.
     */
    @ProvidesMethod
    @ClassKey(PlayerService.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindPlayerService(
            @NonNull PlayerService playerService
    );

    @ProvidesMethod
    @ClassKey(SyncInteractor.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindSyncInteractor(@NonNull SyncInteractor syncInteractor);

    @ProvidesMethod
    @ClassKey(LikedStreamSongsPresenter.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindLikedStreamSongsPresenter(
            @NonNull LikedStreamSongsPresenter presenter
    );

    @ProvidesMethod
    @ClassKey(DownloadEventSubscriber.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindDownloadEventSubscriber(
            @NonNull DownloadEventSubscriber subscriber
    );

    @ProvidesMethod
    @ClassKey(PreferenceInteractor.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindPreferenceInteractor(
            @NonNull PreferenceInteractor preferenceInteractor
    );

    @ProvidesMethod
    @ClassKey(LoginInteractor.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindLoginInteractor(
            @NonNull LoginInteractor loginInteractor
    );

    @ProvidesMethod
    @ClassKey(PlaybackService.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindPlaybackService(
            @NonNull PlaybackService playbackService
    );

    @ProvidesMethod
    @ClassKey(MiddlePlayerInteractor.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindMiddlePlayerInteractor(
            @NonNull MiddlePlayerInteractor middlePlayerInteractor
    );

    @ProvidesMethod
    @ClassKey(MyUtaEventSubscriber.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindMyUtaEventSubscriber(
            @NonNull MyUtaEventSubscriber myUtaEventSubscriber
    );

    @ProvidesMethod
    @ClassKey(ReDownloadMyUtaEventHandler.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindReDownloadMyUtaEventHandler(
            @NonNull ReDownloadMyUtaEventHandler reDownloadMyUtaEventHandler
    );

    @ProvidesMethod
    @ClassKey(MediaScanner.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindMediaScanner(
            @NonNull MediaScanner mediaScanner
    );

    @ProvidesMethod
    @ClassKey(VideoThumbnailSubscriber.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindVideoThumbnailSubscriber(
            @NonNull VideoThumbnailSubscriber videoThumbnailSubscriber
    );

    @ProvidesMethod
    @ClassKey(WatchDogInteractor.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindWatchDogInteractor(
            @NonNull WatchDogInteractor watchDogInteractor
    );

    @ProvidesMethod
    @ClassKey(AmplitudeInteractor.class)
    @ActivityScope
    @NonNull
    public abstract BaseInteractor bindAmplitudeInteractor(
            @NonNull AmplitudeInteractor amplitudeInteractor
    );

    /**
     * Builds each interactor from its dependencies; the trailing arguments of each
     * constructor call select the constructor's default for the remaining parameter.
     */
    @Module
    public static final class Companion {
        /**
         * Carries the same annotations as the outer static method. Only this body decides the
         * constructor arguments.
         */
        @ProvidesMethod
        @JvmSuppressWildcards
        @ClassKey(UserViewModel.class)
        @StaticProvider
        @NonNull
        public final BaseInteractor createUserViewModel(
                @NonNull Context context,
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull LoginRepository2 auLoginRepository,
                @NonNull LoginRepository loginRepository,
                @NonNull UserProfileRepository userProfileRepository,
                @NonNull AppManager appManager,
                @NonNull DeviceInfo deviceManager,
                @NonNull AppPreferences systemPreference,
                @NonNull Provider<LikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
                @NonNull Provider<AutoLoginTask> setCrashlyticsUserIdUseCaseProvider
        ) {
            // The first eleven arguments are the injected dependencies. The null fills the twelfth
            // parameter, and 2048 is 1 << 11, the bit for that twelfth position. If the
            // constructor gains or reorders parameters, the mask and the null's position must
            // change together. The last argument is null in every call here.
            return new UserViewModel(
                    context,
                    eventBus,
                    executor,
                    auLoginRepository,
                    loginRepository,
                    userProfileRepository,
                    appManager,
                    deviceManager,
                    systemPreference,
                    getLikedStreamSongsUseCaseProvider,
                    setCrashlyticsUserIdUseCaseProvider,
                    null,
                    2048,
                    null
            );
        }

        @ProvidesMethod
        @JvmSuppressWildcards
        @ClassKey(DebugViewModel.class)
        @StaticProvider
        @NonNull
        public final BaseInteractor createDebugViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull Provider<AppManager> appManagerProvider,
                @NonNull Provider<DebugToolsRepository> debugToolsRepositoryProvider
        ) {
            // 16 is 1 << 4, matching the null in the fifth position.
            return new DebugViewModel(
                    eventBus,
                    executor,
                    appManagerProvider,
                    debugToolsRepositoryProvider,
                    null,
                    16,
                    null
            );
        }

        @ProvidesMethod
        @JvmSuppressWildcards
        @ClassKey(InAppBillingInteractor.class)
        @StaticProvider
        @NonNull
        public final BaseInteractor createBillingViewModel(
                @NonNull Context context,
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull BillingClient inAppBillingRepository,
                @NonNull DebugInformationRepository debugInformationRepository
        ) {
            // Here the defaulted slot is the fourth (8 = 1 << 3), so the null comes before the
            // billing client. Moving it would no longer match the mask.
            return new InAppBillingInteractor(
                    context,
                    eventBus,
                    executor,
                    null,
                    inAppBillingRepository,
                    debugInformationRepository,
                    8,
                    null
            );
        }

        @ProvidesMethod
        @JvmSuppressWildcards
        @ClassKey(RemoteConfigInteractor.class)
        @StaticProvider
        @NonNull
        public final BaseInteractor createRemoteConfigViewModel(
                @NonNull Context context,
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull LoginRepository loginRepository,
                @NonNull RemoteConfigRepository remoteConfigRepository
        ) {
            // 32 is 1 << 5, marking the sixth parameter: the null after remoteConfigRepository.
            return new RemoteConfigInteractor(
                    context,
                    eventBus,
                    executor,
                    loginRepository,
                    remoteConfigRepository,
                    null,
                    32,
                    null
            );
        }

        @ProvidesMethod
        @JvmSuppressWildcards
        @ClassKey(PlayLocalSongViewModel.class)
        @StaticProvider
        @NonNull
        public final BaseInteractor createPlayLocalSongViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase,
                @NonNull MediaManager mediaManager
        ) {
            // 16 is 1 << 4, defaulting the fifth parameter, the null after mediaManager.
            return new PlayLocalSongViewModel(
                    eventBus,
                    executor,
                    checkSendPlayLocalSongReproEventUseCase,
                    mediaManager,
                    null,
                    16,
                    null
            );
        }

        @ProvidesMethod
        @JvmSuppressWildcards
        @ClassKey(PlayerInteractor.class)
        @StaticProvider
        @NonNull
        public final BaseInteractor createTrackMyUtaViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull MediaManager mediaManager,
                @NonNull ParamRequester trackMyUtaRegisterUseCase,
                @NonNull Provider<SongLikeCheckUseCase> checkLikeSongUseCaseProvider
        ) {
            // 32 is 1 << 5, defaulting the sixth parameter, the null after the like-check
            // provider.
            return new PlayerInteractor(
                    eventBus,
                    executor,
                    mediaManager,
                    trackMyUtaRegisterUseCase,
                    checkLikeSongUseCaseProvider,
                    null,
                    32,
                    null
            );
        }

        @ProvidesMethod
        @JvmSuppressWildcards
        @ClassKey(PodcastPlayedViewModel.class)
        @StaticProvider
        @NonNull
        public final BaseInteractor createPodcastPlayedViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull ChannelContentRepository podcastPlayedRecordUseCase,
                @NonNull MediaManager mediaManager
        ) {
            // 16 is 1 << 4, defaulting the fifth parameter, the null after mediaManager.
            return new PodcastPlayedViewModel(
                    eventBus,
                    executor,
                    podcastPlayedRecordUseCase,
                    mediaManager,
                    null,
                    16,
                    null
            );
        }
    }
}
