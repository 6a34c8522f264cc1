/*
 * Defines the view and presenter contract for the purchased-music screen. View2 covers loading,
 * empty and error states, analytics tracking, navigation and reporting of purchase outcomes.
 * Presenter is tied to View2 through BasePresenter and accepts incoming intents, activity results
 * and protocol requests. The nested Defaults helper emulates a default value for the album product
 * id of executeProtocol, selected by a bit mask.
 */
package unnamed;

import android.content.Intent;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;

public interface PurchasedMusicContract {
    /**
     * The state methods take no arguments, while most navigation and purchase callbacks identify
     * their item by mmid and album product id.
     */
    interface View2 extends BaseView {
        void showLoading();

        void hideLoading();

        void setDownloadAllEnabled(boolean enabled);

        void trackEvent(@NonNull String screenName, @NonNull AmplitudeInfoCollection extraInfo);

        void trackPurchaseEvent(@NonNull String screenName, @NonNull AmplitudeInfoCollection extraInfo);

        void trackDownloadEvent(@NonNull String screenName, @NonNull AmplitudeInfoCollection extraInfo);

        void showEmptyState();

        void showNoMusicDownloaded();

        void showLoginRequired();

        void showServiceUnavailable();

        void showNoReadPermission();

        void showNoNetwork();

        void showSystemMaintenance();

        void showErrorMessage(@NonNull String message);

        void showToast(@NonNull String message);

        void showAlbumDetail(@NonNull String mmid, @NonNull String albumProductId);


        void trackPlayEvent(@NonNull String mmid, @NonNull AmplitudeInfoCollection info);

        void openMusicDetail(@NonNull SelectableItems selectableItems, @NonNull String screenName, @NonNull String shareUrl);

        void showPlaybackScreen(@NonNull Action3 intent, @NonNull String mmid, @NonNull String albumProductId);

        void showDownloadConfirm(@NonNull String mmid, @NonNull String albumProductId);

        void showPurchaseResult(@NonNull String mmid, @NonNull String albumProductId, @NonNull String message);

        void showPurchaseError(@NonNull String mmid, @NonNull String albumProductId, @NonNull String errorMessage);
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * Both intent-handling methods accept null, so an implementation must cope with a missing
         * intent or missing result data.
         */
        void handleIntent(@Nullable Intent intent);

        void handleResult(@Nullable Intent data);

        void executeProtocol(@Nullable Intent intent, @NonNull String mmid, @NonNull String albumProductId);

        final class Defaults {
            /**
             * Only the mask value 4 is tested. For example, mask 4 replaces the passed
             * albumProductId with the value of AmplitudeCommonKeyFromSearch.NO, while mask 0
             * forwards it unchanged; intent and mmid are always passed through as given.
             */
            public static void executeProtocol(Presenter presenter, Intent intent, String mmid, String albumProductId, int defaultsMask, Object unused) {
                // A non-null trailing argument is rejected with UnsupportedOperationException
                // before anything is forwarded.
                if (unused != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeProtocol");
                }
                if ((defaultsMask & 4) != 0) {
                    albumProductId = AmplitudeCommonKeyFromSearch.NO.getValue();
                }
                presenter.executeProtocol(intent, mmid, albumProductId);
            }
        }
    }
}
