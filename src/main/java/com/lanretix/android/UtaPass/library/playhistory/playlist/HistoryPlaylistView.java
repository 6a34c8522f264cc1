/*
 * Contract for the play-history playlist screen: the now-playing indicator and history views, plus
 * opening playlist detail or now-playing screens and a has-next flag.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;
import com.lanretix.android.UtaPass.library.playhistory.HistoryPlayView;

public interface HistoryPlaylistView extends BaseNowplayingPlaylistIndicatorContract.View, HistoryPlayView {

    void startUserMadeDetailFragment(final String id);

    void startEditorMadeDetailFragment(final String id, String name);

    void startNowPlayingFragment();

    void setHasNext(boolean hasNext);
}
