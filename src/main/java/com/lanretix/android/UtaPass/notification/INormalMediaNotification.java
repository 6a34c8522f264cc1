/*
 * Declares the buttons a standard media notification can add, plus like and dislike lookups keyed
 * either by a numeric song id or by a non-null Spotify id string.
 */
package com.lanretix.android.UtaPass.notification;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import org.jetbrains.annotations.NotNull;

public interface INormalMediaNotification {
    void addNext();
    void addPrev();
    void addPlayPause();
    void addForward();
    void addRewind();
    void addDislike(boolean isPlaySpotify);
    void addLike(boolean isPlaySpotify);
    boolean isLike(long songId);
    /**
     * Only this Spotify-id like check declares APIException; the Spotify-id dislike check declares
     * no checked exception.
     */
    boolean isLike(@NotNull String spotifyId)throws APIException;
    boolean isDislike(long songId);
    boolean isDislike(@NotNull String spotifyId);
}
