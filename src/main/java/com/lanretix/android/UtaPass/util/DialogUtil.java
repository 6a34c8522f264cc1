package com.lanretix.android.UtaPass.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;

/**
 * Written for the missing util.DialogUtil: the shared alert dialogs that screens and view units
 * show for download, My Uta, licence, network and like errors. Every helper builds the dialog,
 * shows it and returns it, so a caller may keep it, re-show it or dismiss it later. With no
 * context, or an Activity that is finishing, nothing is shown and null is returned.
 */
public class DialogUtil {

    /**
     * The last Wi-Fi checker dialog. DownloadErrorBehavior clicks its positive button for the user
     * when Wi-Fi comes back, then clears it with cleanWifiCheckerDialog.
     */
    @Nullable
    private static AlertDialog wifiCheckerDialog;

    private DialogUtil() {
    }

    @Nullable
    public static AlertDialog getWifiCheckerDialog() {
        return wifiCheckerDialog;
    }

    public static void cleanWifiCheckerDialog() {
        wifiCheckerDialog = null;
    }

    // ---------------------------------------------------------------- download

    /**
     * Downloading is set to Wi-Fi only while on mobile data. The positive listener is expected to
     * turn Wi-Fi only off and go on with the download; the negative one may be null.
     */
    @Nullable
    public static AlertDialog showWifiCheckerDialog(Context context,
                                                    DialogInterface.OnClickListener positiveListener,
                                                    @Nullable DialogInterface.OnClickListener negativeListener) {
        if (!canShow(context)) {
            return null;
        }
        wifiCheckerDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_wifi_checker_title)
                .setMessage(R.string.dialog_wifi_checker_content)
                .setPositiveButton(R.string.download, positiveListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .show();
        return wifiCheckerDialog;
    }

    /**
     * The message holds the number of songs to download. Callers keep the dialog and only change
     * its message with the same string when they show it again.
     */
    @Nullable
    public static AlertDialog showDownloadConfirmationDialog(Context context, int downloadCount,
                                                             DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(String.format(context.getString(R.string.dialog_download_confirmation_title), downloadCount))
                .setPositiveButton(R.string.download, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Large (Hi-Res) downloads. The listener gets both buttons and tells them apart by which.
     */
    @Nullable
    public static AlertDialog showMassDownloadConfirmDialog(Context context, DialogInterface.OnClickListener listener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_mass_download_title)
                .setMessage(R.string.dialog_mass_download_content)
                .setPositiveButton(R.string.download, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show();
    }

    /**
     * Positive cancels the chosen download. When more than one item is downloading, a neutral
     * button cancels all of them. The listener gets every button and tells them apart by which.
     */
    @Nullable
    public static AlertDialog showCancelDownloadDialog(Context context, boolean isSingleDownloading,
                                                       DialogInterface.OnClickListener listener) {
        if (!canShow(context)) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.cancel_download)
                .setMessage(isSingleDownloading ? R.string.dialog_cancel_download_content
                        : R.string.dialog_cancel_download_multiple_content)
                .setPositiveButton(R.string.cancel_download, listener)
                .setNegativeButton(R.string.close, listener);
        if (!isSingleDownloading) {
            builder.setNeutralButton(R.string.dialog_cancel_all_download_button, listener);
        }
        return builder.show();
    }

    /**
     * A song failed to download because of the network. Positive goes on with the songs left,
     * negative drops them.
     */
    @Nullable
    public static AlertDialog showOnDemandDownloadTimeoutDialog(Context context,
                                                                DialogInterface.OnClickListener positiveListener,
                                                                DialogInterface.OnClickListener negativeListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_download_network_issue_title)
                .setMessage(R.string.dialog_download_network_issue_content)
                .setPositiveButton(R.string.retry, positiveListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .setCancelable(false)
                .show();
    }

    @Nullable
    public static AlertDialog showOnDemandNotEnoughStorageDialog(Context context,
                                                                 @Nullable DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_not_enough_storage_title)
                .setMessage(R.string.download_list_status_error_low_disk_space)
                .setPositiveButton(R.string.ok, positiveListener)
                .show();
    }

    /**
     * The account is in use on another device. msg comes from the server; without it the default
     * multi-login message is shown.
     */
    @Nullable
    public static AlertDialog showMultiLoginDialog(Context context, @Nullable String msg,
                                                   DialogInterface.OnClickListener positiveListener,
                                                   @Nullable DialogInterface.OnClickListener negativeListener) {
        if (!canShow(context)) {
            return null;
        }
        String message = msg == null || msg.isEmpty() ? context.getString(R.string.multi_login_message) : msg;
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_multi_login_title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, positiveListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .setCancelable(false)
                .show();
    }

    // ---------------------------------------------------------------- unauthorized songs and licences

    /**
     * A downloaded song lost its authorization and can no longer be downloaded or played.
     */
    @Nullable
    public static AlertDialog showUnauthorizedSongDownloadDialog(Context context) {
        return showMessage(context, R.string.dialog_unauthorized_song_title, R.string.dialog_unauthorized_song_download_content);
    }

