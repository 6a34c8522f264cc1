package unnamed;

import androidx.fragment.app.Fragment;

@ModuleDef(includes = BaseInjectionModule.class)
public abstract class BindingModule {
    @BindingDeclaration
    @MapBinding
    public abstract PlaylistDetailPresenter bindFactory(MyStreamPlaylistDetailPresenter viewModel);

    @BindingDeclaration
    @MapBinding
    public abstract Fragment bindFragment(PlaylistDetailFragment2 fragment);
}
