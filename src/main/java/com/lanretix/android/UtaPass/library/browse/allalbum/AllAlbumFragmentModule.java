/*
 * Dagger bindings for the all-album fragment scope: the view model is added to the ViewModel map
 * under its class key, and the Fragment and presenter interfaces resolve to their concrete types.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = FragmentModule.class) public abstract class AllAlbumFragmentModule {

  /**
   * The ViewModelKey entry makes this view model reachable from the multibound ViewModel map by
   * its class.
   */
  @ViewModelKey(AllAlbumViewModel.class) @Binds @IntoMap @FragmentScope @NotNull
  public abstract ViewModel provideAllAlbumViewModel(@NotNull AllAlbumViewModel albumViewModel);

  @FragmentScope @Binds @NotNull public abstract Fragment fragment(@NotNull AllAlbumFragment fragment);

  @FragmentScope @Binds @NotNull
  public abstract AllAlbumContract.Presenter provideAllAlbumPresenter(
      @NotNull AllAlbumPresenter allAlbumPresenter);
}
