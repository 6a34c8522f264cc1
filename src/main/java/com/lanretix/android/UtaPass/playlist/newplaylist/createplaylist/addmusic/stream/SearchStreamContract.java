package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.base.BasePresenter;

/**
 * Marker contract: View2 and Presenter add nothing to BaseView and BasePresenter.
 */
public interface SearchStreamContract {

  interface View2 extends BaseView {}

  interface Presenter extends BasePresenter<View2> {}
}
