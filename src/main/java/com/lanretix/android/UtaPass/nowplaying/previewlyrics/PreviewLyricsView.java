/*
 * View contract for the lyrics preview screen: a single callback that receives the LyricsInfo to
 * display.
 */
package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.LyricsInfo;

public interface PreviewLyricsView extends BaseView {
    void showPreviewLyrics(LyricsInfo lyricsInfo);
}
