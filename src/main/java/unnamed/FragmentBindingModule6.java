/*
 * Dagger module that, in fragment scope and under the IQ0 qualifier, binds three things. It adds
 * AlbumDetailViewModel2 as an entry in a multibound ViewModel map, binds AlbumDetailPresenter as
 * the album detail contract's presenter, and binds AlbumDetailFragment as the Fragment. It also
 * includes the bindings of CommonFragmentModule.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.detail.album.AlbumDetailContract;
import com.lanretix.android.UtaPass.detail.album.AlbumDetailPresenter;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

@Module(includes = CommonFragmentModule.class)
public abstract class FragmentBindingModule6 {

	@IntoMap
	@Binds
	@IQ0
	@Provider(AlbumDetailViewModel2.class)
	@FragmentScope
	@NotNull
	public abstract ViewModel bindFactory(@NotNull AlbumDetailViewModel2 viewModel);

	@Binds
	@IQ0
	@FragmentScope
	@NotNull
	public abstract AlbumDetailContract.Presenter bindFragmentComponent(@NotNull AlbumDetailPresenter presenter);

	/**
	 * Fragment instance binding
	 */
	@Binds
	@IQ0
	@FragmentScope
	@NotNull
	public abstract Fragment bindFragment(@NotNull AlbumDetailFragment fragment);
}
