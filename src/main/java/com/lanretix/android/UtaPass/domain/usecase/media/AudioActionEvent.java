/*
 * Defines the playback commands as subclasses of one event type, each carrying its parameters in
 * public mutable fields, with static factory methods on the base class for creating them.
 * Subclasses that take arguments, and PlayPrev, have private constructors, so outside this class
 * they can only be made through those factories. Resume, Pause, Stop, PlayPause,
 * RefreshSystemEqualizer, Mute and Unmute keep public default constructors, and Mute and Unmute
 * have no factory at all. A receiver tells the commands apart only by their subclass.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.common.event.StackTraceableEvent;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;

import javax.crypto.Cipher;

public class AudioActionEvent extends StackTraceableEvent {

    /**
     * The wrapper is stored as given, so later changes to it by the sender are visible to whoever
     * handles the event.
     */
    public static AudioActionEvent startPlaylist(PlaylistWrapper playlistWrapper) {
        return new StartPlaylist(playlistWrapper);
    }

    /**
     * The result is a PlayNext whose flag is exactly the argument given.
     */
    public static AudioActionEvent playNext(boolean withToast) {
        return new PlayNext(withToast);
    }

    public static AudioActionEvent playPrev() {
        return new PlayPrev();
    }

    public static AudioActionEvent updateRepeatMode(int repeatMode) {
        return new UpdateRepeatMode(repeatMode);
    }

    /**
     * Arguments are passed through in the same order the Play constructor takes them; nothing here
     * checks track or cipher for null.
     */
    public static AudioActionEvent play(int startPosition, TrackInfo track, Cipher cipher,
            boolean isAutoPlay) {
        return new Play(startPosition, track, cipher, isAutoPlay);
    }

    public static AudioActionEvent resume() {
        return new Resume();
    }

    public static AudioActionEvent pause() {
        return new Pause();
    }

    public static AudioActionEvent stop() {
        return new Stop();
    }

    public static AudioActionEvent playPause() {
        return new PlayPause();
    }

    public static AudioActionEvent seek(int seekPosition) {
        return new Seek(seekPosition);
    }

    public static AudioActionEvent setEqualizer(EqualizerInfo equalizerInfo) {
        return new SetEqualizer(equalizerInfo);
    }

    public static AudioActionEvent refreshSystemEqualizer() {
        return new RefreshSystemEqualizer();
    }

    public static class StartPlaylist extends AudioActionEvent {

        public PlaylistWrapper playlistWrapper;

        private StartPlaylist(PlaylistWrapper playlistWrapper) {
            this.playlistWrapper = playlistWrapper;
        }
    }

    public static class PlayNext extends AudioActionEvent {

        /**
         * The false initializer is always overwritten by the only constructor.
         */
        public boolean withToast = false;

        private PlayNext(boolean withToast) {
            this.withToast = withToast;
        }
    }

    public static class PlayPrev extends AudioActionEvent {

        private PlayPrev() {
        }
    }

    public static class UpdateRepeatMode extends AudioActionEvent {

        public int repeatMode;

        private UpdateRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
        }
    }

    public static class Play extends AudioActionEvent {

        public int startPosition;
        /**
         * May be null; the factory forwards whatever cipher it receives.
         */
        public Cipher cipher;
        public TrackInfo trackInfo;
        public boolean isAutoPlay;

        private Play(int startPosition, TrackInfo trackInfo, Cipher cipher, boolean isAutoPlay) {
            this.startPosition = startPosition;
            this.trackInfo = trackInfo;
            this.cipher = cipher;
            this.isAutoPlay = isAutoPlay;
        }
    }

    public static class Resume extends AudioActionEvent {

    }

    public static class Pause extends AudioActionEvent {

    }

    public static class Stop extends AudioActionEvent {

    }

    public static class PlayPause extends AudioActionEvent {

    }

    public static class Seek extends AudioActionEvent {

        public int seekPosition;

        private Seek(int seekPosition) {
            this.seekPosition = seekPosition;
        }
    }

    public static class SetEqualizer extends AudioActionEvent {

        public EqualizerInfo equalizerInfo;

        private SetEqualizer(EqualizerInfo equalizerInfo) {
            this.equalizerInfo = equalizerInfo;
        }
    }

    public static class RefreshSystemEqualizer extends AudioActionEvent {

    }

    /**
     * Without a factory method, Mute and Unmute are created directly with new.
     */
    public static class Mute extends AudioActionEvent {

    }

    public static class Unmute extends AudioActionEvent {

    }
}
