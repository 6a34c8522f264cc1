/*
 * Holds a private string code for the case where refreshing the playlist fails for lack of data.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library;

import org.jetbrains.annotations.NotNull;

public final class GetFavoriteSongMixPlaylistUseCaseKt {
  /**
   * 即の再生リストのデータ不足
   */
  @NotNull
  private static final String CODE_REFRESH_PLAYLIST_FAILED_DATA_NOT_ENOUGH = "17";
}
