/*
 * Activity-scoped presenter for choosing a playlist to add music to. loadUIData fetches the
 * user-made playlists and hands them to the view. addToPlaylist adds a track, artist or album to
 * an existing playlist. createNewPlaylist instead records the item as the current selection and
 * asks the view to open playlist creation. Each action takes a fresh use case from its provider,
 * runs it on the shared executor and reports back only while the view is attached.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.AddPlaylistTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.AddTracksToPlaylistUIDataUseCase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class AddTracksToPlaylistPresenterImpl extends BasePresenterImpl<AddTracksToPlaylistView> implements AddTracksToPlaylistPresenter<AddTracksToPlaylistView> {
    private static final String TAG = "AddTracksToPlaylistPresenterImpl";
    /**
     * Second tag, carried only by the UI-data load, so cancel can stop that load without touching
     * add or create requests, which are tagged with TAG alone.
     */
    private static final String UI = TAG + "_UI";

    private Provider<AddTracksToPlaylistUIDataUseCase> addTracksToPlaylistUIDataUseCaseProvider;
    private Provider<AddPlaylistTrackUseCase> addPlaylistTrackUseCaseProvider;
    private Provider<UpdateSelectMusicUseCase> addSelectTrackUseCaseProvider;

    @Inject
    public AddTracksToPlaylistPresenterImpl(UseCaseExecutor executor, Provider<AddTracksToPlaylistUIDataUseCase> addTracksToPlaylistUIDataUseCaseProvider, Provider<AddPlaylistTrackUseCase> addPlaylistTrackUseCaseProvider, Provider<UpdateSelectMusicUseCase> addSelectTrackUseCaseProvider) {
        super(executor);
        this.addTracksToPlaylistUIDataUseCaseProvider = addTracksToPlaylistUIDataUseCaseProvider;
        this.addPlaylistTrackUseCaseProvider = addPlaylistTrackUseCaseProvider;
        this.addSelectTrackUseCaseProvider = addSelectTrackUseCaseProvider;
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void loadUIData() {
        AddTracksToPlaylistUIDataUseCase attpuiduc = addTracksToPlaylistUIDataUseCaseProvider.get();
        attpuiduc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                if (isViewAttached()) {
                    // The use case's first result is taken as the playlist list, and its element
                    // type is unchecked here.
                    getView().initList((List) data[0]);
                }
            }
        });
        executor.asyncExecute(attpuiduc, TAG, UI);
    }

    @Override
    public void addToPlaylist(String playlistId, int scopeType, String id) {
        // A scopeType of -1 or a null id means there is nothing to add, and the call is dropped
        // without any view callback.
        if (scopeType != -1 && id != null) {
            AddPlaylistTrackUseCase aptuc = addPlaylistTrackUseCaseProvider.get();

            // scopeType 2 is an artist, 3 an album, 0, 4 and 5 a single track
            switch (scopeType) {
                case 0:
                case 4:
                case 5:
                    // The use case numbers scopes differently: the three track-like inputs all
                    // become scope 1, so scopeType 4 with id "42" gives scope 1 and track id 42.
                    aptuc.setScopeType(1);
                    // parseLong throws NumberFormatException for a non-numeric id, before anything
                    // is executed.
                    aptuc.setTrackId(Long.parseLong(id));
                    break;
                case 2:
                    aptuc.setScopeType(2);
                    aptuc.setArtistId(Long.parseLong(id));
                    break;
                case 3:
                    aptuc.setScopeType(3);
                    aptuc.setAlbumId(Long.parseLong(id));
                    break;
            }

            aptuc.setPlaylistId(playlistId);
            aptuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
                @Override
                public void onSuccess(Object... data) {
                    if (isViewAttached()) {
                        getView().onAddToPlaylist();
                    }
                }
            });
            executor.asyncExecute(aptuc, TAG);
        }
    }

    @Override
    public void createNewPlaylist(int scopeType, String id) {
        if (scopeType != -1 && id != null) {
            UpdateSelectMusicUseCase usmuc = addSelectTrackUseCaseProvider.get();

            switch (scopeType) {
                case 0:
                case 4:
                case 5:
                    // Same scope mapping as in addToPlaylist, but the id is written into the
                    // selection. The second argument of the artist and album setters is passed as
                    // null.
                    usmuc.setUpdateTrackId(Long.parseLong(id));
                    break;
                case 2:
                    usmuc.setUpdateArtistId(Long.parseLong(id), null);
                    break;
                case 3:
                    usmuc.setUpdateAlbumId(Long.parseLong(id), null);
                    break;
            }

            usmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
                @Override
                public void onSuccess(Object... data) {
                    if (isViewAttached()) {
                        // Navigation waits for the selection update to succeed, so the creation
                        // screen opens only after the item is in the selection.
                        getView().startCreatePlaylistActivity();
                    }
                }
            });
            executor.asyncExecute(usmuc, TAG);
        }
    }
}
