package unnamed;

import androidx.fragment.app.Fragment;

@BindingModule(includes = BaseModule.class)
public abstract class HistorySongModule {

    @MapBinding
    @BindingMethod
    @ViewModelClassKey(HistorySongViewModel.class)
    @BindingScope
    @NotNull
    public abstract ViewModel createRequest(@NotNull HistorySongViewModel historySongViewModel);

    @BindingMethod
    @BindingScope
    @NotNull
    public abstract HistorySongComponent.Builder createBuilder(@NotNull HistorySongComponentBuilder builder);

    @BindingMethod
    @BindingScope
    @NotNull
    public abstract Fragment createFragment(@NotNull HistorySongFragment historySongFragment);
}
