package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Dagger bindings for the fragments below and their injectors.
 */
@R92(includes = {FragmentBaseModule.class})
public abstract class FragmentComponentsModule {

    @IX(
            modules = {LibraryPlayHistoryModule.class}
    )
    @ChildName
    public abstract LibraryPlayHistoryFragment bindSettingsComponent();

    @IX(
            modules = {PricingModule.class}
    )
    @ChildName
    public abstract PricingFragment bindAccountComponent();

    @IX(
            modules = {SearchModule.class}
    )
    @ChildName
    public abstract SearchFragment bindLibraryComponent();

    @IX(
            modules = {BindingModule2.class}
    )
    @ChildName
    public abstract DiscoverFragment bindSearchComponent();

    @ActivityScope
    @xy
    public abstract Fragment bindFragment(PlayerFragment playerFragment);

    @ActivityScope
    @xy
    public abstract MainFragmentPresenterContract bindFactory(MainFragmentPresenter factory);
}
