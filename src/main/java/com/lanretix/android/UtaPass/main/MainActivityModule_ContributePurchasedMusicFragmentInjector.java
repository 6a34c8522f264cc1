/*
 * Lets the purchased-music fragment receive its dependencies. Its class key maps to a subcomponent
 * factory, and that subcomponent's injector fills the fragment's fields using
 * PurchasedMusicFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.purchasedmusic.PurchasedMusicFragment;
import com.lanretix.android.UtaPass.library.purchasedmusic.PurchasedMusicFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributePurchasedMusicFragmentInjector.PurchasedMusicFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributePurchasedMusicFragmentInjector {

    private MainActivityModule_ContributePurchasedMusicFragmentInjector() {
    }

    /**
     * The binding only widens the factory's type so it fits the shared map of
     * AndroidInjector.Factory values, and no adapter object is created.
     */
    @Binds
    @IntoMap
    @ClassKey(PurchasedMusicFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchasedMusicFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = PurchasedMusicFragmentModule.class)
    public interface PurchasedMusicFragmentSubcomponent extends AndroidInjector<PurchasedMusicFragment> {

        /**
         * Its one create method, inherited from AndroidInjector.Factory, takes the fragment
         * instance, and that instance is the one that gets injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchasedMusicFragment> {
        }
    }
}
