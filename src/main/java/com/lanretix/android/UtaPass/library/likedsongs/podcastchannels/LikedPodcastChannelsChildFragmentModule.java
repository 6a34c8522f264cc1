/*
 * Supplies the child-fragment-scoped bindings for the liked podcast channels screen, and pulls in
 * the shared ChildFragmentModule bindings through the module's includes list.
 */
package com.lanretix.android.UtaPass.library.likedsongs.podcastchannels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ChildFragmentModule.class)
public abstract class LikedPodcastChannelsChildFragmentModule
{
	/**
	 * Exposes the concrete fragment as a plain Fragment, so anything in this scope that asks for a
	 * Fragment gets this screen.
	 */
	@ChildFragmentScope
	@Binds
	@NotNull
	public abstract Fragment childFragment(@NotNull LikedPodcastChannelsFragment fragment);

	@ChildFragmentScope
	@Binds
	@NotNull
	public abstract LikedPodcastChannelsContract.Presenter
	provideLikedPodcastChannelsPresenter(@NotNull LikedPodcastChannelsContract.Presenter presenter);

	/**
	 * Adds the view model to the multibound map of ViewModel, under the key
	 * LikedPodcastChannelsViewModel.class.
	 */
	@ChildFragmentScope
	@ViewModelKey(LikedPodcastChannelsViewModel.class)
	@Binds
	@IntoMap
	@NotNull
	public abstract ViewModel provideLikedPodcastChannelsViewModel(@NotNull LikedPodcastChannelsViewModel viewModel);
}
