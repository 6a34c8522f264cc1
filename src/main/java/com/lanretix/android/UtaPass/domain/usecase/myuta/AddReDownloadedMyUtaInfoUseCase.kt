/*
 * Saves a track id and its encrypted song id as a re-downloaded My UTA entry, posts an event, and
 * reports success. Callers must set trackId and encryptedSongId before execution, and config uses
 * the same lock string as CheckReDownloadMyUtaListUseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta

import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import de.greenrobot.event.EventBus
import javax.inject.Inject

class AddReDownloadedMyUtaInfoUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
): UseCase() {
    lateinit var encryptedSongId: String
    /**
     * -1 marks an unset id, and execute rejects it.
     */
    var trackId: Long = -1L

    public override fun config(): UseCaseConfig? {
        return UseCaseParamsBuilder()
            .addTag(AddReDownloadedMyUtaInfoUseCase::class.java.simpleName)
            .lock("ADD_RE_DOWNLOAD_MY_UTA_LOCK")
            .priority(UseCasePriority.MID)
            .build()
    }

    override fun execute() {
        if (trackId == -1L) {
            throw IllegalArgumentException("trackId is empty")
        }
        // If encryptedSongId was never assigned, reading it throws
        // UninitializedPropertyAccessException before this check runs.
        if (encryptedSongId.isEmpty()) {
            throw IllegalArgumentException("EncryptedSongId is empty")
        }
        reDownloadedMyUtaInfoRepository.apply {
            addMyUtaInfo(trackId, encryptedSongId)
        }
        // The event is posted only after the repository write returns, and success is reported
        // after that.
        eventBus.post(AddReDownloadedMyUtaInfoEvent())
        notifySuccessListener()
    }
}
