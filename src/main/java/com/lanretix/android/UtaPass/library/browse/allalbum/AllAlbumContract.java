/*
 * Declares the all-album screen's view and presenter types, reusing the shared library-browse
 * contract with no additions.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum;

import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseContract;

public interface AllAlbumContract {
    interface View extends LibraryBrowseBaseContract.View {

    }

    interface Presenter extends LibraryBrowseBaseContract.Presenter<View> {

    }
}
