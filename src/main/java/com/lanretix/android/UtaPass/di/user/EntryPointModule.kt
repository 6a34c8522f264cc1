/*
 * Builds the entry point chain for each user-scoped component: the API client feeds a remote data
 * source, system preferences back a local data source, and the repository combines the two. Every
 * provider is @UserScope, so each piece is created once per component and reused.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.EntryPointAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.KKBOXAPICaller
import com.lanretix.android.UtaPass.data.api.entrypoint.EntryPointApiClient
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointLocalDataSource
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRemoteDataSource
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepositoryImpl
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

@Module
class EntryPointModule {

    /**
     * This client uses a different caller class from the APICaller used by several other modules
     * here.
     */
    @UserScope
    @Provides
    fun provideEntryPointApiClient(entryPointAPI: EntryPointAPI, urlQuery: URLQuery): EntryPointApiClient =
        EntryPointApiClient(KKBOXAPICaller(), entryPointAPI, urlQuery)


    @UserScope
    @Provides
    fun provideEntryPointRemoteDataSource(entryPointApiClient: EntryPointApiClient): EntryPointRemoteDataSource =
        EntryPointRemoteDataSource(entryPointApiClient)


    @UserScope
    @Provides
    fun provideEntryPointLocalDataSource(systemPreference: SystemPreference): EntryPointLocalDataSource =
        EntryPointLocalDataSource(systemPreference)

    /**
     * Both arguments come from the scoped providers above, so the repository shares the same
     * remote and local instances as any other injection point in the component.
     */
    @UserScope
    @Provides
    fun provideEntryPointRepository(
        entryPointRemoteDataSource: EntryPointRemoteDataSource,
        entryPointLocalDataSource: EntryPointLocalDataSource
    ): EntryPointRepository =
        EntryPointRepositoryImpl(entryPointRemoteDataSource, entryPointLocalDataSource)
}
