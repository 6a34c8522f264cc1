/*
 * Signs the user out by stopping restricted playback, clearing or resetting per-account
 * repositories and UI flags, posting LogoutDomainEvent and marking the login repository as logged
 * out. execute runs these steps in a fixed order on the calling thread, and blocks on the au
 * logout coroutine when isLogoutAST is set. The logoutInProgress flag drops a call to execute that
 * arrives while a logout is still running. At the end it may start a fresh LoginUseCase from the
 * provider, either as a forced manual re-login or as an automatic trial login.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.AppManagerDelegate
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixRepository
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.AutoPlayRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

class LogoutUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val appManager: AppManager,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val auLoginRepository: AuLoginRepository,
    private val entranceRepository: EntranceRepository,
    private val favoriteChannelRepository: FavoriteChannelRepository,
    private val keepAlbumRepository: KeepAlbumRepository,
    private val keepMusicRepository: KeepMusicRepository,
    private val channelRepository: ChannelRepository,
    private val myUtaRepository: MyUtaRepository,
    private val updateRepository: UpdateRepository,
    private val loginUseCaseProvider: Provider<LoginUseCase>,
    private val myStreamPlaylistRepository: MyStreamPlaylistRepository,
    private val favoriteSongRepository: FavoriteSongRepository,
    private val dailyMixRepository: DailyMixRepository,
    private val youMayLikeRepository: YouMayLikeRepository,
    private val favoriteSongMixRepository: FavoriteSongMixRepository,
    private val autoPlayRepository: AutoPlayRepository,
    private val tellUsWhatYouLikeRepository: TellUsWhatYouLikeRepository,
    private val artistMixRepository: ArtistMixRepository
) : UseCase() {
    companion object {
        private const val LOGOUT_TAG = "Logout"
    }

    /**
     * When true and the repository reports no login after logout, execute starts a LoginUseCase
     * automatically.
     */
    var isEnableAutoTrialLogin = true
    /**
     * When true, a follow-up login always runs, whatever the login state, and it gets this value
     * as both isForceUpdate and isManualLogin.
     */
    var isReLoginAST = false
    /**
     * Decides whether clearLoginRelatedRepositories also logs out of the au login repository.
     */
    var isLogoutAST = true
    /**
     * Set on entry to execute and cleared on every exit path; while it is set, a further execute
     * call returns at once.
     */
    private var logoutInProgress = false

    override fun execute() {
        if (logoutInProgress) return
        logoutInProgress = true

        KKDebug.i("[$LOGOUT_TAG] Start logout: isEnableAutoTrialLogin=$isEnableAutoTrialLogin, isReLoginAST=$isReLoginAST, isLogoutAST=$isLogoutAST")

        // All local state is cleared before LogoutDomainEvent is posted, so the event goes out
        // after the repositories and flags have been reset.
        stopMusicIfStreamingAndMyUta()
        clearLoginRelatedRepositories()
        resetAutoPlay()
        resetFavoriteGuideButtonStatus()

        eventBus.post(LogoutDomainEvent())
        loginRepository.setLogoutState()

        // Example: isReLoginAST=true gives a forced manual login. isReLoginAST=false,
        // isEnableAutoTrialLogin=true and isLogin() false gives an automatic login with both flags
        // false. With both flags false, nothing further happens.
        if ((!loginRepository.isLogin() && isEnableAutoTrialLogin) || isReLoginAST) {
            val loginUseCase = loginUseCaseProvider.get()
            loginUseCase.isForceUpdate = isReLoginAST
            loginUseCase.isManualLogin = isReLoginAST
            // The flag is cleared before the login runs, so a logout requested during that login
            // is not dropped by the guard.
            logoutInProgress = false
            loginUseCase.execute()
        } else {
            logoutInProgress = false
        }
    }

    private fun stopMusicIfStreamingAndMyUta() {
        // Only playback that has not stopped is considered. Any non-LOCAL content mode is always
        // stopped. Local playback is stopped only for a MyUta or high-tier track, and is left
        // running when there is no current track.
        if (mediaManager.playbackStatus != MediaManager.PlaybackStatus.STOPPED) {
            if (MediaContentMode.LOCAL != mediaManager.contentMode) {
                eventBus.post(AudioActionEvent.stop())
            } else {
                val playlistTrack = mediaManager.currentPlaylistTrack
                if (playlistTrack == null) return
                if (playlistTrack.trackProperty.isMyUta || playlistTrack.trackProperty.isHighTier) {
                    eventBus.post(AudioActionEvent.stop())
                }
            }
        }
    }

    /**
     * The au logout runs inside runBlocking, so the calling thread waits for the suspending call
     * to finish before the other repositories are cleared.
     */
    private fun clearLoginRelatedRepositories() {
        loginRepository.clear()
        if (isLogoutAST) {
            // Log out of au login
            runBlocking {
                auLoginRepository.logout()
            }
        }

        entranceRepository.clear()

        favoriteChannelRepository.clear()
        keepAlbumRepository.clear()
        keepMusicRepository.clear()

        channelRepository.reset()
        myUtaRepository.clear()
        updateRepository.reset()
        myStreamPlaylistRepository.clear()
        favoriteSongRepository.clear()

        dailyMixRepository.reset()
        youMayLikeRepository.reset()
        favoriteSongMixRepository.reset()
        artistMixRepository.reset()
        tellUsWhatYouLikeRepository.resetShowTUWYLPage()
    }

    private fun resetAutoPlay() {
        // Autoplay state is reset only when mediaManager reports the playlist should autoplay;
        // otherwise it is left as is.
        if (mediaManager.shouldAutoPlayPlaylist()) {
            autoPlayRepository.reset()
            mediaManager.clearAutoplayplaylist()
            mediaManager.setShowAutoPlaylistToast(false)
        }
    }

    private fun resetFavoriteGuideButtonStatus() {
        // These UI flags go back to their initial values, with the selection status set to
        // UNKNOWN, so they do not carry over to the next login.
        appManager.setShowFavoriteGuideButton(false)
        appManager.setHomePageNeedBackToTop(false)
        appManager.setFavoriteSelectionTooltipAlreadyShown(false)
        appManager.setYourFavoriteSelectionStatus(AppManagerDelegate.YourFavoriteSelectionStatus.UNKNOWN)
    }
}
