/*
 * Declares the callbacks a presenter drives on the local music search view: showing history, then
 * the searching, finished and empty-result states.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.SearchHistory;

import java.util.List;

public interface FindLocalMusicView extends BaseView {
    void initSearchHistory(List<SearchHistory> data);

    void onSearching(String keyword);

    void onSearchFinish();

    void onSearchResultEmpty();
}
