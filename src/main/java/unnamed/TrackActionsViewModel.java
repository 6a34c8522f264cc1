/*
 * Handles user actions on tracks for a view driven by a TrackInfoController presenter: playing,
 * queueing, registering or removing tracks, showing login, purchase, refund and auth dialogs, and
 * logging analytics. The source fields set through setSourceInfo are carried into the presenter's
 * play calls and into the Amplitude event built by logTrackEvent, so they should be set before
 * those calls. Dialog callbacks lead back to the presenter: confirming registration adds or
 * removes a track, and the add-to-playlist listener logs the event and adds the track.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;

public class TrackActionsViewModel extends PlayerViewController<TrackInfoController> {

    /**
     * Must be non-null before logTrackEvent, which calls contentEquals on it; the constructor
     * leaves it unset. When it equals the play-history module value, logTrackEvent replaces it
     * with the presenter's name for the track, and that replacement stays for later events.
     */
    public String moduleName;
    public String myUtaSource;
    /**
     * Starts as the NO search value and is sent unconditionally in events and play calls.
     */
    public String fromSearch;
    /**
     * Starts as "na"; logged only when non-empty.
     */
    public String externalSource;
    public boolean inGracePeriod;
    public String categoryTitle;
    /**
     * Set by showRefundProgress and cleared by dismissProgress once it closes the dialog.
     */
    public ProgressDialog progressDialog = null;

    @Inject
    public TrackActionsViewModel() {
        this.fromSearch = AmplitudeCommonKeyFromSearch.NO.getValue();
        this.externalSource = "na";
        this.categoryTitle = "na";
    }

    public void openNowPlaying() {
        NoDialogFragment.newInstance()
                .Ic(activity.i4(), NoDialogFragment.class.getSimpleName());
    }

    public void requestAuthentication(
            final TrackProperty trackProperty,
            final boolean isFromFavoriteOrHistory
    ) {
        // Always passes -1 as the status, which takes the auth-dialog branch of handleAuthStatus
        // unless the grace-period flag is set.
        handleAuthStatus(
                -1,
                inGracePeriod,
                trackProperty,
                isFromFavoriteOrHistory
        );
    }

    public void showLoginDialog() {
        ToastUtils.showLoginDialog(activity);
    }

    public void showRegisterDialog() {
        ToastUtils.showRegisterDialog(activity);
    }

    public void showPurchaseDialog() {
        ToastUtils.showPurchaseDialog(activity);
    }

    public void showRefundProgress() {
        // The dialog is kept so dismissProgress can close it later.
        progressDialog = ProgressDialog.show(activity,
                null, activity.getString(R.string.my_uta_refunding_detail));
        }


    public void showRefundSuccess() {
        Toast.makeText(activity, R.string.my_uta_refund_successful, Toast.LENGTH_LONG).show();
        }

    public void openMyUtaContent(final ContentType contentType) {
            NavigationHelper.startSellingActivity(
                    activity,
                    contentType
            );
    }

    public void showContentType(final ContentType contentType) {
        presenter.openContent(contentType);
    }

    public void registerTrack(final TrackProperty trackProperty, final Boolean isRegister) {
        // The confirm listener forwards to onRegisterConfirmed, where isRegister chooses between
        // adding and removing.
        ToastUtils.showRegisterConfirmDialog(activity,
                (dialog, which) -> onRegisterConfirmed(isRegister, trackProperty, dialog, which), null);
    }

    public void dismissProgress() {
        // Checks isShowing so a dialog that is already gone is not dismissed again; the field is
        // cleared only when a dismiss happens.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Builds the analytics properties for a track, sends a myUta screen event, then asks the
     * presenter to add the track. Missing artist or album values become "na", as do an empty view
     * title or id; viewTitle and viewId must be non-null because isEmpty is called on them.
     * External source, source, complex module and module name are put only when non-empty. dialog
     * and which match the listener signature but are not read.
     */
    public final void logTrackEvent(final TrackInfo track, final String viewType, final String viewTitle, final String viewId, final String seedId, final String seedTitle, final String complexModule, DialogInterface dialog, final int which) {
        ParamMap<String, String> paramMap = new ParamMap<>();
        paramMap.put(AmplitudePropertyKey.CONTENT_NAME.getValue(), track.key);
        paramMap.put(AmplitudePropertyKey.CONTENT_ID.getValue(), String.valueOf(track.tag.encryptedSongId));
        paramMap.put(AmplitudePropertyKey.ARTIST_NAME.getValue(), track.primaryMeta.name == null ? "na" : track.primaryMeta.name);
        paramMap.put(AmplitudePropertyKey.ARTIST_ID.getValue(), track.primaryMeta.id == null ? "na" : track.primaryMeta.id);
        paramMap.put(AmplitudePropertyKey.ALBUM_NAME.getValue(), track.secondaryMeta.name == null ? "na" : track.secondaryMeta.name);
        paramMap.put(AmplitudePropertyKey.ALBUM_ID.getValue(), track.secondaryMeta.id == null ? "na" : track.secondaryMeta.id);
        paramMap.put(AmplitudePropertyKey.PLAYLIST_TYPE.getValue(), viewType);
        paramMap.put(AmplitudePropertyKey.PLAYLIST_NAME.getValue(), (viewTitle.isEmpty() ? "na" : viewTitle));
        paramMap.put(AmplitudePropertyKey.PLAYLIST_ID.getValue(), (viewId.isEmpty() ? "na" : viewId));
        paramMap.put(AmplitudePropertyKey.SEED_SONG_ID.getValue(), TextChecks.isNullOrEmpty(seedId) ? "na" : seedId);
        paramMap.put(AmplitudePropertyKey.SEED_SONG_NAME.getValue(), TextChecks.isNullOrEmpty(seedTitle) ? "na" : seedTitle);
        if (StringUtils2.isNotEmpty(externalSource))
                paramMap.put(AmplitudePropertyKey.EXTERNAL_SOURCE.getValue(), externalSource);
        paramMap.put(AmplitudePropertyKey.FROM_SEARCH.getValue(), fromSearch);
        // Example: with moduleName equal to the play-history value, the presenter's name for
        // track.tag.numericId is stored in the field before MODULE_NAME is put, so this event and
        // later ones carry the new name.
        if (moduleName.contentEquals(AmplitudeModuleType.LIBRARY_PLAY_HISTORY_SONG.getValue()))
            moduleName = presenter.getModuleName(track.tag.numericId);
        if (StringUtils2.isNotEmpty(myUtaSource))
            paramMap.put(AmplitudePropertyKey.SOURCE.getValue(), myUtaSource);
        if (StringUtils2.isNotEmpty(complexModule))
            paramMap.put(AmplitudePropertyKey.COMPLEX_MODULE.getValue(), complexModule);
        if (StringUtils2.isNotEmpty(moduleName))
            paramMap.put(AmplitudePropertyKey.MODULE_NAME.getValue(), moduleName);

        TrackerRegistry.getSharedInstance()
                .trackEvent(AmplitudeEventFactory.ScreenEventFactory.myUtaEvent(paramMap));

        // Adding comes after tracking, so an exception while building the event stops the add.
        presenter.addTrack(track.tag);
    }

    public final void onRegisterConfirmed(final Boolean isRegister, final TrackProperty track, DialogInterface dialog, final int which) {
        // The presenter learns of the confirmation before the add or remove.
        presenter.onDialogConfirmed();

        // isRegister is a Boolean unboxed here, so a null value throws a NullPointerException.
        if (isRegister) {
            presenter.addTrack(track);
        } else {
            removeTrack(
                    track
            );
        }
    }

    public void removeTrack(final TrackProperty trackProperty) {
        presenter.removeTrack(trackProperty);
    }

    /**
     * Grace period wins over any status: the presenter opens content with a null type and nothing
     * else happens. Status -1 shows an auth dialog only when a main fragment exists, -2 shows the
     * auth error dialog, and other values do nothing.
     */
    public void handleAuthStatus(
            final int authStatus,
            final boolean isInGracePeriod,
            final TrackProperty trackProperty,
            final boolean isFromFavoriteOrHistory
    ) {
        if (isInGracePeriod) {
            presenter.openContent(null);
            return;
        }
        if (authStatus == -1) {
            final Fragment fragment = getMainFragment();
            if (fragment != null) {
                final DialogInterface.OnClickListener listener =
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dlg, int btn) {
                                NavigationHelper.startAuthentication(fragment);
                            }
                        };
                final DialogInterface.OnDismissListener dismissListener =
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                presenter.onAuthDialogDismissed(trackProperty);
                            }
                        };
                // The management fragment gets its own dialog without either listener; elsewhere
                // the dismiss listener is attached only for favorite or history entries, so
                // dismissing then reports the track to the presenter.
                if (fragment instanceof MyUtaManagementFragment) {
                    ToastUtils.showManagementAuthDialog(activity);
                } else {
                    ToastUtils.showAuthDialog(activity, listener,
                            isFromFavoriteOrHistory ? dismissListener : null);
                }
            }
        }
        else if (authStatus == -2) {
            ToastUtils.showAuthErrorDialog(activity);
        }
    }

    public void playTrack(
            final TrackProperty trackProperty,
            final int sourcePreference,
            final boolean isFromFavoriteOrHistory,
            final PlaybackAction playFrom,
            final String moduleName,
            final String playlistTitle,
            final String playlistId,
            final String playlistType,
            final int playlistTrackOrder,
            final AmplitudeInfoCollection amplitudeInfoCollection
    ) {
        // Adds the stored myUtaSource and categoryTitle to the caller's arguments.
        presenter.playTrack(
                trackProperty,
                sourcePreference,
                isFromFavoriteOrHistory,
                playFrom,
                moduleName,
                playlistTitle,
                playlistId,
                playlistType,
                playlistTrackOrder,
                amplitudeInfoCollection,
                myUtaSource,
                categoryTitle
        );
    }

    public void addToQueue(final TrackProperty trackProperty) {
        presenter.addToQueue(trackProperty);
    }

    public void playTrackFrom(
            final TrackInfo trackInfo,
            final SubscribeSource viewFrom,
            final String playlistType,
            final String playlistTitle,
            final String playlistId,
            final AmplitudeInfoCollection amplitudeInfoCollection) {
        // Passes an empty view type and null seed id and name; playTrackFromView differs only in
        // supplying the view type.
        playTrackWithSeed(
                trackInfo,
                viewFrom,
                "",
                playlistType,
                playlistTitle,
                playlistId,
                null,
                null,
                amplitudeInfoCollection
        );
    }

    public void playTrackFromView(
            final TrackInfo trackInfo,
            final SubscribeSource viewFrom,
            final String viewType,
            final String playlistType,
            final String playlistTitle,
            final String playlistId,
            final AmplitudeInfoCollection amplitudeInfoCollection
    ) {
        playTrackWithSeed(
                trackInfo,
                viewFrom,
                viewType,
                playlistType,
                playlistTitle,
                playlistId,
                null,
                null,
                amplitudeInfoCollection
        );
    }

    public void playTrackWithSeed(
            final TrackInfo trackInfo,
            final SubscribeSource viewFrom,
            final String viewType,
            final String playlistType,
            final String playlistTitle,
            final String playlistId,
            final String seedSongId,
            final String seedSongName,
            final AmplitudeInfoCollection amplitudeInfoCollection
    ) {
        // All play entry points end here; myUtaSource and fromSearch come from the fields, not
        // from arguments.
        presenter.playTrackInfo(trackInfo,
                viewFrom,
                viewType,
                playlistType,
                playlistTitle,
                playlistId,
                seedSongId,
                seedSongName,
                amplitudeInfoCollection,
                myUtaSource,
                fromSearch
        );
    }

    public void postTrackEvent(TrackProperty trackProperty) {
        // Posts to the default EventBus rather than an injected one, so subscribers must be
        // registered there.
        EventBus.getDefault().post(UtaFileUpdater.create(trackProperty));
    }

    /**
     * Replaces all five source fields at once; values are stored as given, and a null moduleName
     * makes a later logTrackEvent throw.
     */
    public void setSourceInfo(
            String moduleName,
            String myUtaSource,
            String fromSearch,
            String externalSource,
            String categoryTitle
    ) {
        this.moduleName = moduleName;
        this.myUtaSource = myUtaSource;
        this.fromSearch = fromSearch;
        this.externalSource = externalSource;
        this.categoryTitle = categoryTitle;
    }

    public void setInGracePeriod(boolean inGracePeriod) {
        this.inGracePeriod = inGracePeriod;
    }

    public void showSubscriptionInfo() {
        ToastUtils.showSubscriptionInfoDialog(activity);
    }

    public void showAddToPlaylistDialog(
            final TrackInfo trackInfo,
            final String playlistType,
            final String playlistTitle,
            final String playlistId,
            final String seedSongId,
            final String seedSongName,
            final String complexModule
    ) {

        // The listener logs the event and adds the track with the arguments captured here.
        ToastUtils.showAddToPlaylistDialog(activity,
                (dialog, which) -> logTrackEvent(trackInfo, playlistType, playlistTitle, playlistId, seedSongId, seedSongName, complexModule, dialog, which));

    }
}
