package com.lanretix.android.UtaPass.domain.usecase.ui.artistranking

import android.util.Log
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

/**
 * Use Case get Artist Ranking List.
 *
 * @property artistRankingRepository Artist Ranking [Repository][ArtistRankingRepository].
 * @property loginRepository User [Login Repository][LoginRepository].
 * @property limit Limit.
 * @constructor Create empty Get Artist Ranking List use case.
 */
class GetArtistRankingListUIUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val artistRankingRepository: ArtistRankingRepository
) : UseCase() {

    /**
     * Passed to the repository as the number of ranking entries to request.
     */
    var limit: Int = 50

    override fun execute() {
        // Any exception from the sid lookup or the repository is logged and becomes an empty list,
        // so listeners get a success call even on failure.
        val artistRankingList: List<StreamArtist> = try {
            artistRankingRepository.getArtistRankingList(loginRepository.sid, limit)
        } catch (e: Exception) {
            KKDebug.e(Log.getStackTraceString(e))
            emptyList()
        }

        notifySuccessListener(artistRankingList)
    }
}
