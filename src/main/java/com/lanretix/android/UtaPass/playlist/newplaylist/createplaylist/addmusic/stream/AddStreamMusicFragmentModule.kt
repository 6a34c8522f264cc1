/*
 * Dagger module for AddStreamMusicFragment. It binds the fragment, its presenter and its view
 * model, the view model going into the view-model map under its class key. It also registers
 * injectors for three search child fragments and builds the search suggestion and autocomplete
 * repositories on top of server data stores. Each data store wraps its own SearchAPIClient with a
 * new APICaller. The repositories are fragment-scoped and take their stores through dagger.Lazy,
 * so a store is created only when the repository first calls get on it.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lanretix.android.UtaPass.data.api.SearchAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore
import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryChildFragmentModule
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordChildFragmentModule
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamChildFragmentModule
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [FragmentModule::class])
abstract class AddStreamMusicFragmentModule {
    /**
     * Lets anything in this fragment graph that asks for a plain Fragment receive this
     * AddStreamMusicFragment.
     */
    @Binds
    @FragmentScope
    abstract fun fragment(fragment: AddStreamMusicFragment): Fragment

    @Binds
    @FragmentScope
    abstract fun bindAddStreamMusicPresenter(presenter: AddStreamMusicPresenter): AddStreamMusicContract.Presenter

    // provide viewmodel factory to fragments
    @FragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(AddStreamMusicViewModel::class)
    abstract fun bindAddStreamMusicViewModel(viewModel: AddStreamMusicViewModel): ViewModel

    /**
     * Each child fragment gets its own generated subcomponent with a named child scope and its own
     * module, and can use the bindings of this fragment's graph, such as the repositories below.
     */
    @ChildFragmentScope(childName = "SearchHotKeyword")
    @ContributesAndroidInjector(modules = [SearchHotKeywordChildFragmentModule::class])
    abstract fun provideSearchHotKeywordFragmentInjector(): SearchHotKeywordFragment

    @ChildFragmentScope(childName = "SearchHistory")
    @ContributesAndroidInjector(modules = [SearchHistoryChildFragmentModule::class])
    abstract fun provideSearchHistoryFragmentInjector(): SearchHistoryFragment

    @ChildFragmentScope(childName = "SearchStream")
    @ContributesAndroidInjector(modules = [SearchStreamChildFragmentModule::class])
    abstract fun provideSearchStreamFragmentInjector(): SearchStreamFragment

    @Module
    companion object {
        /**
         * One repository per fragment component, each paired with a new APIResultLocalDataStore
         * alongside the lazily built server store.
         */
        @FragmentScope
        @Provides
        @JvmStatic
        fun provideSearchSuggestionRepository(searchSuggestionServerDataStore: dagger.Lazy<SearchSuggestionServerDataStore>): SearchSuggestionRepository {
            return SearchSuggestionRepository(
                searchSuggestionServerDataStore,
                APIResultLocalDataStore()
            )
        }

        /**
         * Unscoped, so each request builds a new store, SearchAPIClient and APICaller; the
         * repository's Lazy requests it at most once.
         */
        @Provides
        @JvmStatic
        fun provideSearchSuggestionServerDataStore(searchAPI: SearchAPI, urlQuery: URLQuery): SearchSuggestionServerDataStore {
            return SearchSuggestionServerDataStore(
                SearchAPIClient(
                    APICaller(),
                    searchAPI,
                    urlQuery
                )
            )
        }

        /**
         * Built like the suggestion store, from the same SearchAPI and URLQuery but with its own
         * client.
         */
        @Provides
        @JvmStatic
        fun provideSearchAutocompleteServerDataStore(
            searchAPI: SearchAPI,
            urlQuery: URLQuery
        ): SearchAutocompleteServerDataStore {
            return SearchAutocompleteServerDataStore(
                SearchAPIClient(APICaller(), searchAPI, urlQuery)
            )
        }

        /**
         * Fragment-scoped, so all requests in one fragment component share this repository and its
         * single lazily created server store.
         */
        @Provides
        @JvmStatic
        @FragmentScope
        fun provideSearchAutocompleteRepository(searchAutocompleteServerDataStore: dagger.Lazy<SearchAutocompleteServerDataStore>): SearchAutocompleteRepository {
            return SearchAutocompleteRepositoryImpl(searchAutocompleteServerDataStore)
        }
    }
}
