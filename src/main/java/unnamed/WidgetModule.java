/*
 * Dagger module that registers an injector subcomponent for UtaPassWidget4x2 and publishes its
 * factory in the class-keyed injector map.
 */
package unnamed;

import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WidgetModule.WidgetSubcomponent.class})
public abstract class WidgetModule {
    @Subcomponent(modules = WidgetInjectionModule.class)
    public interface WidgetSubcomponent extends AndroidInjector<UtaPassWidget4x2> {
        @Subcomponent.Factory
        public interface WidgetSubcomponentBuilder extends AndroidInjector.Factory<UtaPassWidget4x2>{}
    }
    // The ClassKey lets dagger.android find this factory by the widget's class when injecting an
    // instance of it.
    @IntoMap
    @ClassKey(UtaPassWidget4x2.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindUtaPassWidget4x2Injector(final WidgetSubcomponent.WidgetSubcomponentBuilder builder);
}
