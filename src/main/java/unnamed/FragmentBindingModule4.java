/*
 * Dagger module that adds an injector factory for InjectedFragment to the activity-scoped
 * multibinding map, keyed by the fragment's class.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@Module(subcomponents = {FragmentBindingModule4.FragmentSubcomponent.class})
public abstract class FragmentBindingModule4 {
    @Subcomponent(modules = {InjectedFragmentModule.class})
    @ChildFragmentScope
    public interface FragmentSubcomponent extends AndroidInjector<InjectedFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<InjectedFragment> {
        }
    }

    // The factory bound here is the subcomponent's builder, whose own module supplies the
    // fragment's dependencies in child-fragment scope.
    @Binds
    @IntoMap
    @ClassKey(InjectedFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindFragmentInjector(FragmentSubcomponent.Builder builder);
}
