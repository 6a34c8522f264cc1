/*
 * Provides last-login storage. A local data store over DatabaseAdapter is built first, then handed
 * to the repository together with the Context, EventBus and StorageLocalDataStore. Both providers
 * are @AppScope, so the repository and any other consumer of the store share one data store
 * instance. The providers are internal, so they are visible only within the same Kotlin module.
 */
package com.lanretix.android.UtaPass.di.app

import android.content.Context
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStoreImpl
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginRepository
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore
import com.lanretix.android.UtaPass.di.scope.AppScope

import dagger.Module
import dagger.Provides
import de.greenrobot.event.EventBus

@Module
class LoginModule {
    @AppScope
    @Provides
    internal fun provideLastLoginLocalDataStore(
            databaseAdapter: DatabaseAdapter): LastLoginLocalDataStore {
        return LastLoginLocalDataStoreImpl(databaseAdapter)
    }

    @AppScope
    @Provides
    internal fun provideLastLoginRepository(
            context: Context, eventBus: EventBus, storageLocalDataStore: StorageLocalDataStore,
            lastLoginLocalDataStore: LastLoginLocalDataStore): LastLoginRepository {
        return LastLoginRepositoryImpl(context, eventBus, storageLocalDataStore, lastLoginLocalDataStore)
    }
}
