// Stand-in for ExoPlayer r1 (com.google.android.exoplayer:exoplayer:r1.5.x, not served), the engine
// the GVR video widget bundled: the audio encodings and channel count the current output (an HDMI
// sink, if one is plugged in) supports.
package com.google.android.exoplayer.audio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Arrays;

public final class AudioCapabilities {

    private static final int DEFAULT_MAX_CHANNEL_COUNT = 8;

    private final int[] supportedEncodings;
    private final int maxChannelCount;

    private AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    /** Reads the last HDMI plug broadcast; without a plugged-in sink only stereo PCM is assumed. */
    public static AudioCapabilities getCapabilities(Context context) {
        Intent plug = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        if (plug == null || plug.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return new AudioCapabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);
        }
        int[] encodings = plug.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        return new AudioCapabilities(
                encodings == null ? new int[] {AudioFormat.ENCODING_PCM_16BIT} : encodings,
                plug.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, DEFAULT_MAX_CHANNEL_COUNT));
    }

    @Override
    public String toString() {
        return "AudioCapabilities(encodings=" + Arrays.toString(supportedEncodings)
                + ", maxChannelCount=" + maxChannelCount + ")";
    }
}
