/*
 * Dagger module for the search history child fragment. It binds the fragment as Fragment, its
 * presenter to the contract, and its view model into the ViewModel map, all under
 * ChildFragmentScope tagged with NAME.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
	includes = [ChildFragmentModule::class]
)
abstract class SearchHistoryChildFragmentModule {
	companion object {
		/**
		 * SearchChildFragmentModule reads this same constant for the history fragment's injector,
		 * so the scope values on both sides stay equal.
		 */
		const val NAME = "SearchHistory"
	}

	@Binds
	@ChildFragmentScope(childName = NAME)
	abstract fun childFragment(fragment: SearchHistoryFragment): Fragment

	@Binds
	@IntoMap
	@ChildFragmentScope(childName = NAME)
	@ViewModelKey(SearchHistoryViewModel::class)
	abstract fun provideSearchHistoryViewModel(viewModel: SearchHistoryViewModel): ViewModel

	@Binds
	@ChildFragmentScope(childName = NAME)
	abstract fun provideSearchHistoryPresenter(presenter: SearchHistoryPresenter): SearchHistoryContract.Presenter
}
