/*
 * Declares the paired presenter and view contracts for a playlist detail screen, each extending
 * the shared stream-playlist detail contract so only extra operations appear here. Presenter
 * methods take user actions and load requests, while View methods only receive data or show and
 * hide UI elements, and all of them return nothing.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist.editormade;

import com.lanretix.android.UtaPass.data.model.uidata.DetailViewEditorUIData;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.detail.streamplaylist.PackageTypeParameter;
import com.lanretix.android.UtaPass.detail.streamplaylist.StreamPlaylistDetailContract;
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType;

public interface EditorMadeDetailContract {
    /**
     * The type parameter binds a presenter to a subtype of the View below, so an implementation
     * can call these view methods without casts.
     */
    interface Presenter<V extends View> extends StreamPlaylistDetailContract.Presenter<V> {

        void goStream();

        void clickEditorMadeDetail(String userName, String userPhotoUrl);

        void loadDetailList(String id,
                            boolean checkOnMemory,
                            String amplitudePromotionBannerId,
                            String amplitudePromotionName,
                            boolean shouldShowGuestTopMessage,
                            boolean shouldShowDefaultPlaylistTooltip);

        /**
         * Callers pass itemTotal and numberOfSongs as two separate ints; many of the twelve
         * positional parameters are Strings, so argument order must match exactly or values
         * silently swap.
         */
        void playPlaylist(String playlistId, String playlistName, String thumbUrl, String playlistFrom, int itemTotal, String playMode,
                          String playerPopup, String listPosition, PlaylistPlayBehaviorType playBehaviorType, int numberOfSongs,
                          AmplitudeInfoCollection amplitudeInfoCollection, String amplitudeFrom);

        void clickSellingBanner();

        /**
         * The new like state arrives as a boolean, with the playlist id and name passed only in
         * their amplitude-prefixed form.
         */
        void updatePlaylistLikeStatus(boolean isLike, String amplitudePlaylistId, String amplitudePlaylistName,
                                      AmplitudeInfoCollection amplitudeInfoCollection);

        void startMoreMenuIntent(String id, String name, String imageUrl, String amplitudeFrom);

        void toggleFavoriteMixTooltip();
    }

    interface View extends StreamPlaylistDetailContract.View {

        void initPlaylist(DetailViewEditorUIData detailViewUIData);

        void updateLikePlaylistIcon(boolean isLike);

        void showLikePlaylistErrorDialog();

        /**
         * Forms a show/hide pair with hideFavoriteProcessingView; neither method takes an
         * argument.
         */
        void showFavoriteProcessingView();

        void hideFavoriteProcessingView();

        void showFavoriteStatusToast(boolean isFavorite);

        /**
         * Both favorite placement methods take the same PackageTypeParameter.
         */
        void showFavoriteShareOnTop(PackageTypeParameter typeParam);

        void showFavoriteMoreIcon(PackageTypeParameter typeParam);

        void hideDownloadConfirmDialog();

        void showAlreadyShuffleToast();

        void showSellingPage(AmplitudeSellingTriggerDisplayType displayType);

    }
}
