package unnamed;

import com.lanretix.android.UtaPass.equalizer.EqualizerActivity;

import dagger.android.AndroidInjector;

@DaggerModule(subcomponents = {EqualizerActivityModule.EqualizerActivitySubcomponent.class})
public abstract class EqualizerActivityModule {

    // Binds the subcomponent builder as the injector factory for EqualizerActivity, keyed by that
    // activity class.
    @ProvidesMethod
    @ClassKey(EqualizerActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> contributeEqualizerActivityInjector(
            EqualizerActivitySubcomponent.Builder builder);

    // Injection for EqualizerActivity gets EqualizerModule's bindings through this subcomponent.
    @ContributesInjector(modules = {
            EqualizerModule.class
    })
    @AndroidInjectorSubcomponent
    public interface EqualizerActivitySubcomponent extends AndroidInjector<EqualizerActivity> {

        @ContributesInjector.SubcomponentBuilderAnnotation
        interface Builder extends AndroidInjector.Factory<EqualizerActivity> {
        }
    }

}
