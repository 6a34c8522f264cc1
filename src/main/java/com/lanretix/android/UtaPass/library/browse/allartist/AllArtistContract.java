/*
 * Pairs a view and a presenter type for the artist list, each only extending the shared
 * library-browse contract and adding nothing.
 */
package com.lanretix.android.UtaPass.library.browse.allartist;

import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseContract;

public interface AllArtistContract {

    interface View extends LibraryBrowseBaseContract.View {
    }

    interface Presenter extends LibraryBrowseBaseContract.Presenter<View> {
    }
}
