/*
 * Gives CampaignFragment its own Dagger subcomponent, built from CampaignsFragmentModule, and puts
 * that subcomponent's factory into the AndroidInjector.Factory map keyed by CampaignFragment. The
 * dispatching injector uses this entry to inject each CampaignFragment instance when it is
 * created.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.campaigns.CampaignFragment;
import com.lanretix.android.UtaPass.library.campaigns.CampaignsFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CampaignFragment Injection
 */

@Module(subcomponents = MainActivityModule_ContributeCampaignFragment.CampaignFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeCampaignFragment {
    /**
     * Never instantiated; Dagger reads only the annotations and abstract methods.
     */
    private MainActivityModule_ContributeCampaignFragment(){}

    @Binds
    @IntoMap
    @ClassKey(CampaignFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CampaignFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {CampaignsFragmentModule.class})
        @FragmentScope
    public interface CampaignFragmentSubcomponent extends AndroidInjector<CampaignFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CampaignFragment> {}
    }
}
