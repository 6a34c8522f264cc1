/*
 * Records a metering entry for the current track, either as a streamed track or as a local song
 * that has an encrypted id. execute returns without recording during casting, while an audio ad
 * plays, when the played time is not positive, or when no track was set. Otherwise it builds a
 * Metering from the track, the stored times and values read from the login repository and media
 * manager. It then sends the record to the repository with the user's id. Callers set the track
 * and played time first; the start time and play status are optional.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.Metering;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class AddMeteringWithTrackUseCase extends UseCase {

    /**
     * Cap in milliseconds, 29 seconds, on the reported stream length for users who are not normal
     * members.
     */
    final private long TRIAL_USER_TRACK_LENGTH = 29000;

    /**
     * Zero means unset; execute replaces any non-positive value with the current time.
     */
    private long startPlayedTime = 0;
    private long playedTime;
    /**
     * Null lets stream tracks compute a status from the player state and membership; local songs
     * ignore this field entirely.
     */
    private Integer playStatus = null;
    private TrackInfo track;

    private MediaManager mediaManager;
    private LoginRepository loginRepository;
    /**
     * The repository is obtained only when a record is actually added.
     */
    private Lazy<MeteringRepository> meteringRepository;

    @Inject
    public AddMeteringWithTrackUseCase(MediaManager mediaManager,
                                       LoginRepository loginRepository,
                                       Lazy<MeteringRepository> meteringRepository) {

        this.loginRepository = loginRepository;
        this.mediaManager = mediaManager;
        this.meteringRepository = meteringRepository;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setPlayedTime(long time) {
        this.playedTime = time;
    }

    public void setStartPlayedTime(long time) {
        this.startPlayedTime = time;
    }

    public void setTrack(TrackInfo track) {
        this.track = track;
    }

    // 若非正式會員，length 不可超過 29秒
    private long getAudioLength(TrackInfo track) {

        long audioLength = track.duration;

        // Example: a 240000 ms track for a user who is not a normal member is reported as 29000,
        // while a 20000 ms track stays at 20000.
        if (!loginRepository.isNormalMemberShip() && audioLength > TRIAL_USER_TRACK_LENGTH) {
            audioLength = TRIAL_USER_TRACK_LENGTH;
        }

        return audioLength;
    }

    // 正式會員為 1，其他為 3；player status 為 5 時為 -1
    private int getStreamSongPlayStatus() {

        // Player status is checked before membership, so status 5 yields -1 for every user.
        if(mediaManager.getPlayerStatus() == 5) {
            return -1;
        }
        else {
            return loginRepository.isNormalMemberShip() ? 1 : 3;
        }
    }

    // 若為無言帳，local audio playStatus 一律為 2
    private int getLocalSongPlayStatus() {
        // A logged-in user gets 0.
        return loginRepository.isLogin() ? 0 : 2;
    }

    /**
     * An encrypted id is required because the local branch reports only that id and fixes the
     * numeric id at -1.
     */
    private boolean isMyUtaLocalSong() {
        return track.property.isMyUta() && track.property.encryptedSongId != null;
    }

    private boolean isHighTierLocalSong() {
        return track.property.isHighTier() && track.property.encryptedSongId != null;
    }

    @Override
    public void execute() {

        // The guards run in order and the first match returns. Only the start-time branch falls
        // through, after it fills in the time.
        if (mediaManager.isCasting()) {
            KKDebug.i("[Metering] Ignore add metering due to casting");
            return;
        }
        else if (mediaManager.isPlayingLocalAd() || mediaManager.isPlayingStreamAd()) {
            KKDebug.i("[Metering] Ignore add metering due to audio ads");
            return;
        }
        else if (playedTime <= 0) {
            KKDebug.i("[Metering] Ignore add metering due to playedTime <= 0");
            return;
        }
        else if (track == null) {
            KKDebug.w("[Metering] Ignore add metering due to null track");
            return;
        }
        else if (startPlayedTime <= 0) {
            // The fallback is written back to the field, so it persists for later calls on this
            // instance.
            startPlayedTime = System.currentTimeMillis();
            KKDebug.w("[Metering] startPlayedTime is not set, set it to current time");
        }

        // The stream check comes first, so a StreamAudio never reaches the local-song tests.
        if (track instanceof StreamAudio) {

            StreamAudio streamAudio = (StreamAudio) track;

            Metering metering = new Metering();
            metering.streamAudioId = streamAudio.songId;
            metering.streamAudioEncrpytedId = streamAudio.property.encryptedSongId;
            metering.timeMillis = startPlayedTime;

            long audioLength = getAudioLength(track);
            metering.audioLength = audioLength;

            // Example: a played time of 35000 against a capped length of 29000 records 29000 as
            // played.
            metering.playedTime = playedTime <= audioLength ? playedTime : audioLength;
            // A status given through setPlayStatus overrides the computed one.
            metering.playStatus = playStatus != null ? playStatus : getStreamSongPlayStatus();
            metering.playMode = Metering.getPlayMode(loginRepository.isSmartPassUser(), streamAudio.getIsSppOnDemand());

            meteringRepository.get().addMetering(metering, loginRepository.getKKID());

            KKDebug.d("[Metering][StreamAudio] Add metering: " + metering.toString());
        } else if (isMyUtaLocalSong() || isHighTierLocalSong()) {

            Metering metering = new Metering();
            // local songs carry no stream audio id
            metering.streamAudioId = -1;
            metering.streamAudioEncrpytedId = track.property.encryptedSongId;
            metering.timeMillis = startPlayedTime;
            // Local songs report the raw duration with no trial cap, unlike the stream branch.
            metering.audioLength = track.duration;
            metering.playedTime = playedTime <= track.duration ? playedTime : track.duration;
            metering.playStatus = getLocalSongPlayStatus();
            // The play mode is fixed at 1 here instead of coming from Metering.getPlayMode.
            metering.playMode = 1;

            meteringRepository.get().addMetering(metering, loginRepository.getKKID());

            KKDebug.d("[Metering][DownloadedAudio] Add metering: " + metering.toString());
        } else {
            // Tracks that are neither streamed nor local with an encrypted id are only logged and
            // not recorded.
            KKDebug.i("[Metering] Ignore add metering due to undefined track: trackClass=" + track.getClass().getSimpleName() + ", trackContentAuthority=" + track.property.contentAuthority);
            return;
        }
    }

}
