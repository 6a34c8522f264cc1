/*
 * Dagger module that declares a subcomponent for injecting InjectedFragment and puts its factory
 * into the AndroidInjector factory map under the InjectedFragment class key.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * [InjectedFragment]を注入するコンポーネントをバインドする。
 */
@Module(subcomponents = InjectorBindingModule.InjectorSubcomponent.class)
public abstract class InjectorBindingModule {

    @IntoMap
    @ClassKey(InjectedFragment.class)
    @Binds
    public abstract AndroidInjector.Factory<?> bindInjectorBuilder(
            InjectorSubcomponent.Builder builder
    );

    /**
     * The subcomponent installs FragmentModule3, and its ActivityScope bindings are shared within
     * one subcomponent instance.
     */
    @Subcomponent(modules = FragmentModule3.class)
    @ActivityScope
    public interface InjectorSubcomponent extends AndroidInjector<InjectedFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<InjectedFragment> {}
    }
}
