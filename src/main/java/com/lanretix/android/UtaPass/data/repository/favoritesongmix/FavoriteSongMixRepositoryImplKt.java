/*
 * Holds a private interval constant of 2 * 1000 = 2000 milliseconds.
 */
package com.lanretix.android.UtaPass.data.repository.favoritesongmix;

public final class FavoriteSongMixRepositoryImplKt {
    private static final long FAVORITE_SONG_MIX_UPDATE_TIME_MILLIS = 2 * 1000;
}
