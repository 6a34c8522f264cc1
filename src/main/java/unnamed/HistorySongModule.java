/*
 * Dagger bindings for the play-history track screen, layered on BaseModule: the view model is
 * added to a class-keyed map of ViewModel bindings, and the builder and fragment types are bound
 * to their concrete classes.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongViewModel;

@Module(includes = BaseModule.class)
public abstract class HistorySongModule {

    /**
     * The entry's key is HistorySongViewModel's class, so lookups in the injected map use that
     * class.
     */
    @IntoMap
    @Binds
    @ViewModelClassKey(HistorySongViewModel.class)
    @BindingScope
    @NotNull
    public abstract ViewModel createRequest(@NotNull HistorySongViewModel historySongViewModel);

    @Binds
    @BindingScope
    @NotNull
    public abstract HistorySongComponent.Builder createBuilder(@NotNull HistorySongComponentBuilder builder);

    @Binds
    @BindingScope
    @NotNull
    public abstract Fragment createFragment(@NotNull HistorySongFragment historySongFragment);
}
