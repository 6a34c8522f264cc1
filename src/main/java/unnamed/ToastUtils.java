package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;

/**
 * Written for the missing unnamed.ToastUtils: the alert dialogs and toasts of the playlist
 * editing screens, Settings and Now Playing that util.DialogUtil does not hold (the playlist limit,
 * Wi-Fi checker and unauthorized-song dialogs stand there). Like DialogUtil, every dialog is built,
 * shown and returned; with no context, or an Activity that is finishing, nothing is shown and null
 * is returned.
 */
public final class ToastUtils {

    /**
     * Gets the dialog that asked for confirmation when its positive button is clicked.
     */
    public interface OnConfirmListener {
        void onConfirm(DialogInterface dialog);
    }

    private ToastUtils() {
    }

    // ---------------------------------------------------------------- playlists

    /**
     * The chosen playlist cannot be used here; the positive listener takes the user to the
     * downloaded songs page.
     */
    @Nullable
    public static AlertDialog show(Activity activity, DialogInterface.OnClickListener positiveListener) {
        return showGoToDownloadedSongs(activity, positiveListener);
    }

    /**
     * The songs could not be added to the local playlist; the positive listener takes the user to
     * the downloaded songs page.
     */
    @Nullable
    public static AlertDialog showAddPlaylistErrorDialog(Activity activity, DialogInterface.OnClickListener positiveListener) {
        return showGoToDownloadedSongs(activity, positiveListener);
    }

    /**
     * The playlist already holds as many songs as it may; the message holds the limit.
     */
    @Nullable
    public static AlertDialog showPlaylistSongLimitDialog(Context context, int songLimit) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.add_track_to_playlist)
                .setMessage(context.getResources().getQuantityString(R.plurals.song_count, songLimit, songLimit))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Leaving the new playlist drops it; the listener runs only on the positive button.
     */
    @Nullable
    public static AlertDialog showDiscardDialog(Context context, OnConfirmListener listener) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setMessage(R.string.confirm_delete_playlist)
                .setPositiveButton(R.string.action_delete, (dialog, which) -> listener.onConfirm(dialog))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // ---------------------------------------------------------------- settings

    /**
     * Asks before the user picks the favourite artists again.
     */
    @Nullable
    public static AlertDialog showConfirmDialog(Activity activity, DialogInterface.OnClickListener positiveListener) {
        if (!canShow(activity)) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.on_board_select_artist_header)
                .setPositiveButton(R.string.ok, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // ---------------------------------------------------------------- now playing

    /**
     * A message from the caller; positive retries, the negative listener may be null.
     */
    @Nullable
    public static AlertDialog showMessage(Activity activity, CharSequence message,
                                          DialogInterface.OnClickListener retryListener,
                                          @Nullable DialogInterface.OnClickListener negativeListener) {
        if (!canShow(activity)) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.retry, retryListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .show();
    }

    public static void showInfoToast(Context context) {
        Toast.makeText(context, R.string.auto_playlist_toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * The auto playlist could not be updated.
     */
    @Nullable
    public static AlertDialog showNoticeDialog(Context context) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.auto_playlist_title)
                .setMessage(R.string.something_wrong_content)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * The function needs a higher plan. The positive button opens the selling page when the
     * context is an Activity.
     */
    @Nullable
    public static AlertDialog showUpgradeDialog(Context context) {
        if (!canShow(context)) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.high_tier_membership)
                .setMessage(R.string.subscribe_plan_high_tier)
                .setPositiveButton(R.string.pricing_hightier_plan_button_title, (dialog, which) -> {
                    if (context instanceof Activity) {
                        Navigation.toSellingActivity((Activity) context, null);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // ---------------------------------------------------------------- helpers

    private static AlertDialog showGoToDownloadedSongs(Activity activity, DialogInterface.OnClickListener positiveListener) {
        if (!canShow(activity)) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.downloaded_changed)
                .setPositiveButton(R.string.my_downloaded_song, positiveListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private static boolean canShow(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
