/*
 * Activity-scoped presenter that clears the selected-music state through a use case run
 * asynchronously on the shared executor. When the clear is a reset, it tells the view that
 * creating a playlist was cancelled.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class NewPlaylistPresenterImpl extends BasePresenterImpl<NewPlaylistView> implements NewPlaylistPresenter<NewPlaylistView> {
    private static final String TAG = "NewPlaylistPresenterImpl";
    private Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;

    /**
     * This one listener instance is shared by every reset call. It checks attachment because the
     * result arrives asynchronously, possibly after the view has detached.
     */
    private UseCase.OnSuccessListener clearAllSelectMusicSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... data) {
            if (isViewAttached()) {
                getView().onCancelCreatePlaylist();
            }
        }
    };

    @Inject
    NewPlaylistPresenterImpl(UseCaseExecutor executor, Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider) {
        super(executor);
        this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
    }

    @Override
    public void clearAllSelectTrackList(boolean reset) {
        // A fresh use case from the provider on each call keeps the settings of one call from
        // leaking into another.
        ClearAllSelectMusicUseCase casmuc = clearAllSelectMusicUseCaseProvider.get();
        casmuc.setReset(reset);
        // With reset false no listener is set, so the view hears nothing back.
        casmuc.setOnSuccessListener(reset ? clearAllSelectMusicSuccessListener : null);
        executor.asyncExecute(casmuc, TAG);
    }
}
