/*
 * Saves the local track now playing into SystemPreference so that ResumePlayUseCase can restart
 * it. execute() does nothing unless MediaManager has a current track in LOCAL content mode. It
 * then stores the phone number hash, builds a ResumePlayInfo from the current track, position,
 * playlist and PlayFrom, and replaces any info saved earlier.
 */
package com.lanretix.android.UtaPass.domain.usecase.resumeplay;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.PhoneUtil;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.ResumePlayInfo;
import com.lanretix.android.UtaPass.data.model.media.PlayFrom;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class SaveResumePlayInfoUseCase extends UseCase {
    private Context context;
    private MediaManager mediaManager;
    private SystemPreference systemPreference;

    @Inject
    public SaveResumePlayInfoUseCase(Context context,
                               MediaManager mediaManager,
                               SystemPreference systemPreference) {
        this.context = context;
        this.mediaManager = mediaManager;
        this.systemPreference = systemPreference;
    }

    /**
     * Without READ_PHONE_STATE nothing is written, so any hash from an earlier save stays, and
     * ResumePlayUseCase compares against that one.
     */
    private void saveHashedPhoneNumber() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        String currentDeviceHash = PhoneUtil.getPhoneNumberHash(context);
        systemPreference.setLastSavedPhoneNumberHash(currentDeviceHash);
    }

    @Override
    public void execute() {
        if (mediaManager.getCurrentPlaylistTrack() == null || mediaManager.getContentMode() != MediaContentMode.LOCAL) {
            return;
        }

        saveHashedPhoneNumber();

        ResumePlayInfo resumePlayInfo = new ResumePlayInfo();
        resumePlayInfo.playlistTrackId = mediaManager.getCurrentPlaylistTrack().getId();
        resumePlayInfo.trackId = mediaManager.getCurrentPlaylistTrack().getTrackProperty().id;
        resumePlayInfo.position = mediaManager.getCurrentPosition();
        resumePlayInfo.contentMode = mediaManager.getContentMode();
        resumePlayInfo.playlistId = mediaManager.getPlaylist().id;
        // A negative page is replaced by the all-tracks page. For example, page -1 is saved as
        // PlayFrom.allTracksPage(), while page 0 or higher keeps the current PlayFrom.
        resumePlayInfo.playFrom = mediaManager.getPlayFrom().page >= 0 ? mediaManager.getPlayFrom() : PlayFrom.allTracksPage();
        resumePlayInfo.moduleName = mediaManager.getPlaylist().moduleName;

        // Clearing before saving leaves only the new info stored.
        systemPreference.clearResumePlayInfo();
        systemPreference.saveResumePlayInfo(resumePlayInfo);

        KKDebug.i(TAG, "resume play info successfully saved");
    }
}
