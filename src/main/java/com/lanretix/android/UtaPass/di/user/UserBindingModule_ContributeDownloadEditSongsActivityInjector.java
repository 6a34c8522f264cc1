/*
 * Registers DownloadEditSongsActivity for injection: its class keys a factory that creates a
 * subcomponent with DownloadEditSongsActivityModule, and that subcomponent injects the activity's
 * members.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity;
import com.lanretix.android.UtaPass.library.download.edit.di.DownloadEditSongsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is utilized to find return an injector when the activity call the AndroidInjection.inject method
 **/
@Module(subcomponents = UserBindingModule_ContributeDownloadEditSongsActivityInjector.DownloadEditSongsActivitySubcomponent.class)
public abstract class UserBindingModule_ContributeDownloadEditSongsActivityInjector {
    /**
     * Only the annotations and the abstract method matter to Dagger, so the class is never
     * created.
     */
    private UserBindingModule_ContributeDownloadEditSongsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(DownloadEditSongsActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadEditSongsActivitySubcomponent.Factory builder);

    /**
     * Bindings carrying this scope in the module are held by the subcomponent, which lives as long
     * as the single activity instance it injected.
     */
    @ActivityScope
    @Subcomponent(modules = {DownloadEditSongsActivityModule.class})
    public interface DownloadEditSongsActivitySubcomponent extends AndroidInjector<DownloadEditSongsActivity> {
        // Dagger implements create, which binds the passed activity so the module can ask for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DownloadEditSongsActivity> {
        }
    }
}
