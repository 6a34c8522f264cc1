/*
 * Presenter contract for the liked songs tab, with no members beyond BasePresenter's.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface LikedSongTabPresenter<V extends BaseView> extends BasePresenter<V> {

}
