/*
 * Defines UI, a tag string made of CurationPlaylistViewModel's simple class name plus the suffix
 * _UI.
 */
package com.lanretix.android.UtaPass.stream.curation;

import org.jetbrains.annotations.NotNull;

public final class CurationPlaylistViewModelKt {
  private static final String TAG = CurationPlaylistViewModel.class.getSimpleName();

  @NotNull
  static final String UI = TAG + "_UI";
}
