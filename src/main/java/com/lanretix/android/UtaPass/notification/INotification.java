/*
 * Contract for a media notification tied to a MediaSessionCompat, fed optional track info together
 * with playback and buffer status codes, and exposing a non-null Android Notification for display.
 */
package com.lanretix.android.UtaPass.notification;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface INotification {

    void init(@NotNull MediaSessionCompat mediaSession);

    void prepare(@Nullable TrackInfo trackInfo, int playbackStatus, int bufferStatus);

    void extendInitialization(@Nullable TrackInfo trackInfo);

    void update(int playbackStatus, int bufferStatus);

    boolean hasPrepared();

    void createNotify(boolean isAudioProxy, @Nullable TrackInfo trackInfo);

    void stop();

    @NotNull
    Notification getNotification();
}
