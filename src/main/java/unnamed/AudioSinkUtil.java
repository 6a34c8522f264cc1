/*
 * Maps a bit depth to an int by passing it to Util2.convertValue.
 */
package unnamed;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkUtil {

    public static int convert(DefaultAudioSink.g sampleRate, int bitDepth) {
        return Util2.convertValue(bitDepth);
    }
}
