package unnamed;

import androidx.fragment.app.Fragment;

@Module(includes = PlaceHolderModule2.class)
public abstract class FragmentModule2 {

    @ActivityScope
    @NavigationTarget
    @NonNull
    public abstract Fragment bindFragment(@NonNull ScreenFragment fragment);

    @ActivityScope
    @NavigationTarget
    @NonNull
    public abstract ScreenContract.Callback bindCallback(@NonNull ScreenCallback callback);

    /**
     * Puts ScreenViewModel into the view-model map under its own class key. A lookup by
     * ScreenViewModel.class then resolves to this binding.
     */
    @IntoMapEntry
    @ActivityScope
    @ViewModelClassKey(ScreenViewModel.class)
    @NavigationTarget
    @NonNull
    public abstract BaseViewModel bindViewModel(@NonNull ScreenViewModel viewModel);
}
