/*
 * Pairs the liked-artists view and presenter types; neither adds any members beyond its base
 * contract.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.BasePresenter;

public interface LikedArtistsContract {

    interface View extends BaseLoginPermissionContract.View {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
