/*
 * Declares Dagger bindings for the video selection screen. The fragment and presenter are exposed
 * through their abstract types, and the view model is added to a class-keyed map of view models.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = FragmentModule.class)
public abstract class SelectVideoFragmentModule {
	@FragmentScope
	@Binds
	@NotNull
	public abstract Fragment fragment(@NotNull SelectVideoFragment fragment);

	@FragmentScope
	@Binds
	@NotNull
	public abstract SelectVideoContract.SelectVideoPresenter bindSelectVideoPresenter(@NotNull SelectVideoPresenter presenter);


	/**
	 * The class key lets map-based lookups find this view model by SelectVideoViewModel.class.
	 */
	@FragmentScope
	@Binds
	@IntoMap
	@ViewModelKey(SelectVideoViewModel.class)
	@NotNull
	public abstract ViewModel viewModel(@NotNull SelectVideoViewModel viewModel);
}
