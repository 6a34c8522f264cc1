/*
 * Dagger module for the all-songs fragment that binds AllSongsFragment as the plain Fragment type,
 * AllSongsPresenter as the contract presenter, and AllSongsViewModel into a ViewModel map. All
 * three bindings are @FragmentScope, so one fragment component reuses one instance of each.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs;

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
public abstract class AllSongsFragmentModule {

	@FragmentScope
	@Binds
	@NotNull
	public abstract Fragment fragment(@NotNull AllSongsFragment allSongsFragment);

	@FragmentScope
	@Binds
	@NotNull
	public abstract AllSongsContract.Presenter provideAllSongsPresenter(@NotNull AllSongsPresenter allSongsPresenter);

	@FragmentScope
	@ViewModelKey(AllSongsViewModel.class)
	@Binds
	@IntoMap
	@NotNull
	public abstract ViewModel provideAllSongsViewModel(@NotNull AllSongsViewModel allSongsViewModel);

}
