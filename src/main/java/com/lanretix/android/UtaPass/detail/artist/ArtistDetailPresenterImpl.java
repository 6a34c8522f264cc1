/*
 * Presenter for the artist detail screen: it loads an artist's albums, builds album context menus
 * and routes add-to-playlist actions, reporting results to the attached ArtistDetailView. Each
 * action gets a fresh use case from its provider, sets a listener and hands it to the shared
 * executor to run asynchronously. loadAlbumList must run before any LocalAlbumUpdateEvent arrives,
 * since the event handler reloads using the artist id it stored. startListenData and
 * stopListenData bracket the period in which those events are received.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.event.LocalAlbumUpdateEvent;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class ArtistDetailPresenterImpl extends BasePresenterImpl<ArtistDetailView> implements ArtistDetailPresenter<ArtistDetailView> {

    private static final String TAG = "ArtistDetailPresenterImpl";
    /**
     * Only the album-list and context-menu tasks are submitted with this tag, so cancel() targets
     * those two; the playlist tasks are submitted with TAG alone.
     */
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    private Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;
    private Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;
    private Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
    private Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;

    /**
     * Remembered so onEvent can reload the same artist without the view passing the id again.
     */
    private String artistId;

    @Inject
    ArtistDetailPresenterImpl(UseCaseExecutor useCaseExecutor,
            EventBus eventBus,
            Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
            Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider,
            Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
            Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider) {
        super(useCaseExecutor);
        this.eventBus = eventBus;
        this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
        this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
        this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
        this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCaseProvider;
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The isRegistered check makes repeated start calls harmless, since EventBus rejects
        // registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadAlbumList(String artistId) {
        // The id is stored before parsing, so a non-numeric id still replaces the remembered one
        // even though Long.parseLong then throws NumberFormatException.
        this.artistId = artistId;
        ArtistDetailUseCase aduc = artistDetailUseCaseProvider.get();
        aduc.setArtistId(Long.parseLong(artistId));
        aduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                // The result arrives asynchronously; the attach check drops it if the view has
                // gone in the meantime.
                if (isViewAttached()) {
                    getView().initAlbumList((LocalArtistDetailInfo)objects[0]);
                }
            }
        });
        executor.asyncExecute(aduc, TAG, UI);
    }

    @Override
    public void startAlbumDetailIntent(String albumId) {
        getView().startAlbumDetailFragment(albumId);
    }

    @Override
    public void startContextMenuIntent(String albumId) {
        GetLocalAlbumContextMenuUseCase glacmuc = getLocalAlbumContextMenuUseCaseProvider.get();
        glacmuc.setAlbumId(albumId);
        glacmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (isViewAttached()) {
                    getView().onCreateBottomSheetMenu((List<ContextMenuInfo>) objects[0]);
                }
            }
        });
        executor.asyncExecute(glacmuc, TAG, UI);
    }

    /**
     * Called by EventBus for each LocalAlbumUpdateEvent while registered; if loadAlbumList never
     * ran, artistId is null and parseLong throws NumberFormatException.
     */
    public void onEvent(LocalAlbumUpdateEvent event) {
        loadAlbumList(artistId);
    }

    @Override
    public void onClickAddToPlaylist(final Album album) {
        // The playlist count decides the path: a count of 0 goes to createNewPlaylist, while a
        // count of 3, for example, sends album.id straight to the view as a String.
        GetPlaylistCountUseCase gpcuc = getPlaylistCountUseCaseProvider.get();
        gpcuc.setPlaylistType(1);
        gpcuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                long count = (long) objects[0];
                // No playlist yet: start a new one with this album instead of picking one
                if (count == 0) {
                    createNewPlaylist(album);
                } else {
                    getView().startAddToPlaylistActivity(album.id);
                }
            }
        });
        executor.asyncExecute(gpcuc, TAG);
    }

    public void createNewPlaylist(final Album album) {
        UpdateSelectMusicUseCase udsmuc = updateSelectMusicUseCaseProvider.get();
        // Unlike the add-to-playlist path, this one needs the album id as a long, so a non-numeric
        // album.id throws NumberFormatException here.
        udsmuc.setUpdateAlbumId(Long.parseLong(album.id), null);
        udsmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                if (isViewAttached()) {
                    // The view opens the new-playlist screen only after the selection update has
                    // finished, so it sees the updated selection.
                    getView().startNewPlaylistActivity();
                }
            }
        });
        executor.asyncExecute(udsmuc, TAG);
    }
}
