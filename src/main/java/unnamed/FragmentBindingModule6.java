package unnamed;

import androidx.fragment.app.Fragment;

@R92(includes = CommonFragmentModule.class)
public abstract class FragmentBindingModule6 {

	@Bg1
	@IQ0
	@Provider3(AlbumDetailViewModel2.class)
	@FragmentScope
	@Gm2
	public abstract gg4 bindFactory(@Gm2 AlbumDetailViewModel2 viewModel);

	@IQ0
	@FragmentScope
	@Gm2
	public abstract AlbumDetailContract.Presenter bindFragmentComponent(@Gm2 AlbumDetailPresenter presenter);

	/**
	 * Fragment instance binding
	 */
	@IQ0
	@FragmentScope
	@Gm2
	public abstract Fragment bindFragment(@Gm2 AlbumDetailFragment fragment);
}
