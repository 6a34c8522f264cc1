/*
 * Drives trial (preview) playback of stream tracks through a SimplePlayerDelegate, which is
 * created when a presenter is attached. Player callbacks arriving through
 * SimplePlayerDelegateListener always go to the metering monitor first. They are then relayed to a
 * per-song listener looked up through an optional TrialListenStateListenerProvider. Toggling a
 * track stops it if it is the one loaded, or else asks the presenter to start it, and the
 * presenter calls back into trialListen or the dialog and toast methods. attachPresenter must run
 * before any method that touches the delegate, since the delegate field is null until then.
 */
package com.lanretix.android.UtaPass.common.unit;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate;
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.util.DialogUtil;

import javax.inject.Inject;

public class StreamTrialListenViewUnit extends BaseViewUnit<StreamTrialListenPresenterUnit> implements SimplePlayerDelegateListener {
    private SimplePlayerDelegate simplePlayerDelegate;
    private TrialListenStateListenerProvider trialListenStateListenerProvider;
    private StreamTrialListenMeteringMonitor streamTrialListenMeteringMonitor;

    @Inject
    public StreamTrialListenViewUnit(StreamTrialListenMeteringMonitor streamTrialListenMeteringMonitor) {
        this.streamTrialListenMeteringMonitor = streamTrialListenMeteringMonitor;
    }

    /**
     * True only when the param's encrypted song id equals the id the delegate reports. equals is
     * called on the param's id, so a null delegate id gives false, while a null param id throws.
     */
    private boolean isSameTrack(StreamTrialListenPresenterUnit.Param param) {
        TrackInfo trackInfo = param.getTrackInfo();
        return trackInfo.property.encryptedSongId.equals(simplePlayerDelegate.getSongId());
    }

    @Override
    public void attachPresenter(FragmentActivity activity) {
        super.attachPresenter(activity);
        // The delegate is rebuilt on every attach with this unit as its listener, so callbacks
        // from it arrive in the onXxxChanged methods below.
        simplePlayerDelegate = new SimplePlayerDelegate(activity, this);
    }

    @Override
    public void detachPresenter() {
        // Stops playback while the delegate and presenter are still attached, so no audio keeps
        // running after detach.
        onStopTrialListen();
        super.detachPresenter();
    }

    public SimplePlayerDelegate getSimplePlayerDelegate() {
        return simplePlayerDelegate;
    }

    public boolean isPlaying() {
        return simplePlayerDelegate.isPlaying();
    }

