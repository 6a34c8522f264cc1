/*
 * Dagger module that binds implementations to the abstract types injected elsewhere:
 * DiscoverFragment as Fragment, StateListenerProvider as StateListenerBinder,
 * GetStreamUIDataUseCaseImpl as GetStreamUIDataUseCase, and StreamViewModel into a keyed
 * BaseViewModel map; it also includes PlaceholderMarker's bindings.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import com.lanretix.android.UtaPass.base.BaseViewModel;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamUIDataUseCase;

@Module(includes = PlaceholderMarker.class)
public abstract class BindingModule2 {

    @QJ
    @Binds
    public abstract Fragment bindFragment(DiscoverFragment streamFragment);

    /**
     * Adds one map entry keyed by StreamViewModel.class; Dagger rejects a second entry with the
     * same key in the same map.
     */
    @IntoMap
    @QJ
    @ViewModelKey(StreamViewModel.class)
    @Binds
    public abstract BaseViewModel bindInjector(StreamViewModel streamViewModel);

    @QJ
    @Binds
    public abstract StateListenerBinder bindProvider(StateListenerProvider streamTVFTViewModelBuilder);

    @Binds
    public abstract GetStreamUIDataUseCase bindBuilder(GetStreamUIDataUseCaseImpl getStreamUIDataUseCase);
}
