/*
 * Derives a package-visible tag from the view model's simple class name plus "_UI", giving
 * LikedLocalSongsViewModel_UI.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import org.jetbrains.annotations.NotNull;

public final class LikedLocalSongsViewModelKt {
	private static final String TAG = LikedLocalSongsViewModel.class.getSimpleName();
	@NotNull
	static final String UI = TAG + "_UI";
}