    /**
     * Only hiding stops playback; becoming visible again does not resume it.
     */
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onStopTrialListen();
        }
    }

    @Override
    public void onDurationChanged(String songId, int duration) {
        // The monitor sees every duration event, even when no listener provider is set or no
        // listener matches the song.
        streamTrialListenMeteringMonitor.onDurationChanged(songId, duration);
        if (trialListenStateListenerProvider != null) {
            // The listener is chosen by song id, so each on-screen player only receives events for
            // its own song.
            SimplePlayerDelegateListener receiver = trialListenStateListenerProvider.getStreamTrialUpdateListener(songId);
            if (null == receiver) { //no player related to the song being played
                return;
            }
            receiver.onDurationChanged(songId, duration);
        }
    }

    @Override
    public void onPositionChanged(String songId, int position) {
        // Same routing as onDurationChanged: monitor first, then the matching listener if one
        // exists.
        streamTrialListenMeteringMonitor.onPositionChanged(songId, position);
        if (trialListenStateListenerProvider != null) {
            SimplePlayerDelegateListener receiver = trialListenStateListenerProvider.getStreamTrialUpdateListener(songId);
            if (null == receiver) { // no player related to the song being played
                return;
            }
            receiver.onPositionChanged(songId, position);
        }
    }

    @Override
    public void onPlayStateChanged(TrackInfo trackInfo, String songId, boolean playing, String playlistId, String playlistTitle, String playlistType, int trackOrder, String source, String categoryTitle, AmplitudeInfoCollection amplitudeInfoCollection) {
        // All play-state details are passed to the monitor unchanged before any listener lookup.
        streamTrialListenMeteringMonitor.onPlayStateChanged(trackInfo, songId, playing, playlistId, playlistTitle, playlistType, trackOrder, source, categoryTitle, amplitudeInfoCollection);
        if (trialListenStateListenerProvider != null) {
            SimplePlayerDelegateListener receiver = trialListenStateListenerProvider.getStreamTrialUpdateListener(songId);
            if (null == receiver) { //no player related to the song being played
                return;
            }
            receiver.onPlayStateChanged(trackInfo, songId, playing, playlistId, playlistTitle, playlistType, trackOrder, source, categoryTitle, amplitudeInfoCollection);
        }
    }

    public void onStopTrialListen() {
        simplePlayerDelegate.stop();
    }

    /**
     * Acts as a toggle. If the requested track is the one currently loaded it is stopped.
     * Otherwise the presenter decides how to play it, possibly ending in trialListen or one of the
     * dialogs.
     */
    public void onToggleStreamTrack(StreamTrialListenPresenterUnit.Param param) {
        if (isSameTrack(param)) {
            simplePlayerDelegate.stop();
        } else {
            presenterUnit.playStreamTrack(param);
        }
    }

    /**
     * May be left unset or set to null; callbacks then stop at the metering monitor.
     */
    public void setTrialListenStateListenerProvider(TrialListenStateListenerProvider trialListenStateListenerProvider) {
        this.trialListenStateListenerProvider = trialListenStateListenerProvider;
    }

    public void showMyUtaSongIsUnauthorized(final TrackProperty trackProperty, boolean isFromFavoriteOrHistory) {
        // Without a top fragment in the main container there is nowhere to navigate from, so no
        // dialog is shown.
        final Fragment topFragment = getTopFragmentInMainContainer();
        if (null == topFragment) {
            return;
        }

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Navigation.toMyUtaManagement(topFragment);
            }
        };

        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Tells the presenter the track could not be played so it can react to the invalid
                // track.
                presenterUnit.onPlayedInvalidTrack(trackProperty);
            }
        };

        // The dismiss listener is attached only for tracks opened from favorites or history;
        // otherwise dismissing the dialog reports nothing.
        DialogUtil.showMyUtaUnauthorizedDialog(activity,
                onClickListener,
                isFromFavoriteOrHistory ? onDismissListener : null
        );
    }

    public void showPlayingAdToast() {
        Toast.makeText(activity, activity.getString(R.string.ad_playing_try_again_toast), Toast.LENGTH_SHORT).show();
    }

    public void showUnauthorizedStreamSongDialog(final TrackProperty trackProperty, boolean isFromFavoriteOrHistory) {
        // Returns silently when no top fragment exists. The fragment itself is not used
        // afterwards, but its absence still suppresses the dialog.
        final Fragment topFragment = getTopFragmentInMainContainer();
        if (null == topFragment) {
            return;
        }

        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenterUnit.onPlayedInvalidTrack(trackProperty);
            }
        };

        // As in the MyUta case, only favorites or history trigger onPlayedInvalidTrack on dismiss.
        DialogUtil.showUnauthorizedStreamSongDialog(activity, isFromFavoriteOrHistory ? onDismissListener : null);
    }

    public void trialListen(TrackInfo trackInfo,
                            String url,
                            String encryptedSongId,
                            boolean isMyUtaRegistered,
                            String moduleName,
                            String playlistId,
                            String playlistTitle,
                            String playlistType,
                            int trackOrder,
                            String playlistNo,
                            String complexModule,
                            String source,
                            String externalSource,
                            String fromSearch,
                            String categoryTitle) {
        // isMyUtaRegistered is not passed to the delegate; it only selects which toast text is
        // shown below.
        simplePlayerDelegate.play(trackInfo, url, encryptedSongId, moduleName, playlistId, playlistTitle, playlistType, trackOrder, playlistNo, complexModule, source, externalSource, fromSearch, categoryTitle);
        // A registered user sees the grace-period message and anyone else sees the standard
        // preview message, both as long toasts.
        Toast.makeText(activity, isMyUtaRegistered ? R.string.prelisten_toast_grace_period : R.string.prelisten_toast, Toast.LENGTH_LONG).show();
    }

    /**
     * Supplies the listener for a given song id, or null when no player on screen shows that song.
     */
    public interface TrialListenStateListenerProvider {
        SimplePlayerDelegateListener getStreamTrialUpdateListener(String requestId);
    }
}
