/*
 * Dagger module that supplies Interactor instances, each marked with @ClassKey naming a class.
 * Seven static @Provides methods forward every argument to the same-named method on the shared
 * Companion instance, and that method calls the interactor's constructor. Fourteen abstract @Binds
 * methods instead expose an existing injectable implementation as Interactor under @ActivityScope.
 * Parameters typed Provider<...> give the built object a way to obtain that dependency later, on
 * each get(), rather than a ready instance at construction.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import kotlin.jvm.JvmSuppressWildcards;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.debug.DebugViewModel;
import com.lanretix.android.UtaPass.domain.usecase.repro.CheckSendPlayLocalSongReproEventUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

/**
 * Dagger module that provides the interactors bound into a map keyed by class.
 */
@Module
public abstract class ViewModelFactory {

    /**
     * One Companion instance serves all the static provider methods; Companion declares no fields,
     * so sharing it only avoids creating one per call.
     */
    @NonNull
    public static final Companion factory = new Companion();

    /**
     * Builds a UserViewModel from eleven dependencies; the last two arrive as Providers, so the
     * view model fetches LikedStreamSongsUseCase and AutoLoginTask only when it asks for them.
     */
    @Provides
    @JvmSuppressWildcards
    @ClassKey(UserViewModel.class)
    @StaticProvider
    @NonNull
    public static final Interactor createUserViewModel(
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
        // Arguments are forwarded in declared order, so a change to the Companion method's
        // parameter list must be mirrored here.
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
     * AppManager and DebugToolsRepository come in as Providers, which defers their creation until
     * the debug view model requests them.
     */
    @Provides
    @JvmSuppressWildcards
    @ClassKey(DebugViewModel.class)
    @StaticProvider
    @NonNull
    public static final Interactor createDebugViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull Provider<AppManager> appManagerProvider,
            @NonNull Provider<DebugToolsRepository> debugToolsRepositoryProvider

    ) {
        // Pure delegation; the static method adds no logic of its own.
        return factory.createDebugViewModel(
                eventBus,
                executor,
                appManagerProvider,
                debugToolsRepositoryProvider
        );
    }

    /**
     * Keyed by InAppBillingInteractor rather than a view model class, matching the type that the
     * Companion method constructs.
     */
    @Provides
    @JvmSuppressWildcards
    @ClassKey(InAppBillingInteractor.class)
    @StaticProvider
    @NonNull
    public static final Interactor createBillingViewModel(
            @NonNull Context context,
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull BillingClient inAppBillingRepository,
            @NonNull DebugInformationRepository debugInformationRepository) {
        // Forwards all five dependencies unchanged to the Companion method.
        return factory.createBillingViewModel(
                context,
                eventBus,
                executor,
                inAppBillingRepository,
                debugInformationRepository
        );
    }

    /**
     * Needs Context, the login repository and the remote-config repository in addition to the
     * shared EventBus and EventReporter.
     */
    @Provides
    @JvmSuppressWildcards
    @ClassKey(RemoteConfigInteractor.class)
    @StaticProvider
    @NonNull
    public static final Interactor createRemoteConfigViewModel(
            @NonNull Context context,
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull LoginRepository loginRepository,
            @NonNull RemoteConfigRepository remoteConfigRepository) {
        // Forwards the five dependencies in the same order as the Companion signature.
        return factory.createRemoteConfigViewModel(
                context,
                eventBus,
                executor,
                loginRepository,
                remoteConfigRepository
        );
    }

