package unnamed;

import dagger.android.AndroidInjector;

/**
 * Dagger module binding the injector factory of {@link AllSongsFragment}.
 */
@R92(
    subcomponents = {AppSubcomponentsModule.AllSongsFragmentSubcomponent.class}
)
public abstract class AppSubcomponentsModule {

    @Bg1
    @bL({AllSongsFragment.class})
    @xy
    public abstract AndroidInjector.Factory<?> bindSubcomponentBuilder(AllSongsFragmentSubcomponent.Builder builder);

    @ActivityScope
    @aJ3(modules = FragmentBindingModule8.class)
    public interface AllSongsFragmentSubcomponent extends AndroidInjector<AllSongsFragment> {

        @aJ3.b
        interface Builder extends AndroidInjector.Factory<AllSongsFragment>{
        }
    }
}
