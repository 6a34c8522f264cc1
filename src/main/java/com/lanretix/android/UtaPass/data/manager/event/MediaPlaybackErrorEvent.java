/*
 * Models a playback failure as one base type with five subclasses. Static factories build the
 * cases and return only the base type, so receivers must test the runtime type and cast before
 * reading subclass fields. EmptyPlaylist and UnknownError carry no data.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class MediaPlaybackErrorEvent {
    public static class SidSessionMultiLogin extends MediaPlaybackErrorEvent {
        public final String errorMessage;

        /**
         * Public, unlike the other data-carrying cases, so this case can also be built without
         * sidSessionMultiLogin.
         */
        public SidSessionMultiLogin(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    public static class UnauthorizedTrack extends MediaPlaybackErrorEvent {
        public final String unauthorizedTrackName;
        public final @Nullable String unauthorizedEncryptedSongId;

        /**
         * Private, so other classes can create this case only through unauthorizedTrack. The
         * encrypted song id may be null.
         */
        private UnauthorizedTrack(String unauthorizedTrackName, @Nullable String unauthorizedEncryptedSongId) {
            this.unauthorizedTrackName = unauthorizedTrackName;
            this.unauthorizedEncryptedSongId = unauthorizedEncryptedSongId;
        }
    }

    public static class EmptyPlaylist extends MediaPlaybackErrorEvent {}

    public static class UnknownError extends MediaPlaybackErrorEvent {}

    public static class PlayerError extends MediaPlaybackErrorEvent {
        public final Playlist playlist;
        public final TrackInfo track;
        public final long playedTime;
        public final long startPlayTime;

        /**
         * Private like UnauthorizedTrack's, leaving playerError as the only way in from other
         * classes. The playlist and timing values are stored as given.
         */
        private PlayerError(Playlist playlist, TrackInfo track, long playedTime, long startPlayTime) {
            this.playlist = playlist;
            this.track = track;
            this.playedTime = playedTime;
            this.startPlayTime = startPlayTime;
        }
    }

    public static MediaPlaybackErrorEvent sidSessionMultiLogin(String message) {
        return new SidSessionMultiLogin(message);
    }

    public static MediaPlaybackErrorEvent unauthorizedTrack(String unauthorizedTrackName, @Nullable String unauthorizedEncryptedSongId) {
        return new UnauthorizedTrack(unauthorizedTrackName, unauthorizedEncryptedSongId);
    }

    public static MediaPlaybackErrorEvent emptyPlaylist() {
        return new EmptyPlaylist();
    }

    public static MediaPlaybackErrorEvent unknownError() {
        return new UnknownError();
    }

    public static MediaPlaybackErrorEvent playerError(Playlist playlist, TrackInfo track, long playedTime, long startPlayTime) {
        return new PlayerError(playlist, track, playedTime, startPlayTime);
    }
}
