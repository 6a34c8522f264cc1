/*
 * Registers a Dagger subcomponent that injects EqualizerActivity with EqualizerModule installed.
 * The @Binds method puts that subcomponent's factory into a map keyed by the EqualizerActivity
 * class, which dagger.android looks up to inject an EqualizerActivity.
 */
package unnamed;

import com.lanretix.android.UtaPass.equalizer.EqualizerActivity;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.equalizer.EqualizerModule;
import dagger.android.ContributesAndroidInjector;

@Module(subcomponents = {EqualizerActivityModule.EqualizerActivitySubcomponent.class})
public abstract class EqualizerActivityModule {

    @Binds
    @IntoMap
    @ClassKey(EqualizerActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> contributeEqualizerActivityInjector(
            EqualizerActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {
            EqualizerModule.class
    })
    public interface EqualizerActivitySubcomponent extends AndroidInjector<EqualizerActivity> {

        // Dagger generates the implementation that the map binding above points to.
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<EqualizerActivity> {
        }
    }

}
