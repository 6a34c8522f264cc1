/*
 * Holds a private playlist limit of five, visible only inside this class.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class GetStreamArtistPlaylistUIUseCaseKt {
  private static final int PLAYLIST_LIMIT = 5;
}
