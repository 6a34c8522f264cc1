/*
 * Dagger module, including IncludedBindingModule, that binds TaskCallbacksListenerImpl as
 * TaskCallbacks.Listener and SearchTopPageFragment as Fragment. Both bindings carry the IQ0
 * qualifier and are held per FragmentScope.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

@Module(includes = IncludedBindingModule.class)
public abstract class FragmentBindingModule {
    @Binds
    @IQ0
    @FragmentScope
    @NotNull
    public abstract TaskCallbacks.Listener bindFragmentFactory(@NotNull TaskCallbacksListenerImpl listener);

    @Binds
    @IQ0
    @FragmentScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull SearchTopPageFragment fragment);
}
