/*
 * View contract for the play-history container; everything comes from BaseView.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import com.lanretix.android.UtaPass.base.BaseView;

public interface PlayHistoryView extends BaseView {

}
