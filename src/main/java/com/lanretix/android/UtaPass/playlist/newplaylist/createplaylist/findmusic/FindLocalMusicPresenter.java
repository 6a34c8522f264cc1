/*
 * Declares the presenter side of local music search: loading and deleting search history, starting
 * a search and clearing results.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface FindLocalMusicPresenter<V extends FindLocalMusicView> extends BasePresenter<V> {
    void loadSearchHistory(String keyword);

    void deleteSearchHistory(int pos);

    void startSearch(String keyword);

    void clearSearchResultList();
}
