/*
 * Removes a stream playlist from the user's recently played history, using its id as the key and
 * the stream-playlist type code, then marks the stream playlist repository's cache expired.
 * Callers must set myStreamPlaylistId before calling execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.playlist

import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class RemoveMyStreamPlaylistFromLibraryUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val recentlyPlayInfoRepository: RecentlyPlayInfoRepository,
    private val myStreamPlaylistRepository: MyStreamPlaylistRepository
): UseCase() {

    /**
     * Must be assigned before execute runs, because reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myStreamPlaylistId: String

    override fun execute() {
        // Users who are not high tier return early, so neither the history nor the cache is
        // changed.
        if (loginRepository.isHighTierUser().not()) return
        recentlyPlayInfoRepository.removeRecentlyPlayInfo(
            myStreamPlaylistId,
            RecentlyPlayInfoType.MyStreamPlaylist.value
        )
        myStreamPlaylistRepository.setCacheExpired()
    }
}
