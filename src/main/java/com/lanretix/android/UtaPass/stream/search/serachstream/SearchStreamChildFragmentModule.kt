/*
 * Wires the search-stream child screen into Dagger by binding SearchStreamFragment as its
 * Fragment, adding SearchStreamViewModel to the ViewModel map and binding SearchStreamPresenter to
 * its contract, all under the scope named by NAME.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kotlinx.coroutines.FlowPreview

@Module(includes = [ChildFragmentModule::class])
@FlowPreview
abstract class SearchStreamChildFragmentModule {
    @Module
    companion object {
        /**
         * SearchStreamPresenter's scope annotation reads this constant, so editing it renames that
         * scope too.
         */
        const val NAME = "SearchStream"
    }

    @ChildFragmentScope(childName = NAME)
    @Binds
    abstract fun childFragment(fragment: SearchStreamFragment): Fragment

    /**
     * Puts the view model into the multibound map under its class key.
     */
    @ChildFragmentScope(childName = NAME)
    @ViewModelKey(SearchStreamViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideSearchStreamViewModel(viewModel: SearchStreamViewModel): ViewModel

    @ChildFragmentScope(childName = NAME)
    @Binds
    abstract fun provideSearchStreamPresenter(presenter: SearchStreamPresenter): SearchStreamContract.Presenter
}
