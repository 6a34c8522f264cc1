/*
 * Dagger module that generates injector subcomponents for four fragments, each with its own
 * module. It binds PlayerFragment as Fragment and MainFragmentPresenter as
 * MainFragmentPresenterContract, both in activity scope. It also includes FragmentBaseModule's
 * bindings.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import com.lanretix.android.UtaPass.di.user.PricingModule;

/**
 * Dagger bindings for the fragments below and their injectors.
 */
@Module(includes = {FragmentBaseModule.class})
public abstract class FragmentComponentsModule {

    // Dagger keys each injector on the return type, not the method name, so the names here do not
    // decide which fragment is injected.
    @ContributesAndroidInjector(
            modules = {LibraryPlayHistoryModule.class}
    )
    @ChildName
    public abstract LibraryPlayHistoryFragment bindSettingsComponent();

    @ContributesAndroidInjector(
            modules = {PricingModule.class}
    )
    @ChildName
    public abstract PricingFragment bindAccountComponent();

    @ContributesAndroidInjector(
            modules = {SearchModule.class}
    )
    @ChildName
    public abstract SearchFragment bindLibraryComponent();

    @ContributesAndroidInjector(
            modules = {BindingModule2.class}
    )
    @ChildName
    public abstract DiscoverFragment bindSearchComponent();

    // Requests for Fragment in this scope resolve to the PlayerFragment binding, held once per
    // ActivityScope instance.
    @ActivityScope
    @Binds
    public abstract Fragment bindFragment(PlayerFragment playerFragment);

    @ActivityScope
    @Binds
    public abstract MainFragmentPresenterContract bindFactory(MainFragmentPresenter factory);
}