    /**
     * The song is no longer available and is removed when the user closes the dialog: the
     * listener runs on any dismissal.
     */
    @Nullable
    public static AlertDialog showUnauthorizedSongRemoveDialog(Context context,
                                                               @Nullable DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog dialog = showMessage(context, R.string.dialog_unauthorized_song_title, R.string.dialog_unauthorized_song_remove_content);
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;
    }

    /**
     * A stream song that can no longer be played. The dismiss listener may be null.
     */
    @Nullable
    public static AlertDialog showUnauthorizedStreamSongDialog(Context context,
                                                               @Nullable DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog dialog = showMessage(context, R.string.dialog_unauthorized_song_title, R.string.unauthorized_content);
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;
    }

    /**
     * A downloaded song's licence expired while offline; it is renewed on the next connection.
     */
    @Nullable
    public static AlertDialog showDownloadedSongLicenseExpiredOfflineDialog(Context context) {
        return showMessage(context, R.string.dialog_license_expired_title, R.string.dialog_downloaded_song_license_expired_offline_content);
    }

    @Nullable
    public static AlertDialog showMyUtaLicenseExpiredOfflineDialog(Context context) {
        return showMessage(context, R.string.dialog_license_expired_title, R.string.dialog_my_uta_license_expired_offline_content);
    }

