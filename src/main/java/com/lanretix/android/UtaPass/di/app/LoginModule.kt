package com.lanretix.android.UtaPass.di.app

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStore
import com.lanretix.android.UtaPass.data.repository.login.last.LastLoginLocalDataStoreImpl
import com.lanretix.android.UtaPass.di.scope.AppScope

import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    /**
     * App-scoped, so one last-login store backed by the injected DatabaseAdapter lives as long as
     * the app component.
     */
    @AppScope
    @Provides
    internal fun provideLastLoginLocalDataStore(
            databaseAdapter: DatabaseAdapter): LastLoginLocalDataStore {
        return LastLoginLocalDataStoreImpl(databaseAdapter)
    }
}
