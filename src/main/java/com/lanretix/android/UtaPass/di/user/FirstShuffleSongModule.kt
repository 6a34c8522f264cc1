/*
 * Provides the first-shuffle-song repository backed by a local data store over the injected
 * DatabaseAdapter. Both bindings are user-scoped, so one local store and one repository exist per
 * user component, and the repository gets that same store instance.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStore
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongLocalDataStoreImpl
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepository
import com.lanretix.android.UtaPass.data.repository.firstsong.FirstShuffleSongRepositoryImpl
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object FirstShuffleSongModule {

    /**
     * Scoping this binding means that any other injection of FirstShuffleSongLocalDataStore in the
     * user component shares the instance held by the repository.
     */
    @UserScope
    @Provides
    @JvmStatic
    fun provideFirstShuffleSongLocalDataStore(databaseAdapter: DatabaseAdapter): FirstShuffleSongLocalDataStore {
        return FirstShuffleSongLocalDataStoreImpl(databaseAdapter)
    }

    @UserScope
    @Provides
    @JvmStatic
    fun provideFirstShuffleSongRepository(firstShuffleSongLocalDataStore: FirstShuffleSongLocalDataStore): FirstShuffleSongRepository {
        return FirstShuffleSongRepositoryImpl(firstShuffleSongLocalDataStore)
    }
}
