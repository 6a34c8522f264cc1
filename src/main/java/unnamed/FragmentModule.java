/*
 * Dagger module, which also pulls in CommonModule, that binds the search local detail factory,
 * view model and fragment to their abstract types, all in activity scope.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import org.jetbrains.annotations.NotNull;

@Module(
  includes = {
    CommonModule.class,
  }
)
public abstract class FragmentModule {

    @Binds
    @ActivityScope
    @NotNull
    public abstract SearchLocalDetail.Factory bindFragmentFactory(@NotNull FactoryRequest factoryRequest);

    // Adds the view model to the multibound ViewModel map under its class key, so a map-based
    // factory can look it up.
    @IntoMap
    @Binds
    @ViewModelKey(SearchLocalDetailViewModel.class)
    @ActivityScope
    @NotNull
    public abstract ViewModel bindViewModel(@NotNull SearchLocalDetailViewModel viewModel);

    @Binds
    @ActivityScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull SearchLocalDetailFragment fragment);
}
