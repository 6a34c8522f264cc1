/*
 * Declares empty View and Presenter contracts for the song edit detail screen, adding nothing
 * beyond their base interfaces.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface SongEditDetailContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<SongEditDetailContract.View> {

    }
}
