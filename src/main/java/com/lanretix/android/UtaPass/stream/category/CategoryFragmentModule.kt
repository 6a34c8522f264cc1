/*
 * Wires the category fragment's Dagger graph: it binds the fragment, the presenter and the
 * playlist view model, and builds the folder data path that feeds them. A server data store joins
 * a folder API client to an entrance mapper. A fragment-scoped repository layers that store with
 * memory and local stores and is started with onCreate as it is created. The release-pass provider
 * later calls onDestroy on that same scoped repository and reports the outcome as a Boolean.
 */
package com.lanretix.android.UtaPass.stream.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.data.api.FolderAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.folder.FolderAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository
import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

@Module(includes = [FragmentModule::class, ViewModelModule::class])
abstract class CategoryFragmentModule {

    @FragmentScope
    @Binds
    abstract fun fragment(fragment: CategoryFragment): Fragment

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: CategoryPresenter): CategoryContract.Presenter

    /**
     * Adds the view model to a Dagger map binding under its class key, so it can be looked up by
     * class rather than injected directly.
     */
    @FragmentScope
    @ViewModelKey(CategoryPlaylistViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideCategoryPlaylistViewModel(viewModel: CategoryPlaylistViewModel): ViewModel

    @Module
    companion object {

        /**
         * This provider is unscoped, so each request builds a new data store with its own API
         * caller and mappers. StreamAudioMapper is created twice: once inside ChannelMapper and
         * once passed directly.
         */
        @JvmStatic
        @Provides
        fun provide(folderAPI: FolderAPI?, urlQuery: URLQuery?): FolderPageServerDataStore {
            return FolderPageServerDataStore(FolderAPIClient(
                APICaller(), folderAPI, urlQuery),
                EntranceMapper(ChannelMapper(StreamAudioMapper()),
                    StreamAudioMapper()))
        }

        @FragmentScope
        @JvmStatic
        @Provides
        fun provideFolderRepository(eventBus: EventBus,
            folderPageServerDataStore: FolderPageServerDataStore): FolderRepository {
            val folderRepository = FolderPageRepository(
                eventBus, folderPageServerDataStore,
                MemoryPageDataStore(), ObjectLocalDataStore())
            // onCreate runs before the repository is returned, so every consumer in the fragment
            // scope receives an already started instance.
            folderRepository.onCreate()
            return folderRepository
        }

        @ModuleReleasePass(CategoryFragmentModule::class)
        @JvmStatic
        @Provides
        fun provideFolderReleasePass(folderRepository: FolderRepository): Boolean {
            // Any Exception from onDestroy is swallowed and turned into false, so the caller
            // learns only whether release succeeded, not why it failed.
            return try {
                folderRepository.onDestroy()
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
