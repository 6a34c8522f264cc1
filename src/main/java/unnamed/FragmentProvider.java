package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Abstract binding module: each method exposes its parameter's implementation as the returned
 * type, scoped per activity.
 */
@InjectionModule(includes = {SharedBindingsModule.class})
public abstract class FragmentProvider {

    @ActivityScope
    @BindingMethod
    @NonNull
    public abstract Fragment createFragment(@NonNull ProtocolFragment protocolFragment);

    @ActivityScope
    @BindingMethod
    @NonNull
    public abstract PurchasedMusicContract.Presenter createResult(@NonNull ProtocolBehaviorPresenter protocolBehaviorPresenter);
}
