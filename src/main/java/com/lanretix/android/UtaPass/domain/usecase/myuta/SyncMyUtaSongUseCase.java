/*
 * Reconciles the MyUta tracks downloaded to the device with the id lists in a MyUtaIdInfo that the
 * caller sets before execute. Users who are not high tier first get their auth status updated, and
 * during a grace period a set of tracks is removed from the resume playlist. Each downloaded track
 * whose encrypted id is in neither the auth nor the unauth list is then deleted. If anything was
 * deleted, a non-fatal Crashlytics event is posted on the EventBus carrying the lists, the counts
 * and, for a logged-in user, account details.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import androidx.collection.ArrayMap;

import com.lanretix.android.UtaPass.data.manager.event.CrashlyticsNonFatalEvent;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SyncMyUtaSongUseCase extends UseCase {
    private MediaRepository mediaRepository;
    private LoginRepository loginRepository;
    private EventBus eventBus;
    private MyUtaIdInfo myUtaIdInfo;

    public SyncMyUtaSongUseCase(final MediaRepository mediaRepository,
                                final EventBus eventBus,
                                final LoginRepository loginRepository) {
        this.mediaRepository = mediaRepository;
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
    }

    /**
     * Reads both id lists from the current myUtaIdInfo, so it may only run after execute has
     * checked that they are non-null; the wrapped Exception only labels the event and is never
     * thrown.
     */
    private void sendSyncMyUtaSongDataToCrashlytics(List<String> deleteMyUtaSongIds, int downloadMyUtaSongCount) {
        ArrayMap<String, String> customData = new ArrayMap<>();
        customData.put("authEncryptedSongIds", myUtaIdInfo.authEncryptedSongIds.toString());
        customData.put("unauthEncryptedSongIds", myUtaIdInfo.unauthEncryptedSongIds.toString());
        customData.put("downloadedSongCount", String.valueOf(downloadMyUtaSongCount));
        customData.put("deleteMyUtaSongCount", String.valueOf(deleteMyUtaSongIds.size()));
        customData.put("deleteMyUtaSongIds", deleteMyUtaSongIds.toString());
        if (loginRepository.isLogin()) {
            customData.put("PackageType", String.valueOf(loginRepository.getPackageType().getValue()));
            customData.put("MembershipStatus", String.valueOf(loginRepository.getMemberShipStatus().getValue()));
            customData.put("AuIdType", String.valueOf(loginRepository.getAuIdType().getValue()));
            customData.put("Sid", loginRepository.getSid());
        }
        eventBus.post(new CrashlyticsNonFatalEvent(new Exception("SyncMyUtaSong"), customData));
    }

    @Override
    public void execute() {
        // Leaves without any change when either list is missing, because the delete loop below
        // treats absence from both lists as the reason to remove a track.
        if (myUtaIdInfo == null || myUtaIdInfo.authEncryptedSongIds == null || myUtaIdInfo.unauthEncryptedSongIds == null) {
            return;
        }

        if (!loginRepository.isHighTierGPUser()) {
            mediaRepository.updateMyUtaSongAuthStatus(myUtaIdInfo);
        }

        // The same 65536 argument is passed to getTrack below, so the listing and the per-id
        // lookup use matching values.
        List<String> downloadedSongIdList = mediaRepository.getDownloadedEncryptedIdList(65536);
        List<String> deleteMyUtaSongIdList = new ArrayList<>();

        /* In grace period, remove the listed tracks from the resume playlist */
        if (loginRepository.isInGracePeriod()) {
            List<TrackProperty> trackPropertyList = mediaRepository.getTrackProperties(
                    1,
                    65536,
                    0);


            // Null entries are skipped and equal properties collapse into one; an empty set skips
            // the repository call entirely.
            Set<TrackProperty> resumeList = new HashSet<>();
            for (TrackProperty trackProperty : trackPropertyList) {
                if (trackProperty!= null) {
                    resumeList.add(trackProperty);
                }
            }

            if (!resumeList.isEmpty()) {
                mediaRepository.removeTrackFromResumePlaylist(resumeList);
            }
        }

        //Remove Local MyUta Song
        for (String songId : downloadedSongIdList) {
            // Example: downloaded ids [a, b, c] with auth [a] and unauth [b] leave only c, which
            // is removed if getTrack still finds it; the report then shows downloadedSongCount 3
            // and deleteMyUtaSongCount 1.
            if (!myUtaIdInfo.authEncryptedSongIds.contains(songId) && !myUtaIdInfo.unauthEncryptedSongIds.contains(songId)) {
                TrackInfo trackInfo = mediaRepository.getTrack(songId, 65536);
                if (trackInfo != null) {
                    deleteMyUtaSongIdList.add(songId);
                    // Removal uses the local track id from the looked-up TrackInfo, not the
                    // encrypted song id.
                    mediaRepository.removeTrackById(trackInfo.property.id);
                }
            }
        }
        if (!deleteMyUtaSongIdList.isEmpty()) {
            sendSyncMyUtaSongDataToCrashlytics(deleteMyUtaSongIdList, downloadedSongIdList.size());
        }
    }

    public void setMyUtaIdInfo(MyUtaIdInfo myUtaIdInfo) {
        this.myUtaIdInfo = myUtaIdInfo;
    }
}
