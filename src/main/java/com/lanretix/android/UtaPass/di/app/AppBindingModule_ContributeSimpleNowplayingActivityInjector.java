/*
 * Gives SimpleNowplayingActivity its own injector. A subcomponent combining
 * SimpleNowplayingActivityModule with @ActivityScope is declared. Its factory is entered into the
 * injector-factory map under the activity's class. Injecting the activity looks up that key,
 * creates the subcomponent and lets it supply the activity's dependencies.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingActivity;
import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppBindingModule_ContributeSimpleNowplayingActivityInjector.SimpleNowplayingActivitySubcomponent.class)
public abstract class AppBindingModule_ContributeSimpleNowplayingActivityInjector {
    private AppBindingModule_ContributeSimpleNowplayingActivityInjector() {
    }

    /**
     * The map key and the subcomponent's type argument both name SimpleNowplayingActivity. If they
     * differed, the lookup would hand the activity a factory for another type.
     */
    @Binds
    @IntoMap
    @ClassKey(SimpleNowplayingActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleNowplayingActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(
            modules = {
                    SimpleNowplayingActivityModule.class
            }
    )
    public interface SimpleNowplayingActivitySubcomponent extends AndroidInjector<SimpleNowplayingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimpleNowplayingActivity> {
        }
    }
}
