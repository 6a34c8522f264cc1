/*
 * Empty View and Presenter types; every member comes from the library-browse base contract.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo;

import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseContract;

/**
 * AllVideo Contract
 */

public interface AllVideoContract {
    interface View extends LibraryBrowseBaseContract.View {

    }

    /**
     * Binds the base presenter's type parameter to this View.
     */
    interface Presenter extends LibraryBrowseBaseContract.Presenter<View> {

    }
}
