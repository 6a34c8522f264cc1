package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import unnamed.ItemBase;
import unnamed.ItemList;

/**
 * Marker contract: View2 and Presenter add nothing to ItemBase and ItemList.
 */
public interface SearchStreamContract {

  interface View2 extends ItemBase {}

  interface Presenter extends ItemList<View2> {}
}
