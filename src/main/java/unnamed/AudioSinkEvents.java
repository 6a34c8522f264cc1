/*
 * Static handlers with the same shape as the audio sink listener callbacks, each taking the
 * listener and the callback's data and doing nothing, so routing a callback here has no effect.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

/**
 * No-op handlers for {@link AudioSink} callbacks.
 */
public final class AudioSinkEvents {
    /**
     * None of these methods reads its arguments, so passing null for the listener or the data
     * raises no error.
     */
    public static  void onAudioSinkCreated(AudioSink.b audioSinkEvents) {
    }

    public static void onAudioSessionId(AudioSink.b audioSinkEvents, int audioSessionId){
    }

    public static void onAudioSinkError(AudioSink.b audioSinkEvents,
                                        Exception audioSinkError) {
    }
    public static  void onAudioTrackInitialized(AudioSink.b audioSinkEvents,
                                                AudioSink.a audioTrackConfig) {
    }
    public static  void onAudioTrackReleased(
            AudioSink.b audioSinkEvents,
            AudioSink.a audioTrackConfig)
    {
    }
    public static  void onAudioSinkUnderrun(AudioSink.b audioSinkEvents) {
    }
    public static void onAudioSinkFlushed(AudioSink.b audioSinkEvents){
    }

    public static void onAudioPositionAdvancing(AudioSink.b audioSinkEvents, long playoutStartSystemTimeMs){
    }

    public static void onAudioSinkSkipped(AudioSink.b audioSinkEvents){
    }
}
