/*
 * Records where local playback stopped. When a track is loaded and the content mode is LOCAL, e()
 * reads the playlist wrapper and position from the MediaManager, builds a ResumePlayInfo and
 * replaces the stored one in AppPreferences.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lanretix.android.UtaPass.data.model.ResumePlayInfo;
import androidx.core.content.ContextCompat;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;

public class ResumePlayInfoSaver extends BaseUseCase {

    public MediaManager playbackState;
    public AppPreferences resumeStore;
    public Context context;

    @Inject
    public ResumePlayInfoSaver(Context context,
                               MediaManager playbackState,
                               AppPreferences resumeStore) {
        this.context = context;
        this.playbackState = playbackState;
        this.resumeStore = resumeStore;
    }

    /**
     * Returns early without touching storage when nothing is loaded or playback is not local, so
     * an earlier saved record stays as it was.
     */
    @Override public void e() {
        if (playbackState.getPlaylistTrack() == null) {
            return;
        }
        if (MediaContentMode.LOCAL != playbackState.getContentMode()) {
            return;
        }
        // Runs before the record is built, so the device id hash is stored even if a later step
        // throws.
        storeDeviceId();
        final PlaylistWrapper playlistWrapper = playbackState.getPlaylistWrapper();
        final int currentPosition = playbackState.getPosition();
        final PlaybackAction playbackAction = playlistWrapper.getPlaybackAction();
        final Playlist playbackContext = playlistWrapper.getPlaybackContext();
        final ResumePlayInfo resumePlayInfo = new ResumePlayInfo();
        resumePlayInfo.playlistTrackId = playlistWrapper.getTrack().getId();
        resumePlayInfo.trackId = playlistWrapper.getTrack().getSong().trackId;
        resumePlayInfo.position = currentPosition;
        resumePlayInfo.contentMode = playlistWrapper.getContentMode();
        resumePlayInfo.playlistId = playbackContext.playlistId;
        // A negative action code is replaced by a plain play action. For example, action -1 stores
        // PlaybackAction.play(), while 0 or above keeps the original action.
        resumePlayInfo.playFrom = (playbackAction.action) < 0 ? PlaybackAction.play() : playbackAction;
        resumePlayInfo.moduleName = playbackContext.moduleName;
        resumePlayInfo.playlistSortBy = playbackContext.sortBy;
        resumeStore.clearResumePlayInfo();
        resumeStore.saveResumePlayInfo(resumePlayInfo);
        KKDebug.i(TAG, "resume play info successfully saved");
    }

    public final void storeDeviceId() {
        // Without READ_PHONE_STATE, the stored hash is left unchanged rather than cleared.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED) {
            resumeStore.setPhoneNumHash(DeviceUtils.getDeviceId(context));
        }
    }
}
