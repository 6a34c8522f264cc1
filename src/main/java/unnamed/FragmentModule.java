package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Dagger bindings for the search local detail screen, all scoped to the activity.
 */
@Module(
  includes = {
    CommonModule.class,
  }
)
public abstract class FragmentModule {

    @Binds
    @ActivityScope
    @Gm2
    public abstract SearchLocalDetail.Factory bindFragmentFactory(@Gm2 FactoryRequest factoryRequest);

    // Contributes the view model to a multibound map under its class key.
    @IntoMap
    @Binds
    @ViewModelKey(SearchLocalDetailViewModel.class)
    @ActivityScope
    @Gm2
    public abstract ViewModel bindViewModel(@Gm2 SearchLocalDetailViewModel viewModel);

    @Binds
    @ActivityScope
    @Gm2
    public abstract Fragment bindFragment(@Gm2 SearchLocalDetailFragment fragment);
}
