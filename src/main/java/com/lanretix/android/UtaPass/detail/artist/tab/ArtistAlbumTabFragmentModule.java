/*
 * Dagger module that maps the album tab's presenter contract and the Fragment type onto concrete
 * classes, and adds the bindings from FragmentModule.
 */
package com.lanretix.android.UtaPass.detail.artist.tab;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(includes = FragmentModule.class)
public abstract class ArtistAlbumTabFragmentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract ArtistDetailTabContract.Presenter bindArtistDetailPresenter(@NotNull ArtistAlbumTabPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull ArtistAlbumTabFragment fragment);

}
