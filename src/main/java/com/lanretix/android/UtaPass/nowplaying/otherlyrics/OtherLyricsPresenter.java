/*
 * Contract for the other-lyrics presenter: start and stop bus listening, apply a chosen lyrics
 * position, request lyrics, and reset search info.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface OtherLyricsPresenter<V extends OtherLyricsView> extends BasePresenter<V> {

	void startListenData();

	void stopListenData();

	void onSelectedLyrics(int position);

	void onRequestLyrics();

	void resetSearchInfo();
}
