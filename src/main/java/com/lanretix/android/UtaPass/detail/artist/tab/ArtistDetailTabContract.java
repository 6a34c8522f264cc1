/*
 * Pairs a view and a presenter for the artist album tab. The presenter takes non-null artist or
 * album names. The view receives artist detail info, context menu entries for a bottom sheet, or a
 * request to go back.
 */
package com.lanretix.android.UtaPass.detail.artist.tab;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ArtistDetailTabContract {

    interface View extends BaseView {

        void initAlbumList(@NotNull LocalArtistDetailInfo artistDetailInfo);

        /**
         * Accepts a list of any ContextMenuInfo subtype.
         */
        void onCreateBottomSheetMenu(@NotNull List<? extends ContextMenuInfo> contextMenuList);

        void backToPreviousPage();
    }

    interface Presenter extends BasePresenter<View> {

        void loadAlbums(@NotNull String artistName);

        void startContextMenuIntent(@NotNull String albumName);
    }
}
