/*
 * Wires the curation fragment's Dagger graph: it binds the fragment and the curation playlist view
 * model into the view model map. It builds a server data store from an API client and a curation
 * mapper, and wraps that store in a fragment-scoped repository. Unlike the category module, this
 * repository gets no start or release call.
 */
package com.lanretix.android.UtaPass.stream.curation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.data.api.CurationAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.curation.CurationApiClient
import com.lanretix.android.UtaPass.data.mapper.CurationMapper
import com.lanretix.android.UtaPass.data.repository.curation.CurationRepository
import com.lanretix.android.UtaPass.data.repository.curation.CurationRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.curation.CurationServerDataStore
import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module(includes = [FragmentModule::class, ViewModelModule::class])
abstract class CurationFragmentModule {

    @FragmentScope
    @Binds
    abstract fun fragment(fragment: CurationFragment): Fragment

    /**
     * Contributes the view model to the multibound ViewModel map, keyed by its class.
     */
    @FragmentScope
    @ViewModelKey(CurationPlaylistViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideCurationPlaylistViewModel(viewModel: CurationPlaylistViewModel): ViewModel

    @Module
    companion object {

        /**
         * Unscoped, so every request builds a new API caller, client and mapper. Both parameters
         * are non-null types, so a null injection would fail at this call.
         */
        @JvmStatic
        @Provides
        fun provide(
            curationApi: CurationAPI,
            urlQuery: URLQuery): CurationServerDataStore {
            return CurationServerDataStore(
                CurationApiClient(APICaller(), curationApi, urlQuery),
                CurationMapper())
        }

        /**
         * Fragment scope keeps one repository per fragment component. The unscoped data store is
         * therefore built once for each scope, when this provider first runs.
         */
        @FragmentScope
        @JvmStatic
        @Provides
        fun provideCurationRepository(
            curationServerDataSource: CurationServerDataStore
            ): CurationRepository {
            return CurationRepositoryImpl(curationServerDataSource)
        }
    }
}
