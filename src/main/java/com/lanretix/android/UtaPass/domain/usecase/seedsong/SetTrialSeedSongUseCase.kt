/*
 * Stores or clears a trial seed song in the repository injected under the name "Trail": the caller
 * sets seedSongId and seedSongName, then calls execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.seedsong

import com.lanretix.android.UtaPass.data.model.SeedSongInfo
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject
import javax.inject.Named

class SetTrialSeedSongUseCase @Inject constructor(
    @Named("Trail") private val seedSongRepository: SeedSongRepository
) : UseCase() {

    var seedSongId: String? = null
    var seedSongName: String? = null

    override fun execute() {
        if (seedSongId == null || seedSongName == null) {
            // Clear the stored seed song when either value is missing
            seedSongRepository.setSeedSongInfo(null)

            return
        }

        // Both properties are mutable vars, so Kotlin cannot smart-cast them after the null check;
        // the !! operators restate that check.
        seedSongRepository
            .setSeedSongInfo(SeedSongInfo(seedSongId!!, seedSongName!!))
    }
}
