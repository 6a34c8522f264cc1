/*
 * Logs the user out. onExecute stops playback when needed, clears login-related repositories,
 * resets the app flags, posts a LogoutEvent and tells the login repository about the logout. It
 * then may start a login use case. The public flags are read during onExecute, so callers set them
 * beforehand to control AST logout and the follow-up login. A private isLoggingOut flag makes a
 * call that arrives while a logout is still running in the same instance return immediately.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.ArtistMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.data.model.MediaContentMode

class LogoutUseCase @Inject constructor(
    private val eventBus: EventBus,
    private val appManager: AppManager,
    private val mediaManager: MediaManager,
    private val loginRepository: LoginRepository,
    private val auLoginRepository: AuLoginRepository,
    private val entranceRepository: EntranceRepository2,
    private val favoriteChannelRepository: FavoriteChannelRepository,
    private val keepAlbumRepository: ProductRepository,
    private val keepMusicRepository: KeepMusicRepository,
    private val channelRepository: MediaSearchService,
    private val myUtaRepository: MyUtaRepository,
    private val updateRepository: ResultFetcher,
    private val loginUseCaseProvider: Provider<LoginUseCase>,
    private val myStreamPlaylistRepository: SyncApi,
    private val favoriteSongRepository: FavoriteSongRepository,
    private val dailyMixRepository: RemoteDataFetcher,
    private val youMayLikeRepository: YouMayLikeRepository,
    private val favoriteSongMixRepository: PlaylistLoader,
    private val tellUsWhatYouLikeRepository: TellUsWhatYouLikeRepository,
    private val artistMixRepository: ArtistMixRepository,
    private val mainMiddlePlayer: MiddlePlayer2
) : BaseUseCase() {

    companion object {
        const val LOG_TAG = "Logout"
    }

    /**
     * When true, this forces a follow-up login whatever the login state, and it is also passed to
     * the login use case as both re-login settings.
     */
    var isReLoginAst = false
    private var isLoggingOut = false
    var isEnableAutoTrialLogin = true
    /**
     * This gates the blocking auLoginRepository.logout call in clearLoginRelatedRepositories.
     */
    var isLogoutAst = true

    fun resetAppState() {
        appManager.setLoginFlag(false)
        appManager.setMemberFlag(false)
        appManager.setTrialFlag(false)
        appManager.setSelectionStatus(SelectionStatus.UNKNOWN)
    }

    /**
     * Playback is stopped only when playbackStatus is non-zero. Non-LOCAL content always stops.
     * LOCAL content stops only if the current track's source is stream or protected content, and a
     * null track leaves playback running.
     */
    fun stopPlayerIfNeeded() {
        if (mediaManager.playbackStatus != 0) {
            if (MediaContentMode.LOCAL != mediaManager.getContentMode()) {
                mainMiddlePlayer.stop()
            } else {
                mediaManager.playlistTrack?.run {
                    if (source.isStreamContent() || source.isProtectedContent()) {
                        mainMiddlePlayer.stop()
                    }
                }
            }
        }
    }

    override fun onExecute() {
        if (isLoggingOut) {
            return
        }
        isLoggingOut = true
        // The log line includes the three public flags, so the logout path taken can be read from
        // it.
        KKDebug.i("[Logout] Start logout: isEnableAutoTrialLogin=$isEnableAutoTrialLogin, isReLoginAST=$isReLoginAst, isLogoutAST=$isLogoutAst")
        stopPlayerIfNeeded()
        // Repositories are cleared before the app flags are reset and before LogoutEvent is
        // posted, so subscribers see already-cleared data.
        clearLoginRelatedRepositories()
        resetAppState()
        eventBus.post(LogoutEvent())
        loginRepository.onLoggedOut()

        // For example, a user who is no longer logged in with auto trial enabled gets a new login;
        // isReLoginAst true triggers a login even if isLoggedIn still reports true.
        if ((!loginRepository.isLoggedIn() && this.isEnableAutoTrialLogin) || isReLoginAst) {
            val loginUseCase = loginUseCaseProvider.get().apply {
                setReLogin(isReLoginAst)
                setReLoginAst(isReLoginAst)
            }
            // The guard is cleared before execute, so a logout requested during the new login is
            // not skipped.
            isLoggingOut = false
            loginUseCase.execute()
        } else {
            isLoggingOut = false
        }
    }

    fun clearLoginRelatedRepositories() {
        loginRepository.clear()
        if (isLogoutAst) {
            // runBlocking blocks the executing thread until the suspending AST logout returns, so
            // the remaining repositories are cleared only after it finishes.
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
        tellUsWhatYouLikeRepository.reset()
    }
}
