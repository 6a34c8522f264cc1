/*
 * Ties a Presenter to this View type through BasePresenter<View>, and neither interface adds
 * methods beyond its base type.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface AddStreamMusicContract {

    interface Presenter extends BasePresenter<View>{

    }

    interface View extends BaseView{

    }
}
