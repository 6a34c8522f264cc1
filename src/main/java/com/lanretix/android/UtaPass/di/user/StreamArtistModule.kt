/*
 * Builds the user-scoped repositories behind the artist page: albums, playlists, songs and an
 * artist check. Each repository sits on its own server data store, which calls ArtistPageAPI
 * through ArtistPageAPIClient and maps the results with ArtistPageInfoMapper. The playlist and
 * song repositories receive the EventBus and start listening as soon as they are created. A
 * Boolean release pass, qualified with this module's class, stops both again, so it pairs with
 * those start calls.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.ArtistPageAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.artistpage.ArtistPageAPIClient
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.mapper.ArtistPageInfoMapper
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumRepository
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistAlbumServerDataStore
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistServerDataStore
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongServerDataStore
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistRepository
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistServerDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass
import com.lanretix.android.UtaPass.di.scope.UserScope
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCaseImpl
import dagger.Module
import dagger.Provides
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

@Module
class StreamArtistModule {

    @Module
    companion object {
        /**
         * The server store arrives as dagger.Lazy, so creating the album repository does not build
         * an API client until the store is first requested.
         */
        @Provides
        @JvmStatic
        @UserScope
        fun provideArtistPageAlbumRepository(
            streamArtistAlbumServerDataStoreLazy: dagger.Lazy<StreamArtistAlbumServerDataStore>
        ): StreamArtistAlbumRepository = StreamArtistAlbumRepositoryImpl(
            streamArtistAlbumServerDataStoreLazy,
            APIResultLocalDataStore(),
            ObjectLocalDataStore()
        )

        /**
         * This provider has no scope, so every request makes a new client and mapper chain.
         * ChannelMapper and ArtistPageInfoMapper each get their own StreamAudioMapper.
         */
        @Provides
        @JvmStatic
        fun provideArtistPageAlbumServerDataStore(
            artistPageAPI: ArtistPageAPI,
            urlQuery: URLQuery
        ): StreamArtistAlbumServerDataStore = StreamArtistAlbumServerDataStore(
            ArtistPageAPIClient(
                APICaller(),
                artistPageAPI,
                urlQuery
            ),
            ArtistPageInfoMapper(
                ChannelMapper(StreamAudioMapper()),
                StreamAudioMapper()
            )
        )

        /**
         * The repository is scoped per user, so one listening playlist repository exists per
         * scope. It gets the lazy server store, two new local stores and the EventBus.
         */
        @Provides
        @JvmStatic
        @UserScope
        fun provideArtistPagePlaylistRepository(
            eventBus: EventBus,
            streamArtistPlaylistServerDataStoreLazy: dagger.Lazy<StreamArtistPlaylistServerDataStore>
        ): StreamArtistPlaylistRepository = StreamArtistPlaylistRepositoryImpl(
            streamArtistPlaylistServerDataStoreLazy,
            APIResultLocalDataStore(),
            ObjectLocalDataStore(),
            eventBus
        ).apply {
            // Listening starts inside the provider, so the instance is already active when first
            // injected. It stays active until the release pass calls stopListenData.
            startListenData()
        }

        /**
         * Built the same way as the album server store but typed for the playlist repository, and
         * likewise unscoped.
         */
        @Provides
        @JvmStatic
        fun provideArtistPagePlaylistServerDataStore(
            artistPageAPI: ArtistPageAPI,
            urlQuery: URLQuery
        ): StreamArtistPlaylistServerDataStore = StreamArtistPlaylistServerDataStore(
            ArtistPageAPIClient(
                APICaller(),
                artistPageAPI,
                urlQuery
            ),
            ArtistPageInfoMapper(
                ChannelMapper(StreamAudioMapper()),
                StreamAudioMapper()
            )
        )

        /**
         * Follows the playlist repository: scoped per user, with a lazy server store, new local
         * stores and the EventBus.
         */
        @Provides
        @JvmStatic
        @UserScope
        fun provideArtistPageSongRepository(
            eventBus: EventBus,
            streamArtistSongServerDataStoreLazy: dagger.Lazy<StreamArtistSongServerDataStore>
        ): StreamArtistSongRepository = StreamArtistSongRepositoryImpl(
            streamArtistSongServerDataStoreLazy,
            APIResultLocalDataStore(),
            ObjectLocalDataStore(),
            eventBus
        ).apply {
            // Started here for the same reason as the playlist repository; the release pass stops
            // it.
            startListenData()
        }

        @Provides
        @JvmStatic
        fun provideArtistPageSongServerDataStore(
            artistPageAPI: ArtistPageAPI,
            urlQuery: URLQuery
        ): StreamArtistSongServerDataStore = StreamArtistSongServerDataStore(
            ArtistPageAPIClient(
                APICaller(),
                artistPageAPI,
                urlQuery
            ),
            ArtistPageInfoMapper(
                ChannelMapper(StreamAudioMapper()),
                StreamAudioMapper()
            )
        )

        /**
         * Unlike the other repositories here, this one gets only the lazy server store, with no
         * local stores and no EventBus.
         */
        @Provides
        @JvmStatic
        @UserScope
        fun provideStreamCheckArtistRepository(
            streamCheckArtistServerDataStoreLazy: dagger.Lazy<StreamCheckArtistServerDataStore>
        ): StreamCheckArtistRepository = StreamCheckArtistRepositoryImpl(
            streamCheckArtistServerDataStoreLazy
        )

        /**
         * This server store is user-scoped, unlike the album, playlist and song stores, so one
         * client and mapper chain is kept per scope.
         */
        @Provides
        @JvmStatic
        @UserScope
        fun provideStreamCheckArtistServerDataStore(
            artistPageAPI: ArtistPageAPI,
            urlQuery: URLQuery
        ): StreamCheckArtistServerDataStore = StreamCheckArtistServerDataStore(
            ArtistPageAPIClient(
                APICaller(),
                artistPageAPI,
                urlQuery
            ),
            ArtistPageInfoMapper(
                ChannelMapper(StreamAudioMapper()),
                StreamAudioMapper()
            )
        )

        // Stops the repositories' event listening; reports whether that succeeded.
        @ModuleReleasePass(StreamArtistModule::class)
        @Provides
        internal fun provideStreamingModuleReleasePass(
            streamArtistPlaylistRepository: StreamArtistPlaylistRepository,
            streamArtistSongRepository: StreamArtistSongRepository
        ): Boolean = try {
            // If neither repository exists yet when the release pass is requested, injecting them
            // here creates them first, which starts listening. These calls then stop them right
            // away.
            streamArtistPlaylistRepository.stopListenData()
            streamArtistSongRepository.stopListenData()
            true
        } catch (e: Exception) {
            // Any Exception from either call yields false. If the playlist stop throws, the song
            // stop is never attempted.
            false
        }

        /**
         * The use case combines the scoped song repository with LoginRepository and is itself
         * cached per user scope.
         */
        @Provides
        @JvmStatic
        @UserScope
        fun provideUpdateStreamArtistSongUseCase(
            streamArtistSongRepository: StreamArtistSongRepository,
            loginRepository: LoginRepository
        ): UpdateStreamArtistSongUseCase = UpdateStreamArtistSongUseCaseImpl(
            streamArtistSongRepository,
            loginRepository
        )
    }
}
