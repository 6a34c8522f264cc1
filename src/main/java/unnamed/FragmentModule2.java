/*
 * Dagger module for a child-fragment scope that also installs PlaceHolderModule2. It exposes
 * ScreenFragment as a Fragment and ScreenCallback as ScreenContract.Callback.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import com.lanretix.android.UtaPass.base.BaseViewModel;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

@Module(includes = PlaceHolderModule2.class)
public abstract class FragmentModule2 {

    @Binds
    @ChildFragmentScope
    @NonNull
    public abstract Fragment bindFragment(@NonNull ScreenFragment fragment);

    @Binds
    @ChildFragmentScope
    @NonNull
    public abstract ScreenContract.Callback bindCallback(@NonNull ScreenCallback callback);

    /**
     * Adds ScreenViewModel to a BaseViewModel map under the key ScreenViewModel.class, scoped to
     * the child fragment like the other bindings.
     */
    @IntoMapEntry
    @Binds
    @ViewModelClassKey(ScreenViewModel.class)
    @ChildFragmentScope
    @NonNull
    public abstract BaseViewModel bindViewModel(@NonNull ScreenViewModel viewModel);
}
