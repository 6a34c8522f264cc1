/*
 * Supplies member injection for UserMadeDetailFragment. The fragment's class keys a map entry
 * holding its subcomponent factory, and the created subcomponent injects it with bindings from
 * UserMadeDetailFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.usermade.UserMadeDetailFragment;
import com.lanretix.android.UtaPass.detail.usermade.UserMadeDetailFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeUserMadeDetailFragmentInjector.UserMadeDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeUserMadeDetailFragmentInjector {
    private MainActivityModule_ContributeUserMadeDetailFragmentInjector() {
    }

    /**
     * This binding method has no body and no run-time cost, since it only tells the graph to use
     * the subcomponent factory as the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(UserMadeDetailFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UserMadeDetailFragmentSubcomponent.Factory subcomponentFactory);

    @FragmentScope
    @Subcomponent(modules = UserMadeDetailFragmentModule.class)
    public interface UserMadeDetailFragmentSubcomponent extends
            AndroidInjector<UserMadeDetailFragment> {

        /**
         * Create receives the fragment, which the subcomponent can then supply to its own module's
         * bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserMadeDetailFragment> {
        }
    }
}
