/*
 * Hooks WhatsNewFragment into class-keyed injection through a map entry whose factory creates a
 * subcomponent built from WhatsNewFragmentModule.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.whatsnew.WhatsNewFragment;
import com.lanretix.android.UtaPass.stream.whatsnew.WhatsNewFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeWhatsNewFragment.WhatsNewFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeWhatsNewFragment {
    private MainActivityModule_ContributeWhatsNewFragment() {
    }

    /**
     * Lookup uses WhatsNewFragment's exact runtime class, so subclasses are not covered by this
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(WhatsNewFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WhatsNewFragmentSubcomponent.Factory subcomponentFactory);

    /**
     * Each created subcomponent owns its FragmentScope objects, and the injector it returns fills
     * the WhatsNewFragment passed to create.
     */
    @FragmentScope
    @Subcomponent(modules = WhatsNewFragmentModule.class)
    public interface WhatsNewFragmentSubcomponent extends
            AndroidInjector<WhatsNewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WhatsNewFragment> {
        }
    }
}
