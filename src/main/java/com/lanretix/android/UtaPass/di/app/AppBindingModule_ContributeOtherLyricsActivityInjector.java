/*
 * Registers an injector for OtherLyricsActivity. The module names a subcomponent, and its one
 * @Binds method puts that subcomponent's factory into a map keyed by the activity class. When an
 * OtherLyricsActivity is injected, the factory found under its class builds a subcomponent holding
 * OtherLyricsActivityModule's bindings in @ActivityScope.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsActivity;
import com.lanretix.android.UtaPass.nowplaying.otherlyrics.OtherLyricsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppBindingModule_ContributeOtherLyricsActivityInjector.OtherLyricsActivitySubcomponent.class)
public abstract class AppBindingModule_ContributeOtherLyricsActivityInjector {
    private AppBindingModule_ContributeOtherLyricsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(OtherLyricsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtherLyricsActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
            modules = {
                    OtherLyricsActivityModule.class
            })
    public interface OtherLyricsActivitySubcomponent extends AndroidInjector<OtherLyricsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OtherLyricsActivity> {

        }
    }
}
