package unnamed;

import dagger.android.AndroidInjector;

/**
 * [InjectedFragment]を注入するコンポーネントをバインドする。
 */
@R92(subcomponents = InjectorBindingModule.InjectorSubcomponent.class)
public abstract class InjectorBindingModule {

    /**
     * Registers the subcomponent's builder as the AndroidInjector factory for InjectedFragment.
     */
    @Bg1
    @bL(InjectedFragment.class)
    @xy
    public abstract AndroidInjector.Factory<?> bindInjectorBuilder(
            InjectorSubcomponent.Builder builder
    );

    /**
     * Injects InjectedFragment using the bindings from FragmentModule3.
     */
    @aJ3(modules = FragmentModule3.class)
    @ActivityScope
    public interface InjectorSubcomponent extends AndroidInjector<InjectedFragment> {
        @aJ3.b
        interface Builder extends AndroidInjector.Factory<InjectedFragment> {}
    }
}
