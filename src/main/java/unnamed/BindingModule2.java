package unnamed;

import androidx.fragment.app.Fragment;

@R92(includes = PlaceholderMarker.class)
public abstract class BindingModule2 {

    @QJ
    @xy
    public abstract Fragment bindFragment(DiscoverFragment streamFragment);

    /**
     * The ViewModelKey names StreamViewModel.class, the same class as the parameter. Keep the two
     * matching when either changes.
     */
    @Bg1
    @QJ
    @ViewModelKey(StreamViewModel.class)
    @xy
    public abstract BaseViewModel bindInjector(StreamViewModel streamViewModel);

    @QJ
    @xy
    public abstract StateListenerBinder bindProvider(StateListenerProvider streamTVFTViewModelBuilder);

    @xy
    public abstract GetStreamUIDataUseCase bindBuilder(GetStreamUIDataUseCaseImpl getStreamUIDataUseCase);
}
