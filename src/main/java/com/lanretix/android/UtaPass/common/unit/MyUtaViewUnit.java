/*
 * Connects the screen to My Uta song actions: registering, playing, redownloading, refunding, and
 * handling songs that are unauthorized or whose license has expired. User actions arrive through
 * the on… methods. These forward to the inherited presenterUnit, along with the analytics context
 * stored by setAmplitudeData. The presenter in turn calls the show… methods to open dialogs,
 * toasts and other screens on the inherited activity. The refund progress dialog is the only UI
 * object kept in a field, between showRefundProgressDialog and dismissRefundProgressDialog.
 */
package com.lanretix.android.UtaPass.common.unit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaActionEvent;
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementFragment;
import com.lanretix.android.UtaPass.stream.dialog.MyUtaSavedDialog;
import com.lanretix.android.UtaPass.util.DialogUtil;
import com.lanretix.android.UtaPass.util.growth.AmplitudeExtensionKt;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeCommonKeyFromSearch;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeRegisterMyUtaEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MyUtaViewUnit extends BaseViewUnit<MyUtaPresenterUnit> {

    /**
     * Stays null until a refund dialog is shown, and is reset to null only when a dialog that is
     * still showing gets dismissed. A second show call replaces the reference without closing the
     * first dialog.
     */
    private ProgressDialog registrationProgressDialog = null;

    private String source;

    /**
     * These analytics defaults apply until setAmplitudeData overwrites them. source and
     * fromModuleName have no default and stay null until that call.
     */
    private String fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
    private String externalSource = "na";
    private String categoryTitle = "na";
    private String fromModuleName;
    /**
     * Only showMyUtaSongIsUnauthorized reads this field; onMyUtaInvalidClick uses the grace-period
     * argument it is given instead.
     */
    private boolean isInGracePeriod;


    /**
     * Dagger builds the unit through this empty constructor and only then sets the inherited
     * presenterUnit, so the constructor cannot use the presenter.
     */
    @Inject
    public MyUtaViewUnit() {
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        isInGracePeriod = inGracePeriod;
    }

    /**
     * Stores the context that later register, playback and confirmation calls attach. It should
     * run before a register confirmation is accepted, because that callback calls contentEquals on
     * fromModuleName.
     */
    public void setAmplitudeData(String moduleName, String myUtaSource, String fromSearch, String externalSource, String categoryTitle) {
        this.fromModuleName = moduleName;
        this.source = myUtaSource;
        this.fromSearch = fromSearch;
        this.externalSource = externalSource;
        this.categoryTitle = categoryTitle;
    }

    public void showMyUtaSongIsUnauthorized(final TrackProperty trackProperty, final boolean isFromFavoriteOrHistory) {
        // -1: unauthorized
        onMyUtaInvalidClick(-1, isInGracePeriod, trackProperty, isFromFavoriteOrHistory);
    }

    /**
     * A redownload requested here is posted as a MyUtaActionEvent on the default EventBus, whereas
     * onMyUtaDownload asks the presenter directly.
     */
    public void onPostMyUtaRedownload(TrackProperty trackProperty) {
        EventBus.getDefault().post(MyUtaActionEvent.downloadMyUta(trackProperty));
    }

    public void showMyUtaSavedDialog() {
        MyUtaSavedDialog myUtaSavedDialog = MyUtaSavedDialog.newInstance();
        myUtaSavedDialog.show(activity.getSupportFragmentManager(), MyUtaSavedDialog.class.getSimpleName());
    }

    public void showRefundProgressDialog() {
        // The dialog is kept so that dismissRefundProgressDialog can close it later.
        registrationProgressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.my_uta_refunding_detail));
    }

    public void dismissRefundProgressDialog() {
        // Does nothing when no dialog was shown or the dialog is already hidden.
        if (registrationProgressDialog != null && registrationProgressDialog.isShowing()) {
            registrationProgressDialog.dismiss();
            registrationProgressDialog = null;
        }
    }

    public void showRefundSuccessToast() {
        Toast.makeText(activity, R.string.my_uta_refund_successful, Toast.LENGTH_LONG).show();
    }


    /**
     * Opens the selling activity directly; showSellingTrigger below leaves the choice of what to
     * show to the presenter.
     */
    public void showSellingPage(AmplitudeSellingTriggerDisplayType contentType) {
        Navigation.toSellingActivity(activity, contentType);
    }

    public void showSellingTrigger(AmplitudeSellingTriggerDisplayType contentType) {
        presenterUnit.showSellingTrigger(contentType);
    }

    public void showNetworkTimeoutDialog() {
        DialogUtil.showNetworkTimeoutDialog(activity);
    }

    public void showNoNetWorkDialog() {
        DialogUtil.showNoNetworkDialog(activity);
    }


    public void showWifiWarningDialog(final TrackProperty trackProperty, final Boolean isRegister) {
        // The positive button first turns off the Wi-Fi-only setting and then resumes the blocked
        // action: registration when isRegister is true, otherwise a redownload through
        // onMyUtaDownload. No negative listener is passed.
        DialogUtil.showWifiCheckerDialog(activity, (dialog, which) -> {
            presenterUnit.turnOffWifiOnly();
            if (isRegister) {
                presenterUnit.registerMyUta(trackProperty);
            } else {
                onMyUtaDownload(trackProperty);
            }
        }, null);
    }

    public void showNoQuotaDialog() {
        DialogUtil.showNoMyUtaQuotaDialog(activity);
    }

    public void showFullQuotaDialog() {
        DialogUtil.showQuotaFullDialog(activity);
    }

    public void showMyUtaRegisterConfirmation(final TrackInfo trackInfo,
                                              String playlistType, String playlistTitle,
                                              String playlistId,
                                              String seedSongId,
                                              String seedSongName,
                                              String complexModule) {
        // Nothing is logged or registered until the user confirms. The listener builds the
        // analytics map, sends the event and then registers the track.
        DialogUtil.showMyUtaRegisterConfirmation(activity, (dialog, which) -> {

            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put(AmplitudeRegisterMyUtaEvent.CONTENT_NAME.getValue(), trackInfo.trackName);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.CONTENT_ID.getValue(), String.valueOf(trackInfo.property.encryptedSongId));
            // A null artist or album field is recorded as "na"; for example, a null artist.name
            // gives ARTIST_NAME "na".
            arrayMap.put(AmplitudeRegisterMyUtaEvent.ARTIST_NAME.getValue(), trackInfo.artist.name == null ? "na" : trackInfo.artist.name);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.ARTIST_ID.getValue(), trackInfo.artist.id == null ? "na" : trackInfo.artist.id);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.ALBUM_NAME.getValue(), trackInfo.album.name == null ? "na" : trackInfo.album.name);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.ALBUM_ID.getValue(), trackInfo.album.id == null ? "na" : trackInfo.album.id);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.PLAYLIST_TYPE.getValue(), playlistType);
            // playlistTitle and playlistId are tested with isEmpty, so they must be non-null. The
            // seed values go through TextUtil.isEmpty instead.
            arrayMap.put(AmplitudeRegisterMyUtaEvent.PLAYLIST_NAME.getValue(), playlistTitle.isEmpty() ? "na" : playlistTitle);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.PLAYLIST_ID.getValue(), playlistId.isEmpty() ? "na" : playlistId);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.SEED_SONG_ID.getValue(), TextUtil.isEmpty(seedSongId) ? "na" : seedSongId);
            arrayMap.put(AmplitudeRegisterMyUtaEvent.SEED_SONG_NAME.getValue(), TextUtil.isEmpty(seedSongName) ? "na" : seedSongName);

            // Optional keys are added only when isValid accepts the value; otherwise the key is
            // left out of the event.
            if (AmplitudeExtensionKt.isValid(externalSource)) {
                arrayMap.put(AmplitudeRegisterMyUtaEvent.EXTERNAL_SOURCE.getValue(), externalSource);
            }

            arrayMap.put(AmplitudeRegisterMyUtaEvent.FROM_SEARCH.getValue(), fromSearch);

            // When the module is the library play-history marker, the presenter looks up the real
            // module from the track id. The result is written back to the field, so later
            // confirmations see the looked-up name.
            if (fromModuleName.contentEquals(AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue())) {
                fromModuleName = presenterUnit.getFromModuleName(trackInfo.property.id);
            }

            if (AmplitudeExtensionKt.isValid(source)) {
                arrayMap.put(AmplitudeRegisterMyUtaEvent.SOURCE.getValue(), source);
            }

            if (AmplitudeExtensionKt.isValid(complexModule)) {
                arrayMap.put(AmplitudeRegisterMyUtaEvent.COMPLEX_MODULE.getValue(), complexModule);
            }

            if (AmplitudeExtensionKt.isValid(fromModuleName)) {
                arrayMap.put(AmplitudeRegisterMyUtaEvent.MODULE_NAME.getValue(), fromModuleName);
            }

            // The event is sent before registerMyUta is called, so it is logged no matter how the
            // registration turns out.
            Analytics.getInstance().trackEvent(Events.Amplitude.registerMyUtaSong(arrayMap));

            presenterUnit.registerMyUta(trackInfo.property);
        });
    }

    // authStatus: -1 unauthorized, -2 license expired while offline
    public void onMyUtaInvalidClick(int authStatus, boolean isInGracePeriod, final TrackProperty trackProperty, final boolean isFromFavoriteOrHistory) {

        // The grace period takes precedence over authStatus: only the selling trigger, with a null
        // content type, is shown.
        if (isInGracePeriod) {
            showSellingTrigger(null);
            return;
        }

        if (authStatus == -1) {
            // If there is no top fragment in the main container, no dialog is shown at all.
            final Fragment topFragment = getTopFragmentInMainContainer();
            if (topFragment != null) {
                DialogInterface.OnClickListener myUtaManagementClickListener = (dialog, which) -> Navigation.toMyUtaManagement(topFragment);
                DialogInterface.OnDismissListener invalidSongDeleteDialogListener = null;

                // Only plays from favorites or history get a dismiss listener, which reports the
                // invalid track to the presenter.
                if (isFromFavoriteOrHistory) {
                    invalidSongDeleteDialogListener = (dialog) -> presenterUnit.onPlayedInvalidTrack(trackProperty);
                }

                // When the user is already on the management screen, the dialog has no button
                // leading there, and both listeners built above go unused.
                if (topFragment instanceof MyUtaManagementFragment) {
                    DialogUtil.showMyUtaUnauthorizedDialogWithoutPositiveButton(activity);
                } else {
                    DialogUtil.showMyUtaUnauthorizedDialog(activity, myUtaManagementClickListener, invalidSongDeleteDialogListener);
                }
            }
        } else if (authStatus == -2) {
            // Any authStatus other than -1 or -2 falls through without showing anything.
            DialogUtil.showMyUtaLicenseExpiredOfflineDialog(activity);
        }

    }

    public void onMyUtaDownload(TrackProperty trackProperty) {
        presenterUnit.redownloadMyUta(trackProperty);
    }

    public void onMyUtaPlayback(final TrackProperty trackProperty,
                                final int sourcePreference,
                                boolean isFromFavoriteOrHistory, PlayFrom playFrom,
                                String moduleName,
                                String playlistTitle,
                                String playlistId,
                                String playlistType,
                                int playlistTrackOrder,
                                AmplitudeInfoCollection amplitudeInfoCollection) {
        // Passes the caller's arguments through and adds the stored source and categoryTitle.
        presenterUnit.playMyUta(trackProperty,
                sourcePreference,
                isFromFavoriteOrHistory,
                playFrom,
                moduleName,
                playlistTitle,
                playlistId,
                playlistType,
                playlistTrackOrder,
                amplitudeInfoCollection, source, categoryTitle);
    }

    public void onMyUtaRegister(TrackInfo trackInfo, SubscribeSource viewFrom, String playlistType, String playlistTitle, String playlistId, AmplitudeInfoCollection amplitudeInfoCollection) {
        // The shortest overload: it supplies an empty view type and null seed id and seed name.
        onMyUtaRegister(trackInfo, viewFrom, "", playlistType, playlistTitle, playlistId, null, null, amplitudeInfoCollection);
    }

    public void onMyUtaRegister(TrackInfo trackInfo, SubscribeSource viewFrom, String viewType, String playlistType, String playlistTitle, String playlistId, AmplitudeInfoCollection amplitudeInfoCollection) {
        onMyUtaRegister(trackInfo, viewFrom, viewType, playlistType, playlistTitle, playlistId, null, null, amplitudeInfoCollection);
    }

    /**
     * Every register overload ends here. It adds the stored source and fromSearch before the
     * presenter checks the user's status.
     */
    public void onMyUtaRegister(TrackInfo trackInfo, SubscribeSource viewFrom,
                                String viewType, String playlistType
            , String playlistTitle, String playlistId, String seedSongId,
                                String seedSongName, AmplitudeInfoCollection amplitudeInfoCollection) {
        presenterUnit.checkUserStatusAndRegisterMyUta(trackInfo, viewFrom,
                viewType, playlistType, playlistTitle, playlistId, seedSongId, seedSongName, amplitudeInfoCollection, source, fromSearch);
    }

    public void onMyUtaRefund(TrackProperty trackProperty) {
        presenterUnit.refundMyUta(trackProperty);
    }

}
