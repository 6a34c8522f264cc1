package unnamed;

import com.lanretix.android.UtaPass.simplenowplaying.SimpleNowplayingActivity;

import dagger.android.AndroidInjector;

/**
 * Maps SimpleNowplayingActivity to its own subcomponent, so that activity is injected with
 * SimpleNowplayingSubcomponentModule's bindings.
 */
@InjectorModule(subcomponents = SimpleNowplayingActivityModule.SimpleNowplayingSubcomponent.class)
public abstract class SimpleNowplayingActivityModule {

    @ContributesInjector(modules = SimpleNowplayingSubcomponentModule.class)
    @AndroidInjectorSubcomponent
    public interface SimpleNowplayingSubcomponent extends AndroidInjector<SimpleNowplayingActivity> {
        @ContributesInjector.SubcomponentBuilderAnnotation
        interface Builder extends AndroidInjector.Factory<SimpleNowplayingActivity> {
        }
    }

    /**
     * Keyed by activity class. The subcomponent builder serves as that activity's injector
     * factory.
     */
    @ProvidesMethod
    @InjectorClassKey(SimpleNowplayingActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(
            SimpleNowplayingSubcomponent.Builder builder);

}
