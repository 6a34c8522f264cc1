/*
 * Lists the three outcomes of getting the favorite song mix playlist. getEntries returns a Kotlin
 * EnumEntries built once from values(), in declaration order.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.library;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GetFavoriteSongMixPlaylistResult {
  HAS_PLAYLIST,
  NO_PLAYLIST,
  PLAYLIST_REFRESH_FAILED_DATA_NOT_ENOUGH;

  private static final EnumEntries<GetFavoriteSongMixPlaylistResult> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<GetFavoriteSongMixPlaylistResult> getEntries() {
    return $ENTRIES;
  }
}
