/*
 * Dagger wiring for the campaign fragment, all in fragment scope. CampaignFragment is bound as the
 * Fragment and CampaignPresenterIml as the campaign presenter. CampaignsViewModel goes into the
 * ViewModel multibinding map under its own class key. FragmentModule's bindings are included
 * alongside.
 */
package com.lanretix.android.UtaPass.library.campaigns

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [FragmentModule::class])
abstract class CampaignsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun fragment(campaignFragment: CampaignFragment): Fragment

    @FragmentScope
    @Binds
    abstract fun bindCampaignsPresenter(campaignContractPresenter: CampaignPresenterIml): CampaignContract.Presenter

    /**
     * IntoMap with ViewModelKey adds an entry keyed by CampaignsViewModel::class, so whatever
     * consumes the ViewModel map can look it up by that class.
     */
    @FragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(CampaignsViewModel::class)
    internal abstract fun provideCampaignViewModel(campaignViewModel: CampaignsViewModel): ViewModel
}
