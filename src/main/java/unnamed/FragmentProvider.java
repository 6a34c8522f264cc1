/*
 * Dagger module that binds ProtocolFragment as the Fragment and ProtocolBehaviorPresenter as the
 * PurchasedMusicContract.Presenter, both in activity scope. It also includes
 * SharedBindingsModule's bindings.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;

@Module(includes = {SharedBindingsModule.class})
public abstract class FragmentProvider {

    @ActivityScope
    @Binds
    @NonNull
    public abstract Fragment createFragment(@NonNull ProtocolFragment protocolFragment);

    @ActivityScope
    @Binds
    @NonNull
    public abstract PurchasedMusicContract.Presenter createResult(@NonNull ProtocolBehaviorPresenter protocolBehaviorPresenter);
}
