package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.base.BaseView;
import unnamed.ItemList;

/**
 * Marker contract: View2 and Presenter add nothing to BaseView and ItemList.
 */
public interface SearchStreamContract {

  interface View2 extends BaseView {}

  interface Presenter extends ItemList<View2> {}
}
