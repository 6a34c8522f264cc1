/*
 * Dagger module, included with ChildFragmentModule, that binds the liked-local-songs screen's
 * pieces to the abstract types other code asks for: the fragment as a plain Fragment, the view
 * model into the ViewModel map, and the presenter to its contract.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ChildFragmentModule.class)
public abstract class LikedLocalSongsChildFragmentModule {

	@Binds
	@ChildFragmentScope
	public abstract Fragment childFragment(@NotNull LikedLocalSongsFragment fragment);

	/**
	 * The ViewModelKey puts this instance into a map keyed by LikedLocalSongsViewModel.class, so a
	 * map-based factory can find it by class.
	 */
	@Binds
	@ChildFragmentScope
	@IntoMap
	@ViewModelKey(LikedLocalSongsViewModel.class)
	public abstract ViewModel provideLikedLocalSongsViewModel(@NotNull LikedLocalSongsViewModel viewModel);

	@ChildFragmentScope
	@Binds
	public abstract LikedLocalSongsContract.Presenter provideLikedLocalSongsPresenter(@NotNull LikedLocalSongsPresenter presenter);
}
