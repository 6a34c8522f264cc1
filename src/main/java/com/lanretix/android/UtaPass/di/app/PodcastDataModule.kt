/*
 * Builds the podcast played-record and metering stacks under @UserScope, so these objects live as
 * long as the user-scoped component, not the app. One shared RoomDbManager, built from the Context
 * and LoginRepository, backs two local data sources. The metering side adds a remote source over
 * an API client, and its local and remote sources meet in PodcastMeteringRepositoryImpl. Concrete
 * providers are static methods in the companion, while the abstract @Binds methods map the
 * use-case and tracker interfaces onto implementations that Dagger constructs itself.
 */
package com.lanretix.android.UtaPass.di.app

import android.content.Context

import com.google.gson.Gson
import com.lanretix.android.UtaPass.data.api.PodcastMeteringAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.KKBOXAPICaller
import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient
import com.lanretix.android.UtaPass.data.db.room.RoomDbManager
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringLocalDataSource
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRemoteDataSource
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepository
import com.lanretix.android.UtaPass.data.repository.podcastmetering.PodcastMeteringRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordLocalDataSource
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepositoryImpl
import com.lanretix.android.UtaPass.di.scope.UserScope
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTrackerImpl
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringUseCase
import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringUseCaseImpl
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcastplayedrecord.PodcastPlayedRecordUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class PodcastDataModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        @UserScope
        fun providePodcastPlayedRecordRepository(podcastPlayedRecordLocalDataSource: PodcastPlayedRecordLocalDataSource): PodcastPlayedRecordRepository {
            return PodcastPlayedRecordRepositoryImpl(podcastPlayedRecordLocalDataSource)
        }

        @JvmStatic
        @Provides
        @UserScope
        fun providePodcastPlayedRecordUseCase(podcastPlayedRecordRepository: PodcastPlayedRecordRepository): PodcastPlayedRecordUseCase {
            return PodcastPlayedRecordUseCaseImpl(podcastPlayedRecordRepository)
        }

        @JvmStatic
        @Provides
        @UserScope
        fun providePodcastPlayedRecordLocalDataSource(roomDbManager: RoomDbManager): PodcastPlayedRecordLocalDataSource {
            return PodcastPlayedRecordLocalDataSource(roomDbManager)
        }

        @JvmStatic
        @Provides
        @UserScope
        fun providePodcastMeteringApiClient(podcastMeteringApi: PodcastMeteringAPI, urlQuery: URLQuery): PodcastMeteringApiClient {
            // A new KKBOXAPICaller is created here for this client alone; the API and the URLQuery
            // come from other bindings.
            return PodcastMeteringApiClient(KKBOXAPICaller(), podcastMeteringApi, urlQuery)
        }


        /**
         * One RoomDbManager per user-scoped component, shared by both local data sources, so
         * played records and metering records go through the same manager.
         */
        @JvmStatic
        @Provides
        @UserScope
        fun provideRoomDbManager(context: Context, loginRepository: LoginRepository): RoomDbManager {
            return RoomDbManager(context, loginRepository)
        }

        @JvmStatic
        @Provides
        @UserScope
        fun providePodcastMeteringRemoteDataSource(podcastMeteringApiClient: PodcastMeteringApiClient): PodcastMeteringRemoteDataSource {
            return PodcastMeteringRemoteDataSource(podcastMeteringApiClient)
        }

        @JvmStatic
        @Provides
        @UserScope
        fun providePodcastMeteringLocalDataSource(roomDbManager: RoomDbManager): PodcastMeteringLocalDataSource {
            // Each metering local source gets its own Gson with default settings.
            return PodcastMeteringLocalDataSource(roomDbManager, Gson())
        }

        /**
         * Combines the stored and remote metering sources; both are user-scoped, so this
         * repository and any other consumer of either source work on the same instances.
         */
        @JvmStatic
        @Provides
        @UserScope
        fun providePodcastMeteringRepository(
            podcastMeteringLocalDataSource: PodcastMeteringLocalDataSource,
            podcastMeteringRemoteDataSource: PodcastMeteringRemoteDataSource
        ): PodcastMeteringRepository {
            return PodcastMeteringRepositoryImpl(podcastMeteringLocalDataSource, podcastMeteringRemoteDataSource)
        }
    }

    // =======================
    // Bind interface → impl
    // =======================
    @Binds
    abstract fun bindPodcastMeteringUseCase(podcastMeteringUseCaseImpl: PodcastMeteringUseCaseImpl): PodcastMeteringUseCase

    @Binds
    @UserScope
    abstract fun bindPodcastMeteringTracker(podcastMeteringTrackerImpl: PodcastMeteringTrackerImpl): PodcastMeteringTracker
}
