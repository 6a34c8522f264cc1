/*
 * Keeps a quality index set by setVideoQualityIndex and, on execute, hands it to the injected
 * media player. If the index is never set, execute sends 0, the int field's default.
 */
package com.lanretix.android.UtaPass.domain.usecase.live;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class ChangeLiveQualityUseCase extends UseCase {

    private UtaPassMediaPlayer mediaPlayer;
    private int index;

    @Inject
    public ChangeLiveQualityUseCase(UtaPassMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void execute() {
        // Any exception from the player is printed and then dropped, so execute never passes a
        // failure back to its caller.
        try {
            mediaPlayer.setLiveVideoQualityIndex(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVideoQualityIndex(int qualityIndex) {
        this.index = qualityIndex;
    }
}
