/*
 * Contributes interactors to a Dagger map keyed by each interactor's concrete class, so whatever
 * injects the map can look one up by class. The abstract @Binds methods let Dagger build the
 * concrete type through its own binding and store it as an Interactor. The companion's @Provides
 * methods call the constructors themselves, passing each dependency by name. Some dependencies
 * arrive as Provider, so they are created only when the interactor calls get(). None of these
 * methods carries a scope annotation, and each map key must be unique across every module that
 * adds to this map, or Dagger fails the build.
 */
package com.lanretix.android.UtaPass.di.user

import android.content.Context

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.preference.PlayerPreference
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.analysis.SetCrashlyticsUserIdUseCase
import com.lanretix.android.UtaPass.domain.usecase.kdr.DecryptKDRFileUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase
import com.lanretix.android.UtaPass.domain.usecase.repro.CheckSendPlayLocalSongReproEventUseCase
import com.lanretix.android.UtaPass.interactor.AdPlayInteractor
import com.lanretix.android.UtaPass.interactor.AmplitudeInteractor
import com.lanretix.android.UtaPass.interactor.AnalysisPlayInfoInteractor
import com.lanretix.android.UtaPass.interactor.AnalyticsInteractor
import com.lanretix.android.UtaPass.interactor.AppInteractor
import com.lanretix.android.UtaPass.interactor.AudioPlayerInteractor
import com.lanretix.android.UtaPass.interactor.AudioPlaylistInteractor
import com.lanretix.android.UtaPass.interactor.FavoriteSongInteractor
import com.lanretix.android.UtaPass.interactor.HighTierInteractor
import com.lanretix.android.UtaPass.interactor.Interactor
import com.lanretix.android.UtaPass.interactor.LoggingInteractor
import com.lanretix.android.UtaPass.interactor.LoginInteractor
import com.lanretix.android.UtaPass.interactor.MyUtaInteractor
import com.lanretix.android.UtaPass.interactor.PlayerInteractor
import com.lanretix.android.UtaPass.interactor.PodcastInteractor
import com.lanretix.android.UtaPass.interactor.ReDownloadMyUtaInteractor
import com.lanretix.android.UtaPass.interactor.RemoteConfigInteractor
import com.lanretix.android.UtaPass.interactor.ReproEventInteractor
import com.lanretix.android.UtaPass.interactor.ScanInteractor
import com.lanretix.android.UtaPass.interactor.UtaPassServiceInteractor
import com.lanretix.android.UtaPass.interactor.VideoThumbnailInteractor
import com.lanretix.android.UtaPass.interactor.WatchDogInteractor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import de.greenrobot.event.EventBus

import javax.inject.Provider

@Module
abstract class InteractorModule {

    @Binds
    @ClassKey(AdPlayInteractor::class)
    @IntoMap
    abstract fun bindAdPlayInteractor(adPlayInteractor: AdPlayInteractor): Interactor

    @Binds
    @ClassKey(AmplitudeInteractor::class)
    @IntoMap
    abstract fun bindAmplitudeInteractor(amplitudeInteractor: AmplitudeInteractor): Interactor

    @Binds
    @ClassKey(AnalysisPlayInfoInteractor::class)
    @IntoMap
    abstract fun bindAnalysisPlayInfoInteractor(analysisPlayInfoInteractor: AnalysisPlayInfoInteractor): Interactor

    @Binds
    @ClassKey(AudioPlayerInteractor::class)
    @IntoMap
    abstract fun bindAudioPlayerInteractor(audioPlayerInteractor: AudioPlayerInteractor): Interactor

    @Binds
    @ClassKey(AudioPlaylistInteractor::class)
    @IntoMap
    abstract fun bindAudioPlaylistInteractor(audioPlaylistInteractor: AudioPlaylistInteractor): Interactor

    @Binds
    @ClassKey(FavoriteSongInteractor::class)
    @IntoMap
    abstract fun bindFavoriteSongInteractor(favoriteSongInteractor: FavoriteSongInteractor): Interactor

