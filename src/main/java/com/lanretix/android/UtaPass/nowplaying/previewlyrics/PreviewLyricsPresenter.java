/*
 * Presenter contract for the lyrics preview screen, whose views must extend PreviewLyricsView.
 */
package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface PreviewLyricsPresenter<V extends PreviewLyricsView> extends BasePresenter<V> {
    void loadLyricsTrackInfo();
}
