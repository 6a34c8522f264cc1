/*
 * Declares activity-scoped Dagger @Binds bindings: TaskRunnerA serves as
 * FragmentComponent.Builder, AllAlbumViewModel goes into the ViewModel map under the @mg4 key
 * AllAlbumViewModel.class, and BaseFragment serves as Fragment, with SubcomponentModule included.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

@Module(includes = {SubcomponentModule.class})
public abstract class FragmentBindingModule3 {

    @Binds
    @ActivityScope
    @NotNull
    public abstract FragmentComponent.Builder bindBuilder(@NotNull TaskRunnerA modules);

    @IntoMap
    @ActivityScope
    @NotNull
    @Binds
    @mg4(AllAlbumViewModel.class)
    public abstract ViewModel bindViewModel(@NotNull AllAlbumViewModel viewModel);

    @Binds
    @ActivityScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull BaseFragment hiltActivity);

}
