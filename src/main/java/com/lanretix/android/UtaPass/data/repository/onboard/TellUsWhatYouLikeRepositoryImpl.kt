/*
 * Tracks per-msno show flags for the Tell Us What You Like banner and page in two maps, reached
 * through class-level functions of TellUsWhatYouLikeLocalDataStore.
 */
package com.lanretix.android.UtaPass.data.repository.onboard

import javax.inject.Inject

class TellUsWhatYouLikeRepositoryImpl @Inject constructor(
    private val tellUsWhatYouLikeLocalDataStore: TellUsWhatYouLikeLocalDataStore
) : TellUsWhatYouLikeRepository {

    override fun isShowTUWYLBanner(msno: String): Boolean {
        // A missing msno reads as true, so the banner and page show until a flag is set to false.
        return TellUsWhatYouLikeLocalDataStore.isShowTUWYLBannerMap()[msno] ?: true
    }

    override fun isShowTUWYLPage(msno: String): Boolean {
        return TellUsWhatYouLikeLocalDataStore.isShowTUWYLPageMap()[msno] ?: true
    }

    override fun resetShowTUWYLPage() {
        // Clears every page flag, so each msno sees the page again; banner flags stay as they are.
        TellUsWhatYouLikeLocalDataStore.isShowTUWYLPageMap().clear()
    }

    override fun setShowTUWYLBanner(msno: String, isShow: Boolean) {
        TellUsWhatYouLikeLocalDataStore.isShowTUWYLBannerMap()[msno] = isShow
    }

    override fun setShowTUWYLPage(msno: String, isShow: Boolean) {
        TellUsWhatYouLikeLocalDataStore.isShowTUWYLPageMap()[msno] = isShow
    }
}