    /**
     * Takes the repro-event check use case and MediaManager directly, not as Providers, so both
     * must be creatable at injection time.
     */
    @Provides
    @JvmSuppressWildcards
    @ClassKey(PlayLocalSongViewModel.class)
    @StaticProvider
    @NonNull
    public static final Interactor createPlayLocalSongViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase,
            @NonNull MediaManager mediaManager
    ) {
        // Straight delegation to the Companion method.
        return factory.createPlayLocalSongViewModel(
                eventBus,
                executor,
                checkSendPlayLocalSongReproEventUseCase,
                mediaManager
        );
    }

    /**
     * Despite the method name, the key and the built type are both PlayerInteractor; the
     * like-check use case arrives as a Provider.
     */
    @Provides
    @JvmSuppressWildcards
    @ClassKey(PlayerInteractor.class)
    @StaticProvider
    @NonNull
    public static final Interactor createTrackMyUtaViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull MediaManager mediaManager,
            @NonNull ParamRequester trackMyUtaRegisterUseCase,
            @NonNull Provider<SongLikeCheckUseCase> checkLikeSongUseCaseProvider
    ) {
        // Forwards in order; trackMyUtaRegisterUseCase is a ParamRequester instance.
        return factory.createTrackMyUtaViewModel(
                eventBus,
                executor,
                mediaManager,
                trackMyUtaRegisterUseCase,
                checkLikeSongUseCaseProvider
        );
    }

    /**
     * The parameter named as a played-record use case is a ChannelContentRepository, so that
     * repository type must be bound in the graph.
     */
    @Provides
    @JvmSuppressWildcards
    @ClassKey(PodcastPlayedViewModel.class)
    @StaticProvider
    @NonNull
    public static final Interactor createPodcastPlayedViewModel(
            @NonNull EventBus eventBus,
            @NonNull EventReporter executor,
            @NonNull ChannelContentRepository podcastPlayedRecordUseCase,
            @NonNull MediaManager mediaManager
    ) {
        // Delegates unchanged to the Companion method.
        return factory.createPodcastPlayedViewModel(
                eventBus,
                executor,
                podcastPlayedRecordUseCase,
                mediaManager
        );
    }


    @Binds
    @ClassKey(PlayerService.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindPlayerService(
            @NonNull PlayerService playerService
    );

    /**
     * SyncInteractor is exposed as Interactor under its own class key.
     */
    @Binds
    @ClassKey(SyncInteractor.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindSyncInteractor(@NonNull SyncInteractor syncInteractor);

    /**
     * A presenter is bound here too, so LikedStreamSongsPresenter must implement Interactor.
     */
    @Binds
    @ClassKey(LikedStreamSongsPresenter.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindLikedStreamSongsPresenter(
            @NonNull LikedStreamSongsPresenter presenter
    );

    /**
     * DownloadEventSubscriber is exposed as Interactor, scoped to the activity.
     */
    @Binds
    @ClassKey(DownloadEventSubscriber.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindDownloadEventSubscriber(
            @NonNull DownloadEventSubscriber subscriber
    );

    /**
     * PreferenceInteractor is bound the same way, keyed by its own class.
     */
    @Binds
    @ClassKey(PreferenceInteractor.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindPreferenceInteractor(
            @NonNull PreferenceInteractor preferenceInteractor
    );

    /**
     * LoginInteractor is bound as Interactor, scoped to the activity.
     */
    @Binds
    @ClassKey(LoginInteractor.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindLoginInteractor(
            @NonNull LoginInteractor loginInteractor
    );

    /**
     * PlaybackService is bound as Interactor, in the same way as PlayerService above.
     */
    @Binds
    @ClassKey(PlaybackService.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindPlaybackService(
            @NonNull PlaybackService playbackService
    );

    /**
     * MiddlePlayerInteractor is bound under its own class key.
     */
    @Binds
    @ClassKey(MiddlePlayerInteractor.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindMiddlePlayerInteractor(
            @NonNull MiddlePlayerInteractor middlePlayerInteractor
    );

    /**
     * MyUtaEventSubscriber is bound as Interactor, scoped to the activity.
     */
    @Binds
    @ClassKey(MyUtaEventSubscriber.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindMyUtaEventSubscriber(
            @NonNull MyUtaEventSubscriber myUtaEventSubscriber
    );

    /**
     * ReDownloadMyUtaEventHandler is bound as Interactor under its own class key.
     */
    @Binds
    @ClassKey(ReDownloadMyUtaEventHandler.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindReDownloadMyUtaEventHandler(
            @NonNull ReDownloadMyUtaEventHandler reDownloadMyUtaEventHandler
    );

    /**
     * MediaScanner is bound as Interactor, scoped to the activity.
     */
    @Binds
    @ClassKey(MediaScanner.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindMediaScanner(
            @NonNull MediaScanner mediaScanner
    );

    /**
     * VideoThumbnailSubscriber is bound as Interactor under its own class key.
     */
    @Binds
    @ClassKey(VideoThumbnailSubscriber.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindVideoThumbnailSubscriber(
            @NonNull VideoThumbnailSubscriber videoThumbnailSubscriber
    );

    /**
     * WatchDogInteractor is bound as Interactor, scoped to the activity.
     */
    @Binds
    @ClassKey(WatchDogInteractor.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindWatchDogInteractor(
            @NonNull WatchDogInteractor watchDogInteractor
    );

    /**
     * AmplitudeInteractor is the last binding and is scoped like the others.
     */
    @Binds
    @ClassKey(AmplitudeInteractor.class)
    @ActivityScope
    @NonNull
    public abstract Interactor bindAmplitudeInteractor(
            @NonNull AmplitudeInteractor amplitudeInteractor
    );

    /**
     * Builds each interactor from its dependencies; the trailing arguments of each
     * constructor call select the constructor's default for the remaining parameter.
     */
    @Module
    public static final class Companion {
        /**
         * Carries the same signature and annotations as the static wrapper and performs the actual
         * construction.
         */
        @Provides
        @JvmSuppressWildcards
        @ClassKey(UserViewModel.class)
        @StaticProvider
        @NonNull
        public final Interactor createUserViewModel(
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
            // After the eleven injected values come null, 2048 and null, which are not
            // dependencies; their place at the end must be kept if parameters are added.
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

        /**
         * Builds the debug view model from two direct dependencies and two Providers.
         */
        @Provides
        @JvmSuppressWildcards
        @ClassKey(DebugViewModel.class)
        @StaticProvider
        @NonNull
        public final Interactor createDebugViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull Provider<AppManager> appManagerProvider,
                @NonNull Provider<DebugToolsRepository> debugToolsRepositoryProvider
        ) {
            // The four injected values are followed by null, 16 and null.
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

        /**
         * Returns an InAppBillingInteractor even though the method is named for a billing view
         * model.
         */
        @Provides
        @JvmSuppressWildcards
        @ClassKey(InAppBillingInteractor.class)
        @StaticProvider
        @NonNull
        public final Interactor createBillingViewModel(
                @NonNull Context context,
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull BillingClient inAppBillingRepository,
                @NonNull DebugInformationRepository debugInformationRepository
        ) {
            // Here the first null sits fourth, between the executor and the billing repository, so
            // that constructor slot is left unset by the module; 8 and null follow the
            // repositories.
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

        /**
         * Builds a RemoteConfigInteractor from the five injected values.
         */
        @Provides
        @JvmSuppressWildcards
        @ClassKey(RemoteConfigInteractor.class)
        @StaticProvider
        @NonNull
        public final Interactor createRemoteConfigViewModel(
                @NonNull Context context,
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull LoginRepository loginRepository,
                @NonNull RemoteConfigRepository remoteConfigRepository
        ) {
            // The five injected values are followed by null, 32 and null.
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

        /**
         * Builds a PlayLocalSongViewModel from the four injected values.
         */
        @Provides
        @JvmSuppressWildcards
        @ClassKey(PlayLocalSongViewModel.class)
        @StaticProvider
        @NonNull
        public final Interactor createPlayLocalSongViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase,
                @NonNull MediaManager mediaManager
        ) {
            // The four injected values are followed by null, 16 and null.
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

        @Provides
        @JvmSuppressWildcards
        @ClassKey(PlayerInteractor.class)
        @StaticProvider
        @NonNull
        public final Interactor createTrackMyUtaViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull MediaManager mediaManager,
                @NonNull ParamRequester trackMyUtaRegisterUseCase,
                @NonNull Provider<SongLikeCheckUseCase> checkLikeSongUseCaseProvider
        ) {
            // The five injected values are followed by null, 32 and null.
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

        /**
         * Builds a PodcastPlayedViewModel, with ChannelContentRepository passed in as the record
         * source.
         */
        @Provides
        @JvmSuppressWildcards
        @ClassKey(PodcastPlayedViewModel.class)
        @StaticProvider
        @NonNull
        public final Interactor createPodcastPlayedViewModel(
                @NonNull EventBus eventBus,
                @NonNull EventReporter executor,
                @NonNull ChannelContentRepository podcastPlayedRecordUseCase,
                @NonNull MediaManager mediaManager
        ) {
            // The four injected values are followed by null, 16 and null.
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
