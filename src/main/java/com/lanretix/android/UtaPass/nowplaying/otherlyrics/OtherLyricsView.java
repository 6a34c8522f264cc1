/*
 * Callbacks the other-lyrics presenter uses to drive the screen: preview, selection done, request
 * toast and a request dialog for a track.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public interface OtherLyricsView extends BaseView {

	void startPreviewLyricsActivity(int position);
	void onSelectedLyrics();
	void showRequestLyricsToast();
	void showRequestLyricsDialog(TrackInfo trackInfo);
}
