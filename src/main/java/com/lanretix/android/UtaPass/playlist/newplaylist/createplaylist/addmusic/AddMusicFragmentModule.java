/*
 * Supplies the add-music screen's dependencies. It binds AddMusicPresenterImpl as
 * AddMusicPresenter and AddMusicFragment as Fragment, both per fragment scope, builds
 * GetAddMusicUIDataUseCase from the media and playlist repositories, and pulls in FragmentModule's
 * bindings.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistRepository;
import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.GetAddMusicUIDataUseCase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = FragmentModule.class)
public abstract class AddMusicFragmentModule {

    @FragmentScope
    @Binds
    abstract AddMusicPresenter bindAddMusicPresenter(AddMusicPresenterImpl presenter);

    @FragmentScope
    @Binds
    abstract Fragment fragment(AddMusicFragment fragment);

    /**
     * This method has no scope annotation, so each injection that asks for the use case gets a new
     * instance.
     */
    @Provides
    static GetAddMusicUIDataUseCase provideGetAddMusicUIDataUseCase(MediaRepository mediaRepository,
                                                                    PlaylistRepository playlistRepository) {
        return new GetAddMusicUIDataUseCase(mediaRepository, playlistRepository);
    }
}
