package unnamed;

import androidx.fragment.app.Fragment;
import dagger.Module;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

@Module(includes = IncludedBindingModule.class)
public abstract class FragmentBindingModule {
    @IQ0
    @FragmentScope
    @NotNull
    public abstract TaskCallbacks.Listener bindFragmentFactory(@NotNull TaskCallbacksListenerImpl listener);

    @IQ0
    @FragmentScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull SearchTopPageFragment fragment);
}
