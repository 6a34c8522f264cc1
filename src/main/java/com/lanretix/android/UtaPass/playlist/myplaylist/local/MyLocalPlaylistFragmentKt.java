/*
 * Fixes the library-playlist module name, read from AmplitudeModuleType once at class
 * initialization.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;

import org.jetbrains.annotations.NotNull;

public final class MyLocalPlaylistFragmentKt {
   @NotNull
   static final String MODULE_NAME = AmplitudeModuleType.LIBRARY_PLAYLIST.getValue();
}
