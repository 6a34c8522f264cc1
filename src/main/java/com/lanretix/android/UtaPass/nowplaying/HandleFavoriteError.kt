/*
 * For a favorite error, emits Toast.Dismiss to _toast, then Dialog.FavoriteError to _dialog.
 */
package com.lanretix.android.UtaPass.nowplaying

private suspend fun NowPlayingViewModel.handleFavoriteError(error: Throwable) {
    _toast.emit(NowPlayingViewModel.Toast.Dismiss)
    _dialog.emit(NowPlayingViewModel.Dialog.FavoriteError)
}