    @Binds
    @ClassKey(HighTierInteractor::class)
    @IntoMap
    abstract fun bindHighTierInteractor(highTierInteractor: HighTierInteractor): Interactor

    @Binds
    @ClassKey(LoggingInteractor::class)
    @IntoMap
    abstract fun bindLoggingInteractor(loggingInteractor: LoggingInteractor): Interactor

    @Binds
    @ClassKey(LoginInteractor::class)
    @IntoMap
    abstract fun bindLoginInteractor(loginInteractor: LoginInteractor): Interactor

    @Binds
    @ClassKey(MyUtaInteractor::class)
    @IntoMap
    abstract fun bindMyUtaInteractor(myUtaInteractor: MyUtaInteractor): Interactor

    @Binds
    @ClassKey(ReDownloadMyUtaInteractor::class)
    @IntoMap
    abstract fun bindReDownloadMyUtaInteractor(reDownloadMyUtaInteractor: ReDownloadMyUtaInteractor): Interactor

    @Binds
    @ClassKey(ScanInteractor::class)
    @IntoMap
    abstract fun bindScanInteractor(scanInteractor: ScanInteractor): Interactor

    @Binds
    @ClassKey(UtaPassServiceInteractor::class)
    @IntoMap
    abstract fun bindUtaPassServiceInteractor(utaPassServiceInteractor: UtaPassServiceInteractor): Interactor

    @Binds
    @ClassKey(VideoThumbnailInteractor::class)
    @IntoMap
    abstract fun bindVideoThumbnailInteractor(videoThumbnailInteractor: VideoThumbnailInteractor): Interactor

    @Binds
    @ClassKey(WatchDogInteractor::class)
    @IntoMap
    abstract fun bindWatchDogInteractor(watchDogInteractor: WatchDogInteractor): Interactor

