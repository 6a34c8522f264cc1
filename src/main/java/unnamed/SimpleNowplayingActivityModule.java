/*
 * Registers a Dagger Android injector for SimpleNowplayingActivity: an activity-scoped
 * subcomponent built from SimpleNowplayingSubcomponentModule injects that activity, and its
 * factory is bound into the injector-factory map under the activity's class key.
 */
package unnamed;

import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingActivity;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.android.ContributesAndroidInjector;

@InjectorModule(subcomponents = SimpleNowplayingActivityModule.SimpleNowplayingSubcomponent.class)
public abstract class SimpleNowplayingActivityModule {

    @Subcomponent(modules = SimpleNowplayingSubcomponentModule.class)
    @ActivityScope
    public interface SimpleNowplayingSubcomponent extends AndroidInjector<SimpleNowplayingActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SimpleNowplayingActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SimpleNowplayingActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(
            SimpleNowplayingSubcomponent.Builder builder);

}
