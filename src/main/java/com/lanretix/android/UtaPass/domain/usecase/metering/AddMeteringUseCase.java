/*
 * Builds one Metering record from values stored through the setters and passes it to the metering
 * repository with the user's id. Callers must set the audio length, the played time, the play
 * status and at least one song id before execute; otherwise execute returns without recording
 * anything. The fields are never reset, so a second execute on the same instance reuses the
 * earlier values.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.Metering;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class AddMeteringUseCase extends UseCase {

    // song id
    private long songId = -1;
    /**
     * Null means no encrypted id; execute still proceeds when songId is not -1.
     */
    private String encryptedSongId = null;

    // 歌曲長度
    private long audioLength = -1;
    // 播放長度
    private long playedTime = -1;

    // 本次播放歌曲開始時間 (ms)
    private long startPlayTime = 0;

    /**
     * Boxed so that null means the status was never set, which makes execute return early.
     */
    private Integer playStatus = null;

    // is SP+ on demand song?
    private boolean isSpPOnDemandTrack = false;

    /**
     * Resolved through get only after the guards in execute pass, so a skipped call never creates
     * the repository.
     */
    private Lazy<MeteringRepository> meteringRepository;
    private LoginRepository loginRepository;

    @Inject
    public AddMeteringUseCase(Lazy<MeteringRepository> meteringRepository,
                              LoginRepository loginRepository) {

        this.meteringRepository = meteringRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {

        // The id test fails only when songId is still -1 and no encrypted id was set; for example,
        // songId 42 with a null encrypted id passes.
        if (audioLength <= 0 || playedTime <= 0 || playStatus == null || (songId == -1 && encryptedSongId == null))
            return;

        // The fallback is written back to the field, so a later execute on this instance reuses
        // this time instead of reading the clock again.
        if (startPlayTime <= 0) {
            startPlayTime = System.currentTimeMillis();
            KKDebug.w("[Metering] startPlayTime is not set, set it to current time");
        }

        Metering metering = new Metering();
        metering.streamAudioId = songId;
        metering.streamAudioEncrpytedId = encryptedSongId;
        metering.timeMillis = startPlayTime;
        metering.audioLength = audioLength;
        // played time is capped at the audio length
        metering.playedTime = Math.min(this.playedTime, this.audioLength);
        metering.playStatus = this.playStatus;
        // Metering.getPlayMode derives the mode from the login repository's isSmartPassUser result
        // and the isSpPOnDemandTrack flag.
        metering.playMode = Metering.getPlayMode(loginRepository.isSmartPassUser(), isSpPOnDemandTrack);

        KKDebug.d("[Metering] Add metering: " + metering.toString());
        meteringRepository.get().addMetering(metering, loginRepository.getKKID());
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public void setEncryptedSongId(String encryptedSongId) {
        this.encryptedSongId = encryptedSongId;
    }

    public void setAudioLength(long audioLength) {
        this.audioLength = audioLength;
    }

    public void setPlayedTime(long playedTime) {
        this.playedTime = playedTime;
    }

    public void setStartPlayedTime(long time) {
        this.startPlayTime = time;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setIsSpPOnDemandTrack(boolean isSpPOnDemandTrack) {
        this.isSpPOnDemandTrack = isSpPOnDemandTrack;
    }
}
