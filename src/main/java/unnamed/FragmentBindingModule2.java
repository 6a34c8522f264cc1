/*
 * Dagger module, pulling in SharedBindingModule, for the MyUta management screen. Under
 * ActivityScope it binds MyUtaManagementFragment as the Fragment and ExecutorBoundStore as the
 * screen's Presenter. It also adds MyUtaManagementViewModel to the ViewModel map under its own
 * class key.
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
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementContract;

@Module(
        includes = SharedBindingModule.class
)
public abstract class FragmentBindingModule2 {

    @ActivityScope
    @Binds
    @NonNull
    public abstract Fragment bindFragment(@NonNull MyUtaManagementFragment fragment);

    @ActivityScope
    @Binds
    @NonNull
    public abstract MyUtaManagementContract.Presenter bindFactory(@NonNull ExecutorBoundStore factory1);

    /**
     * IntoMap with ViewModelKey places this entry in a map keyed by the view model class, so a
     * lookup by MyUtaManagementViewModel.class yields this instance.
     */
    @ProvidesMethods
    @IntoMap
    @ActivityScope
    @Binds
    @ViewModelKey(MyUtaManagementViewModel.class)
    @NonNull
    public abstract ViewModel bindViewModel(@NonNull MyUtaManagementViewModel factory);

}
