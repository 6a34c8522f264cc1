/*
 * A presenter for trial (preview) playback of songs. It plays previews through a
 * TrialPlayerDelegate created on attach, shows dialogs and toasts, and fans out analytics. Each
 * AnalyticsSink callback goes first to the metering monitor, then to a listener looked up per song
 * id through the optional StateListenerProvider. attach must run before any method that uses the
 * delegate, because the field stays null until then. detach closes the delegate's dialog before
 * the base class detaches.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import javax.inject.Inject;

public class TrialListenPresenter extends PlayerViewController<TrialListenView> implements AnalyticsSink {
    /**
     * Null until attach. isListening, isSameSong, dismissDialog, handleTrialResult and
     * startPrelisten all dereference it.
     */
    public TrialPlayerDelegate trialListenDialogHelper;

    /**
     * Optional; while it is null, events reach only the metering monitor.
     */
    public StateListenerProvider stateListenerProvider;

    public StreamTrialListenMeteringMonitor meteringMonitor;

    @Inject
    public TrialListenPresenter(StreamTrialListenMeteringMonitor streamTrialListenMeteringMonitor) {
        this.meteringMonitor = streamTrialListenMeteringMonitor;
    }

    @Override
    public void onStatusChanged(String encryptedSongId, int streamTrialState) {
        this.meteringMonitor.onStatusChanged(encryptedSongId, streamTrialState);
        // Read once into a local, so the null check and the lookup use the same provider.
        StateListenerProvider stateListenerProvider = this.stateListenerProvider;
        if (stateListenerProvider != null) {
            // The listener is looked up by encrypted song id; a null result skips forwarding.
            AnalyticsSink listener = stateListenerProvider.findListener(encryptedSongId);
            if (listener != null) {
                listener.onStatusChanged(encryptedSongId, streamTrialState);
            }
        }
    }

    @Override
    public void reportEvent(TrackInfo songPageProperty, String songId, boolean songStartPlayingFromPlaylist, String playlistId, String playlistName, String playlistSubName, int songIndexInPlaylist, String playlistCategory, String playlistPage, AmplitudeInfoCollection properties) {
        this.meteringMonitor.reportEvent(songPageProperty, songId, songStartPlayingFromPlaylist, playlistId, playlistName, playlistSubName, songIndexInPlaylist, playlistCategory, playlistPage, properties);
        StateListenerProvider stateListenerProvider = this.stateListenerProvider;
        if (stateListenerProvider != null) {
            // In this method the lookup key is the songId argument.
            AnalyticsSink listener = stateListenerProvider.findListener(songId);
            if (listener != null) {
                listener.reportEvent(songPageProperty, songId, songStartPlayingFromPlaylist, playlistId, playlistName, playlistSubName, songIndexInPlaylist, playlistCategory, playlistPage, properties);
            }
        }
    }

    @Override
    public void attach(AppCompatHost activity) {
        super.attach(activity);
        // A fresh delegate is created on every attach and is given this presenter.
        this.trialListenDialogHelper = new TrialPlayerDelegate(activity, this);
    }

    @Override
    public void detach() {
        // The dialog is closed first; this needs an earlier attach, or the null delegate throws
        // NullPointerException.
        dismissDialog();
        super.detach();
    }

    @Override
    public void onFailure(String encryptedSongId, int streamTrialState) {
        this.meteringMonitor.onFailure(encryptedSongId, streamTrialState);
        StateListenerProvider stateListenerProvider = this.stateListenerProvider;
        if (stateListenerProvider != null) {
            AnalyticsSink listener = stateListenerProvider.findListener(encryptedSongId);
            if (listener != null) {
                listener.onFailure(encryptedSongId, streamTrialState);
            }
        }
    }

    public TrialPlayerDelegate getDialogHelper() {
        return this.trialListenDialogHelper;
    }

    public boolean isListening() {
        return this.trialListenDialogHelper.isPlaying();
    }

    public final boolean isSameSong(TrialListenView.Result result) {
        // Compares the result item's encrypted song id with the delegate's current id. A null id
        // on the result side throws NullPointerException, while a null delegate id just gives
        // false.
        return result.getItem().track.encryptedSongId.equals(this.trialListenDialogHelper.getSongIdValue());
    }

    public void onHiddenChanged(boolean hidden) {
        // Only hiding closes the dialog; becoming visible again does nothing here.
        if (hidden) {
            dismissDialog();
        }
    }

    public void dismissDialog() {
        this.trialListenDialogHelper.dismissDialog();
    }

    public void handleTrialResult(TrialListenView.Result result) {
        // A result for the song being previewed only closes the dialog. Any other result goes to
        // the presenter's onUnrelatedResult.
        if (isSameSong(result)) {
            this.trialListenDialogHelper.dismissDialog();
            return;
        }
        this.presenter.onUnrelatedResult(result);
    }

    public void setStateListenerProvider(StateListenerProvider stateListenerProvider) {
        this.stateListenerProvider = stateListenerProvider;
    }

    public void showTrialDialog(final ContentItem trackProperty, boolean addDismissListener) {
        Fragment fragment = this.getMainFragment();
        // Without a main fragment no dialog is shown, because the click action needs the fragment
        // to navigate.
        if (fragment != null) {
            ToastUtils.showDialogWithActions(this.activity,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            NavigationHelper.navigateToHgPage(fragment);
                        }
                    },
                    addDismissListener ? new DialogInterface.OnDismissListener() {
                        public void onDismiss(DialogInterface d) {
                            TrialListenPresenter.this.presenter.onDialogDismissed(trackProperty);
                        }
                    } : null);
        }
    }

    public void showTryAgainToast() {
        Toast.makeText(this.activity, this.activity.getString(R.string.ad_playing_try_again_toast), Toast.LENGTH_SHORT).show();
    }

    public void showPrelistenDialog(final ContentItem trackProperty, boolean addDismissListener) {
        Fragment fragment = this.getMainFragment();
        if (fragment != null) {
            // Follows the same dismiss-listener rule as showTrialDialog, but the dialog has no
            // navigation action.
            ToastUtils.showDialogWithDismiss(this.activity, addDismissListener ? new DialogInterface.OnDismissListener() {
                        public void onDismiss(DialogInterface d) {
                            TrialListenPresenter.this.presenter.onDialogDismissed(trackProperty);
                        }
                    } : null);
        }
    }

    public void startPrelisten(TrackInfo songPageInfo, String url, String encryptedSongId, boolean isMyUtaRegistered, String sourceScreen, String selectedPlaylistId, String playlistTitle, String playlistName, int trackIndex, String groupName, String subCategoryId, String sourceScreenType, String sourceScreenId, String categoryName, String listType) {
        // isMyUtaRegistered is not passed to the delegate; it only picks the toast text, using the
        // grace-period wording when true.
        this.trialListenDialogHelper.play(songPageInfo, url, encryptedSongId, sourceScreen, selectedPlaylistId, playlistTitle, playlistName, trackIndex, groupName, subCategoryId, sourceScreenType, sourceScreenId, categoryName, listType);
        int resId = isMyUtaRegistered ? R.string.prelisten_toast_grace_period : R.string.prelisten_toast;
        Toast.makeText(this.activity, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Supplies the AnalyticsSink for a song id, or null, for forwarding trial events.
     */
    public interface StateListenerProvider {
        AnalyticsSink findListener(String encryptedSongId);
    }
}