    /**
     * An unauthorized My Uta song. The positive button leads to My Uta management; the dismiss
     * listener (may be null) runs however the dialog closes.
     */
    @Nullable
    public static AlertDialog showMyUtaUnauthorizedDialog(Context context,
                                                          DialogInterface.OnClickListener myUtaManagementListener,
                                                          @Nullable DialogInterface.OnDismissListener onDismissListener) {
        if (!canShow(context)) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_my_uta_unauthorized_title)
                .setMessage(R.string.dialog_my_uta_unauthorized_content)
                .setPositiveButton(R.string.dialog_my_uta_management_button, myUtaManagementListener)
                .setNegativeButton(R.string.close, null)
                .create();
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
        return dialog;
    }

    /**
     * Same message, shown on the My Uta management screen itself, so no button leads there.
     */
    @Nullable
    public static AlertDialog showMyUtaUnauthorizedDialogWithoutPositiveButton(Context context) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_my_uta_unauthorized_title)
                .setMessage(R.string.dialog_my_uta_unauthorized_content)
                .setNegativeButton(R.string.close, null)
                .show();
    }

    // ---------------------------------------------------------------- My Uta

    @Nullable
    public static AlertDialog showMyUtaRegisterConfirmation(Context context, DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.save_my_uta)
                .setMessage(R.string.dialog_my_uta_register_content)
                .setPositiveButton(R.string.myuta_register, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The plan has no My Uta quota at all.
     */
    @Nullable
    public static AlertDialog showNoMyUtaQuotaDialog(Context context) {
        return showMessage(context, R.string.dialog_no_my_uta_quota_title, R.string.dialog_no_my_uta_quota_content);
    }

    /**
     * Every My Uta quota of the plan is used.
     */
    @Nullable
    public static AlertDialog showQuotaFullDialog(Context context) {
        return showMessage(context, R.string.dialog_my_uta_quota_full_title, R.string.dialog_my_uta_quota_full_content);
    }

    /**
     * The message (with the re-download due date) is built by the caller.
     */
    @Nullable
    public static AlertDialog showReDownloadMyUtaConfirmDialog(Context context, String message,
                                                               DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.myuta_redownload, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * My Uta songs are re-downloaded from the downloaded songs page; the positive button takes
     * the user there.
     */
    @Nullable
    public static AlertDialog showReDownloadMyUtaDialogWithEditing(Context context, DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_re_download_my_uta_with_editing_content)
                .setPositiveButton(R.string.my_downloaded_song, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Nullable
    public static AlertDialog showDeleteMyUtaDialog(Context context, DialogInterface.OnClickListener positiveListener) {
        return showDeleteConfirm(context, R.string.dialog_delete_my_uta_content, positiveListener);
    }

    @Nullable
    public static AlertDialog showDeleteLocalVideoDialog(Context context, DialogInterface.OnClickListener positiveListener) {
        return showDeleteConfirm(context, R.string.dialog_delete_local_video_content, positiveListener);
    }

    @Nullable
    public static AlertDialog showDeleteLocalAudioDialog(Context context, DialogInterface.OnClickListener positiveListener) {
        return showDeleteConfirm(context, R.string.dialog_delete_local_audio_content, positiveListener);
    }

    // ---------------------------------------------------------------- playlists

    /**
     * The caller picks the message (song or video wording).
     */
    @Nullable
    public static AlertDialog showRemovePlaylistTrackDialog(Context context, String message,
                                                            DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.remove_track_from_playlist, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The playlist was deleted by its owner. The dialog cannot be cancelled, so the positive
     * listener (removing it from the library) always runs.
     */
    @Nullable
    public static AlertDialog showMyStreamPlaylistHasBeenDeletedDialog(Context context, DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_my_stream_playlist_deleted_content)
                .setPositiveButton(R.string.ok, positiveListener)
                .setCancelable(false)
                .show();
    }

    /**
     * The playlist could not be loaded. The dismiss listener runs however the dialog closes.
     */
    @Nullable
    public static AlertDialog showMyStreamPlaylistApiErrorDialog(Context context,
                                                                @Nullable DialogInterface.OnDismissListener onDismissListener) {
        AlertDialog dialog = showMessage(context, 0, R.string.dialog_my_stream_playlist_api_error_content);
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;
    }

    /**
     * No more playlists can be created; the message holds the limit.
     */
    @Nullable
    public static AlertDialog showMyPlaylistLimitDialog(Context context, int playlistLimit) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.dialog_my_playlist_limit_content, playlistLimit))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Not enough liked songs to make a Favorite Song Mix.
     */
    @Nullable
    public static AlertDialog showNoFavoriteSongMixDialog(Context context) {
        return showMessage(context, R.string.favorite_song_mix_playlist_detail_title, R.string.dialog_no_favorite_song_mix_content);
    }

    /**
     * The mix could not be refreshed because there are not enough liked songs.
     */
    @Nullable
    public static AlertDialog showFavoriteSongMixRefreshFailedDialog(Context context) {
        return showMessage(context, R.string.favorite_song_mix_playlist_detail_title, R.string.dialog_favorite_song_mix_refresh_failed_content);
    }

    // ---------------------------------------------------------------- errors

    /**
     * Liking or un-liking (a song, album, artist, playlist or channel) failed.
     */
    @Nullable
    public static AlertDialog showLikeChannelErrorDialog(Context context) {
        return showMessage(context, 0, R.string.dialog_like_error_content);
    }

    @Nullable
    public static AlertDialog showSomethingWrongDialog(Context context) {
        return showMessage(context, 0, R.string.something_wrong_content);
    }

    @Nullable
    public static AlertDialog showNoNetworkDialog(Context context) {
        return showMessage(context, R.string.no_network_title, R.string.no_network_content);
    }

    @Nullable
    public static AlertDialog showNetworkTimeoutDialog(Context context) {
        return showMessage(context, R.string.dialog_network_timeout_title, R.string.dialog_network_timeout_content);
    }

    /**
     * Radio needs a connection.
     */
    @Nullable
    public static AlertDialog showRadioOfflineDialog(Context context) {
        return showMessage(context, R.string.no_network_title, R.string.dialog_radio_offline_content);
    }

    /**
     * The login permissions were denied. With showSettingButton a button opens this app's
     * permission settings. When the au ID setting app is installed, the message also points the
     * user to it.
     */
    @Nullable
    public static AlertDialog showNoLoginPermissionDialog(Context context, boolean showSettingButton, boolean isAuIdSettingInstalled) {
        if (!canShow(context)) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_no_login_permission_title)
                .setMessage(isAuIdSettingInstalled ? R.string.dialog_no_login_permission_au_id_setting_content
                        : R.string.dialog_no_login_permission_content);
        if (showSettingButton) {
            builder.setPositiveButton(R.string.settings, (dialog, which) -> Navigation.toPermissionSetting(context))
                    .setNegativeButton(R.string.cancel, null);
        } else {
            builder.setPositiveButton(R.string.ok, null);
        }
        return builder.show();
    }

    /**
     * Why the phone-state permission is needed to play purchased (KDR protected) songs. The
     * positive listener asks for the permission.
     */
    @Nullable
    public static AlertDialog showKDRPermissionExplanationDialog(Context context, DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_kdr_permission_title)
                .setMessage(R.string.dialog_kdr_permission_content)
                .setPositiveButton(R.string.ok, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // ---------------------------------------------------------------- live

    /**
     * The live stream failed to play. The click listener gets the positive button; the dismiss
     * listener runs however the dialog closes.
     */
    @Nullable
    public static AlertDialog showLiveErrorDialog(Context context, DialogInterface.OnClickListener positiveListener,
                                                  @Nullable DialogInterface.OnDismissListener onDismissListener) {
        if (!canShow(context)) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_live_error_content)
                .setPositiveButton(R.string.ok, positiveListener)
                .create();
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
        return dialog;
    }

    /**
     * This device cannot play 360-degree video.
     */
    @Nullable
    public static AlertDialog showLiveNotSupport360Dialog(Context context, DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_live_not_support_360_content)
                .setPositiveButton(R.string.ok, positiveListener)
                .setCancelable(false)
                .show();
    }

    // ---------------------------------------------------------------- helpers

    private static AlertDialog showDeleteConfirm(Context context, @StringRes int messageId,
                                                 DialogInterface.OnClickListener positiveListener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.action_delete, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * A message with a single OK button. titleId 0 means no title.
     */
    private static AlertDialog showMessage(Context context, @StringRes int titleId, @StringRes int messageId) {
        if (!canShow(context)) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, null);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        return builder.show();
    }

    private static boolean canShow(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
