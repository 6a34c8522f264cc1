/*
 * Wires the stream album page data path for the user scope. A server data store calls
 * StreamAlbumPageAPI through StreamAlbumPageAPIClient and maps the results with
 * StreamAlbumPageInfoMapper. A repository wraps that store and adds two new local data stores. The
 * repository is kept once per user scope, while the server data store is unscoped and is reached
 * only through a lazy handle.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.StreamAlbumPageAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.albumpage.StreamAlbumPageAPIClient
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.mapper.StreamAlbumPageInfoMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumServerDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.di.scope.UserScope
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
class StreamAlbumModule {

    @Module
    companion object {
        /**
         * The server store arrives as dagger.Lazy, so it is built only when the repository first
         * calls get(). The repository and its two local stores are then cached for the life of the
         * user scope.
         */
        @Provides
        @JvmStatic
        @UserScope
        fun provideStreamAlbumPageRepository(
            streamAlbumServerDataStoreLazy: dagger.Lazy<StreamAlbumServerDataStore>
        ): StreamAlbumRepository = StreamAlbumRepositoryImpl(
            streamAlbumServerDataStoreLazy,
            APIResultLocalDataStore(),
            ObjectLocalDataStore()
        )

        /**
         * This provider has no scope, so each request builds a new APICaller, API client, mapper
         * and StreamAudioMapper chain.
         */
        @Provides
        @JvmStatic
        fun provideStreamAlbumServerDataStore(
            streamAlbumPageAPI: StreamAlbumPageAPI,
            urlQuery: URLQuery
        ): StreamAlbumServerDataStore = StreamAlbumServerDataStore(
            StreamAlbumPageAPIClient(
                APICaller(),
                streamAlbumPageAPI,
                urlQuery
            ),
            StreamAlbumPageInfoMapper(
                StreamAudioMapper()
            )
        )
    }
}
