/*
 * Declares abstract map-multibinding entries that expose MyStreamPlaylistDetailPresenter as a
 * PlaylistDetailPresenter and PlaylistDetailFragment2 as a Fragment, alongside
 * BaseInjectionModule.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dagger.multibindings.IntoMap;

@ModuleDef(includes = BaseInjectionModule.class)
public abstract class BindingModule {
    @BindingDeclaration
    @IntoMap
    public abstract PlaylistDetailPresenter bindFactory(MyStreamPlaylistDetailPresenter viewModel);

    @BindingDeclaration
    @IntoMap
    public abstract Fragment bindFragment(PlaylistDetailFragment2 fragment);
}
