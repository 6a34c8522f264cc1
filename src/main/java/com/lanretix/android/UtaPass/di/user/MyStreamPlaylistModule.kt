/*
 * Builds the stream playlist repository for the user scope and the objects it reads from and
 * writes to. The repository writes through a Lazy server data store, so that store is built only
 * on first use, and it reads through a source data store. A fresh in-memory page cache and
 * next-page parameter store are created for each repository. The repository's onCreate runs before
 * it is handed out, and the release-pass provider calls onDestroy and reports the result as a
 * Boolean.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.MyPlaylistAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.playlist.MyPlaylistAPIClient
import com.lanretix.android.UtaPass.data.mapper.MyPlaylistMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistServerDataStore
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistSourceDataStore
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Lazy
import dagger.Module
import dagger.Provides

import de.greenrobot.event.EventBus

@Module
object MyStreamPlaylistModule {

    @UserScope
    @Provides
    @JvmStatic
    fun provideMyPlaylistRepository(
        eventBus: EventBus,
        myPlaylistServerDataStore: Lazy<MyStreamPlaylistServerDataStore>,
        myPlaylistSourceDataStore: MyStreamPlaylistSourceDataStore
    ): MyStreamPlaylistRepository {
        return MyStreamPlaylistRepositoryImpl(
            eventBus = eventBus,
            writeSource = myPlaylistServerDataStore,
            readSource = myPlaylistSourceDataStore,
            readCache = MemoryPageDataStore(),
            nextPageParamStore = ObjectLocalDataStore(),
            myPlaylistMapper = MyPlaylistMapper(
                streamAudioMapper = StreamAudioMapper()
            )
        ).apply {
            // Calling onCreate inside apply means no consumer can receive the repository before
            // its setup has run.
            onCreate()
        }
    }

    /**
     * This provider is unscoped, so each request builds a new client, APICaller and mapper; the
     * source store below gets its own separate set from the same inputs.
     */
    @Provides
    @JvmStatic
    fun provideMyStreamPlaylistServerDataStore(
        myPlaylistAPI: MyPlaylistAPI,
        urlQuery: URLQuery
    ): MyStreamPlaylistServerDataStore {
        return MyStreamPlaylistServerDataStore(
            myPlaylistAPIClient = MyPlaylistAPIClient(
                apiCaller = APICaller(),
                myPlaylistAPI = myPlaylistAPI,
                urlQuery = urlQuery
            ),
            myPlaylistMapper = MyPlaylistMapper(StreamAudioMapper())
        )
    }

    @Provides
    @JvmStatic
    fun provideMyStreamPlaylistSourceDataStore(
        myPlaylistAPI: MyPlaylistAPI,
        urlQuery: URLQuery
    ): MyStreamPlaylistSourceDataStore {
        return MyStreamPlaylistSourceDataStore(
            myPlaylistAPIClient = MyPlaylistAPIClient(
                apiCaller = APICaller(),
                myPlaylistAPI = myPlaylistAPI,
                urlQuery = urlQuery
            ),
            myPlaylistMapper = MyPlaylistMapper(StreamAudioMapper())
        )
    }

    /**
     * This provider is unscoped, so every request for the Boolean calls onDestroy again on the
     * same scoped repository.
     */
    @ModuleReleasePass(MyStreamPlaylistModule::class)
    @Provides
    fun provideMyStreamPlaylistReleasePass(
        myStreamPlaylistRepository: MyStreamPlaylistRepository
    ) : Boolean = try {
        (myStreamPlaylistRepository as MyStreamPlaylistRepositoryImpl).onDestroy()
        // true means the repository was an MyStreamPlaylistRepositoryImpl and onDestroy returned
        // without throwing.
        true
    } catch (e: Exception) {
        // false covers both a failed cast and any exception thrown by onDestroy; the error itself
        // is not rethrown or recorded.
        false
    }
}
