/*
 * Wires the search screen's dependency graph: SearchFragment is bound as the scoped Fragment,
 * SearchPresenter as the contract presenter, and SearchViewModel into a ViewModel map keyed by
 * class. Four child fragments each get their own generated subcomponent, which installs that
 * child's module and carries a distinct childName on ChildFragmentScope. The companion object
 * supplies the suggestion and autocomplete repositories. Each repository holds a Lazy handle to a
 * server data store, and each data store wraps a new SearchAPIClient built from the shared
 * SearchAPI and URLQuery. It also supplies two local context-menu use cases built from the
 * MediaRepository of the enclosing graph.
 */
package com.lanretix.android.UtaPass.stream.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.data.api.SearchAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.search.SearchAPIClient
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore
import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryChildFragmentModule
import com.lanretix.android.UtaPass.stream.search.searchhistory.SearchHistoryFragment
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordChildFragmentModule
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordFragment
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalChildFragmentModule
import com.lanretix.android.UtaPass.stream.search.searchlocal.SearchLocalFragment
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamChildFragmentModule
import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamFragment

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

/**
 * Including ChildFragmentModule adds its bindings to every component that installs this module.
 */
@Module(
    includes = [ChildFragmentModule::class]
)
abstract class SearchChildFragmentModule {

	/**
	 * Lets any binding in this scope that asks for a plain Fragment receive the SearchFragment
	 * instance.
	 */
	@Binds
	@ChildFragmentScope
	abstract fun childFragment(fragment: SearchFragment): Fragment

	@Binds
	@ChildFragmentScope
	abstract fun provideSearchPresenter(presenter: SearchPresenter): SearchContract.Presenter

	/**
	 * Adds SearchViewModel to a multibound Map of ViewModel entries, so a reader of that map finds
	 * it under SearchViewModel::class.
	 */
	@Binds
	@IntoMap
	@ChildFragmentScope
	@ViewModelKey(SearchViewModel::class)
	abstract fun provideSearchViewModel(viewModel: SearchViewModel): ViewModel

	/**
	 * Generates a subcomponent for SearchStreamFragment that installs
	 * SearchStreamChildFragmentModule, scoped by ChildFragmentScope with its own childName instead
	 * of the argument-free scope used in this module.
	 */
	@ChildFragmentScope(childName = "SearchStream")
	@ContributesAndroidInjector(modules = [SearchStreamChildFragmentModule::class])
	abstract fun provideSearchStreamFragmentInjector(): SearchStreamFragment

	@ChildFragmentScope(childName = "SearchHotKeyword")
	@ContributesAndroidInjector(modules = [SearchHotKeywordChildFragmentModule::class])
	abstract fun provideSearchHotKeywordFragmentInjector(): SearchHotKeywordFragment

	/**
	 * Takes the name from SearchHistoryChildFragmentModule.NAME so this subcomponent and that
	 * module's scoped bindings carry the same annotation value.
	 */
	@ChildFragmentScope(childName = SearchHistoryChildFragmentModule.NAME)
	@ContributesAndroidInjector(modules = [SearchHistoryChildFragmentModule::class])
	abstract fun provideSearchHistoryFragmentInjector(): SearchHistoryFragment

	@ChildFragmentScope(childName = "SearchLocal")
	@ContributesAndroidInjector(modules = [SearchLocalChildFragmentModule::class])
	abstract fun provideSearchLocalFragmentInjector(): SearchLocalFragment

	@Module
	companion object {
		/**
		 * Unscoped, so every injection builds a new data store with its own APICaller and
		 * SearchAPIClient.
		 */
		@JvmStatic
		@Provides
		fun provideSearchSuggestionServerDataStore(
			searchAPI: SearchAPI,
			urlQuery: URLQuery
		): SearchSuggestionServerDataStore =
			SearchSuggestionServerDataStore(
				SearchAPIClient(
					APICaller(),
					searchAPI,
					urlQuery
				)
			)

		/**
		 * Scoped, so one repository exists per scope instance. Receiving the data store as Lazy
		 * defers building it, and its API client, until get() is first called. A new
		 * APIResultLocalDataStore is paired with it here.
		 */
		@JvmStatic
		@Provides
		@ChildFragmentScope
		fun provideSearchSuggestionRepository(
			searchSuggestionServerDataStore: Lazy<SearchSuggestionServerDataStore>
		): SearchSuggestionRepository {
			return SearchSuggestionRepository(
				searchSuggestionServerDataStore,
				APIResultLocalDataStore()
			)
		}

		/**
		 * Built the same way as the suggestion data store, with a fresh APICaller and client on
		 * each request.
		 */
		@JvmStatic
		@Provides
		fun provideSearchAutocompleteServerDataStore(
			searchAPI: SearchAPI,
			urlQuery: URLQuery
		): SearchAutocompleteServerDataStore =
			SearchAutocompleteServerDataStore(
				SearchAPIClient(
					APICaller(),
					searchAPI,
					urlQuery
				)
			)

		/**
		 * Scoped once per scope instance and exposed only through the SearchAutocompleteRepository
		 * interface.
		 */
		@JvmStatic
		@Provides
		@ChildFragmentScope
		fun provideSearchAutocompleteRepository(
			searchAutocompleteServerDataStore: Lazy<SearchAutocompleteServerDataStore>
		): SearchAutocompleteRepository = SearchAutocompleteRepositoryImpl(searchAutocompleteServerDataStore)

		/**
		 * Unscoped, so each injection gets a new use case around the MediaRepository supplied by
		 * the enclosing graph.
		 */
		@JvmStatic
		@Provides
		fun provideGetLocalAlbumContextMenuUseCase(mediaRepository: MediaRepository): GetLocalAlbumContextMenuUseCase =
			GetLocalAlbumContextMenuUseCase(mediaRepository)

		@JvmStatic
		@Provides
		fun provideGetLocalArtistContextMenuUseCase(mediaRepository: MediaRepository): GetLocalArtistContextMenuUseCase =
			GetLocalArtistContextMenuUseCase(mediaRepository)
	}
}
