/*
 * Wires RemoveContentActivity into activity injection. The module lists a subcomponent built from
 * RemoveContentModule in @ActivityScope. Its factory is placed in the class-keyed map of injector
 * factories. Looking up RemoveContentActivity in that map yields the factory, which creates the
 * subcomponent that fills the activity's fields.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.removecontent.RemoveContentActivity;
import com.lanretix.android.UtaPass.removecontent.RemoveContentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppBindingModule_ContributeRemoveContentActivityInjector.RemoveContentActivitySubcomponent.class)
public abstract class AppBindingModule_ContributeRemoveContentActivityInjector {
    private AppBindingModule_ContributeRemoveContentActivityInjector() {
    }

    /**
     * Only one entry may use the RemoveContentActivity key. Removing this binding leaves the
     * activity with no factory to be found by class.
     */
    @Binds
    @IntoMap
    @ClassKey(RemoveContentActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemoveContentActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
            modules = {
                    RemoveContentModule.class
            }
    )
    public interface RemoveContentActivitySubcomponent extends AndroidInjector<RemoveContentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RemoveContentActivity> {
        }
    }
}
