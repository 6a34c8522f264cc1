package com.lanretix.android.UtaPass.domain.usecase.campaigns

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject
import javax.inject.Provider

class CheckIsCampaignsOfSppUseCase @Inject constructor(private val userProfileRepository: UserProfileRepository,
                                                        private val campaignsOfSppOnDemandRepositoryProvider : Provider<CampaignsOfSppOnDemandRepository>,
                                                        private val loginRepository: LoginRepository) : UseCase(){

    /**
     * Always reports success. An APIException or an empty sid leaves the defaults, so a failed
     * playlist fetch still reports the campaign as existing, with an empty name.
     */
    override fun execute() {
        var campaignName = ""
        var isExistCampaign = false
        try {
            isExistCampaign = userProfileRepository.isCampaignsExist("smartpass-on-demand")
            if (isExistCampaign) {
                // The playlist is fetched only with a non-empty sid; without one the name stays
                // empty, as after a failed fetch.
                val sid = loginRepository.sid.let { if (it.isNotEmpty()) it else null }
                if (sid != null) campaignName = campaignsOfSppOnDemandRepositoryProvider.get().getCampaignPlaylist(sid).title
            }
        } catch (e: APIException) {
            e.printStackTrace()
        }

        notifySuccessListener(isExistCampaign, campaignName)
    }

}
