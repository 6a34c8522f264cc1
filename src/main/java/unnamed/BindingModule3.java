/*
 * Dagger module that tells the graph which implementation to supply for three debug interfaces and
 * adds the debug view model to the multibound ViewModel map. The abstract @Binds methods have no
 * body; Dagger builds the wiring from their parameter and return types.
 */
package unnamed;

import com.lanretix.android.UtaPass.debug.DebugViewModel;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepositoryImpl;

@Module
public abstract class BindingModule3 {
    /**
     * AppScope makes one implementation instance serve every injection of the interface within
     * that scope.
     */
    @AppScope
    @Binds
    @NotNull
    public abstract DebugInformationRepository bindDebugInformationRepository(@NotNull DebugInformationRepositoryImpl debugInformationRepositoryImpl);

    @AppScope
    @Binds
    @NotNull
    public abstract DebugToolsLocalDataStore bindDebugToolsLocalDataStore(@NotNull DebugToolsPreferenceDataStore debugToolsPreferenceDataStore);

    @AppScope
    @Binds
    @NotNull
    public abstract DebugToolsRepository bindDebugToolsRepository(@NotNull DebugToolsRepositoryImpl debugToolsRepositoryImpl);

    /**
     * Adds the binding to a map keyed by DebugViewModel.class, so a map-based view model factory
     * can look it up by class.
     */
    @IntoMap
    @c5
    @ViewModelKey(DebugViewModel.class)
    @Binds
    @NotNull
    public abstract ViewModel bindDebugViewModel(@NotNull DebugViewModel debugViewModel);
}
