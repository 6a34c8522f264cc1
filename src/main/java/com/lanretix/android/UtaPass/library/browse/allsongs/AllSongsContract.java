/*
 * Ties the all-songs presenter to its view type, adding no members beyond the shared
 * library-browse contract.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs;

import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseContract;

public interface AllSongsContract {

	interface Presenter extends LibraryBrowseBaseContract.Presenter<View> {
	}

	interface View extends LibraryBrowseBaseContract.View {
	}

}
