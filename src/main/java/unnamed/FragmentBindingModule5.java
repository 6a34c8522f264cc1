/*
 * Dagger module, including SharedModule, that maps the screen's concrete classes onto the types
 * other code injects, with each binding in ActivityScope.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = { SharedModule.class })
public abstract class FragmentBindingModule5
{
    // Adds ScreenViewModel to the multibound ViewModel map under the key ScreenViewModel.class.
    @Binds
    @ActivityScope
    @ViewModelKey(ScreenViewModel.class)
    @IntoMap
    @NonNull
    public abstract ViewModel bindViewModel(@NonNull final ScreenViewModel viewModel);
    
    @Binds
    @ActivityScope
    @NonNull
    public abstract Fragment bindFragment(@NonNull final ScreenFragment fragment);
    
    // Requests for ScreenComponent.Builder receive the ScreenComponentBuilder implementation.
    @Binds
    @ActivityScope
    @NonNull
    public abstract ScreenComponent.Builder bindComponentBuilder(@NonNull final ScreenComponentBuilder builder);
}
