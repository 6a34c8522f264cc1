/*
 * Defines the commands that can be sent to a player as event objects, with one subclass per
 * action. Each subclass carries only the data its action needs and is built through a static
 * factory on the base class. The factories all return the base type, so a receiver must check the
 * subclass before reading its public fields. The data-carrying subclasses and PlayPrev have
 * private constructors, so outside code gets them only through the factories.
 */
package com.lanretix.android.UtaPass.data.common.media;

import com.lanretix.android.UtaPass.common.event.StackTraceableEvent;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import javax.crypto.Cipher;

public class AudioActionEvent extends StackTraceableEvent {

    /**
     * withToast is stored on PlayNext for the receiver to read; nothing here acts on it.
     */
    public static AudioActionEvent playNext(boolean withToast) {
        return new PlayNext(withToast);
    }

    public static AudioActionEvent playPrev() {
        return new PlayPrev();
    }

    /**
     * Bundles the start position, track, Cipher and auto-play flag into one Play event. The Cipher
     * is stored by reference, so the receiver gets the caller's object in whatever state it is in.
     */
    public static AudioActionEvent play(int position, TrackInfo trackInfo, Cipher cipher, boolean isAutoPlay) {
        return new Play(position, trackInfo, cipher, isAutoPlay);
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

    /**
     * This is a single toggle command, separate from the distinct Resume and Pause events.
     */
    public static AudioActionEvent playPause() {
        return new PlayPause();
    }

    /**
     * position is stored as seekPosition, and its unit is not fixed here.
     */
    public static AudioActionEvent seek(int position) {
        return new Seek(position);
    }

    /**
     * StartPlaylist and UpdatePlaylistWrapper carry the same kind of PlaylistWrapper field, so
     * only the subclass type tells a receiver whether to start the playlist or update the wrapper.
     */
    public static AudioActionEvent startPlaylist(PlaylistWrapper playlistWrapper) {
        return new StartPlaylist(playlistWrapper);
    }

    public static AudioActionEvent updatePlaylistWrapper(PlaylistWrapper playlistWrapper) {
        return new UpdatePlaylistWrapper(playlistWrapper);
    }

    public static AudioActionEvent updateRepeatMode(SeparateRepeatMode repeatMode) {
        return new UpdateRepeatMode(repeatMode);
    }

    public static AudioActionEvent updatePlayMode(SeparatePlayMode playMode) {
        return new UpdatePlayMode(playMode);
    }

    public static AudioActionEvent setEqualizer(EqualizerInfo equalizerInfo) {
        return new SetEqualizer(equalizerInfo);
    }

    public static AudioActionEvent refreshSystemEqualizer() {
        return new RefreshSystemEqualizer();
    }

    public static AudioActionEvent playAd() {
        return new PlayAd();
    }

    public static class PlayNext extends AudioActionEvent {
        /**
         * Fields here and in the other subclasses are public and non-final, so any holder of the
         * event can change them after the factory builds it.
         */
        public boolean withToast;
        private PlayNext(boolean withToast) {
            this.withToast = withToast;
        }
    }

    public static class PlayPrev extends AudioActionEvent {
        private PlayPrev() {

        }
    }

    public static class Play extends AudioActionEvent {
        /**
         * startPosition holds the factory's position argument under a different name.
         */
        public int startPosition;
        public TrackInfo trackInfo;
        public Cipher cipher;
        public boolean isAutoPlay;

        private Play(int startPosition, TrackInfo trackInfo, Cipher cipher, boolean isAutoPlay) {
            this.startPosition = startPosition;
            this.trackInfo = trackInfo;
            this.cipher = cipher;
            this.isAutoPlay = isAutoPlay;
        }
    }

    /**
     * Marker events like this carry no data and have implicit public constructors, so they can
     * also be created with new outside the factories.
     */
    public static class Resume extends AudioActionEvent {}

    public static class Pause extends AudioActionEvent {}

    public static class Stop extends AudioActionEvent {}

    public static class PlayPause extends AudioActionEvent {}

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

    public static class RefreshSystemEqualizer extends AudioActionEvent {}

    public static class PlayAd extends AudioActionEvent {}

    public static class StartPlaylist extends AudioActionEvent {

        public PlaylistWrapper playlistWrapper;

        private StartPlaylist(PlaylistWrapper playlistWrapper) {
            this.playlistWrapper = playlistWrapper;
        }
    }

    public static class UpdatePlaylistWrapper extends AudioActionEvent {

        public PlaylistWrapper playlistWrapper;

        private UpdatePlaylistWrapper(PlaylistWrapper playlistWrapper) {
            this.playlistWrapper = playlistWrapper;
        }
    }

    public static class UpdateRepeatMode extends AudioActionEvent {

        public SeparateRepeatMode repeatMode;

        private UpdateRepeatMode(SeparateRepeatMode repeatMode) {
            this.repeatMode = repeatMode;
        }
    }

    public static class UpdatePlayMode extends AudioActionEvent {

        public SeparatePlayMode playMode;

        private UpdatePlayMode(SeparatePlayMode playMode) {
            this.playMode = playMode;
        }
    }

}
