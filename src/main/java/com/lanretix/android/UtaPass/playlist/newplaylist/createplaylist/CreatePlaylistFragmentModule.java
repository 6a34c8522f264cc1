/*
 * Dagger module for the create-playlist screen. It pulls in FragmentModule and binds the concrete
 * fragment as the generic Fragment type and CreatePlaylistPresenterImpl as
 * CreatePlaylistPresenter, both in FragmentScope so one instance is shared per fragment component.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {FragmentModule.class})
public abstract class CreatePlaylistFragmentModule {
    @FragmentScope
    @Binds
    public abstract Fragment fragment(CreatePlaylistFragment fragment);

    @FragmentScope
    @Binds
    public abstract CreatePlaylistPresenter bindCreatePlaylistPresenter(CreatePlaylistPresenterImpl presenter);
}
