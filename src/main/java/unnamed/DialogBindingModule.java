/*
 * Declares activity-scoped Dagger @Binds bindings: TaskRunnerB serves as DialogComponent.Builder,
 * AllVideoViewModel goes into the ViewModel map under the @mg4 key AllVideoViewModel.class, and
 * BaseDialog serves as Fragment, with SubcomponentModule included.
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
public abstract class DialogBindingModule {

    @Binds
    @ActivityScope
    @NotNull
    public abstract DialogComponent.Builder bindBuilder(@NotNull TaskRunnerB modules);

    @IntoMap
    @ActivityScope
    @NotNull
    @Binds
    @mg4(AllVideoViewModel.class)
    public abstract ViewModel bindViewModel(@NotNull AllVideoViewModel viewModel);

    @Binds
    @ActivityScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull BaseDialog hiltActivity);

}
