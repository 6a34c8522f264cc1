/*
 * Forwards a download state checker into the view model's _downloadStateChecker with a suspending
 * emit.
 */
package com.lanretix.android.UtaPass.nowplaying

import com.lanretix.android.UtaPass.data.model.DownloadStateChecker

private suspend fun NowPlayingViewModel.collectDownloadState(downloadStateChecker: DownloadStateChecker) {
    _downloadStateChecker.emit(downloadStateChecker)
}