    @Module
    companion object {

        @Provides
        @ClassKey(AnalyticsInteractor::class)
        @IntoMap
        @JvmStatic
        fun bindAnalyticsInteractor(
            context: Context,
            eventBus: EventBus,
            executor: UseCaseExecutor,
            auLoginRepository: AuLoginRepository,
            loginRepository: LoginRepository,
            userProfileRepository: UserProfileRepository,
            appManager: AppManager,
            deviceManager: DeviceManager,
            systemPreference: SystemPreference,
            getLikedStreamSongsUseCaseProvider: Provider<GetLikedStreamSongsUseCase>,
            setCrashlyticsUserIdUseCaseProvider: Provider<SetCrashlyticsUserIdUseCase>,
            decryptKDRFileUseCaseProvider: Provider<DecryptKDRFileUseCase>,
            playerPreference: PlayerPreference,
        ): Interactor {
            // Named arguments tie each value to a constructor parameter by name, so renaming a
            // parameter on one side stops compilation instead of quietly passing a value to the
            // wrong slot.
            return AnalyticsInteractor(
                context = context,
                eventBus = eventBus,
                executor = executor,
                auLoginRepository = auLoginRepository,
                loginRepository = loginRepository,
                userProfileRepository = userProfileRepository,
                appManager = appManager,
                deviceManager = deviceManager,
                systemPreference = systemPreference,
                getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider,
                setCrashlyticsUserIdUseCaseProvider = setCrashlyticsUserIdUseCaseProvider,
                decryptKDRFileUseCaseProvider = decryptKDRFileUseCaseProvider,
                playerPreference = playerPreference,
            )
        }

        /**
         * AppManager and DebugToolsRepository are deferred through Provider until AppInteractor
         * asks for them, while eventBus and executor are resolved as soon as this entry is built.
         */
        @Provides
        @ClassKey(AppInteractor::class)
        @IntoMap
        @JvmStatic
        fun bindAppInteractor(
            eventBus: EventBus,
            executor: UseCaseExecutor,
            appManagerProvider: Provider<AppManager>,
            debugToolsRepositoryProvider: Provider<DebugToolsRepository>
        ): Interactor {
            // The return type is Interactor rather than AppInteractor, so callers that read the
            // map must cast back to the concrete class to use its own members.
            return AppInteractor(
                eventBus = eventBus,
                executor = executor,
                appManagerProvider = appManagerProvider,
                debugToolsRepositoryProvider = debugToolsRepositoryProvider
            )
        }

        /**
         * Both repositories are taken directly, not through Provider, so they are created or
         * fetched when this entry is built, even if RemoteConfigInteractor never uses them.
         */
        @Provides
        @ClassKey(RemoteConfigInteractor::class)
        @IntoMap
        @JvmStatic
        fun bindRemoteConfigInteractor(
            context: Context,
            eventBus: EventBus,
            executor: UseCaseExecutor,
            loginRepository: LoginRepository,
            remoteConfigRepository: RemoteConfigRepository
        ): Interactor {
            return RemoteConfigInteractor(
                context = context,
                eventBus = eventBus,
                executor = executor,
                loginRepository = loginRepository,
                remoteConfigRepository = remoteConfigRepository
            )
        }

        /**
         * The use case is injected as a direct instance here, unlike the Provider-wrapped use
         * cases given to AnalyticsInteractor, so it exists before the interactor does.
         */
        @Provides
        @ClassKey(ReproEventInteractor::class)
        @IntoMap
        @JvmStatic
        fun bindReproEventInteractor(
            eventBus: EventBus,
            executor: UseCaseExecutor,
            checkSendPlayLocalSongReproEventUseCase: CheckSendPlayLocalSongReproEventUseCase,
            mediaManager: MediaManager
        ): Interactor {
            return ReproEventInteractor(
                eventBus = eventBus,
                executor = executor,
                checkSendPlayLocalSongReproEventUseCase = checkSendPlayLocalSongReproEventUseCase,
                mediaManager = mediaManager
            )
        }

        /**
         * The prefix is provide rather than bind, but the annotations are the same, so this adds
         * to the same map. The media player, both stores and the use case are all resolved before
         * PlayerInteractor is constructed.
         */
        @Provides
        @ClassKey(PlayerInteractor::class)
        @IntoMap
        @JvmStatic
        fun providePlayerInteractor(
            eventBus: EventBus,
            executor: UseCaseExecutor,
            remoteConfigRepository: RemoteConfigRepository,
            debugToolsLocalDataStore: DebugToolsLocalDataStore,
            utaPassMediaPlayer: UtaPassMediaPlayer,
            playerPreference: PlayerPreference,
            mediaManager: MediaManager,
            trackMyUtaRegisterUseCase: TrackMyUtaRegisterUseCase
        ): Interactor {
            return PlayerInteractor(
                eventBus = eventBus,
                executor = executor,
                remoteConfigRepository = remoteConfigRepository,
                debugToolsLocalDataStore = debugToolsLocalDataStore,
                utaPassMediaPlayer = utaPassMediaPlayer,
                playerPreference = playerPreference,
                mediaManager = mediaManager,
                trackMyUtaRegisterUseCase = trackMyUtaRegisterUseCase
            )
        }

        /**
         * Like the other companion methods, this one takes MediaManager directly, so it is
         * resolved as soon as this map entry is built.
         */
        @Provides
        @ClassKey(PodcastInteractor::class)
        @IntoMap
        @JvmStatic
        fun providePodcastInteractor(
            eventBus: EventBus,
            executor: UseCaseExecutor,
            podcastPlayedRecordUseCase: PodcastPlayedRecordUseCase,
            mediaManager: MediaManager
        ): Interactor {
            return PodcastInteractor(
                eventBus = eventBus,
                executor = executor,
                podcastPlayedRecordUseCase = podcastPlayedRecordUseCase,
                mediaManager = mediaManager
            )
        }
    }
}
