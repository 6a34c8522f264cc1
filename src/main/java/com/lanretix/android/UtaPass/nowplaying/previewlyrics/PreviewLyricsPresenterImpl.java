/*
 * Presenter for the lyrics preview screen that reads the current lyrics info from MediaManager and
 * pushes it to the attached view.
 */
package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import javax.inject.Inject;

@ActivityScope
public class PreviewLyricsPresenterImpl extends BasePresenterImpl<PreviewLyricsView> implements PreviewLyricsPresenter<PreviewLyricsView> {

    private MediaManager mediaManager;

    @Inject
    public PreviewLyricsPresenterImpl(UseCaseExecutor executor, MediaManager mediaManager) {
        super(executor);
        this.mediaManager = mediaManager;
    }

    @Override
    public void loadLyricsTrackInfo() {
        // Reads the lyrics info when called rather than at construction and passes it to the view
        // unchanged; the executor goes only to the base class.
        getView().showPreviewLyrics(mediaManager.getLyricsInfo());
    }
}
