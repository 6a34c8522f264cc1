package unnamed

import android.content.Context
import com.lanretix.android.UtaPass.schedule.MeteringWorker
import com.lanretix.android.UtaPass.schedule.PodcastMeteringWorker
import com.lanretix.android.UtaPass.schedule.ReLoginWorker
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoginInteractor @Hc1 constructor(
	eventBus: EventBus,
	executor: EventReporter,
	private val context: Context,
	private val loginUseCaseProvider: ZQ2<LoginUseCase2>,
	private val logoutUseCaseProvider: ZQ2<LogoutUseCase>,
	private val loginRepository: LoginRepository,
	private val getUserProfileUseCaseProvider: ZQ2<UserProfileUseCase>,
	private val lastLoginLocalDataStoreProvider: ZQ2<ItemHolder>,
	private val resetReDownloadMyUtaInfoUseCase: ZQ2<ReDownloadedMyUtaInfoWorker>,
	private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
	private val userProfileRepository: UserProfileRepository,
	private val debugLogInterceptionUseCaseProvider: ZQ2<DebugLogInterceptionUseCase>
) : BaseInteractor(eventBus, executor) {
	companion object {
		const val TAG = "LoginInteractor"
	}

	private val lock = Any()

	private val job: CompletableJob = Job()
	private val scope = CoroutineScope(job + Dispatchers.Default)

	override fun onStart() {
		super.onStart()
		// Shares the lock with ReLoginEvent so cancelling and scheduling workers never interleave.
		synchronized(lock) {
			cancelWorkers()
		}
	}

	override fun initialize() {
		super.initialize()
		scope.launch(Dispatchers.Default) {
			AppLogger.log(TAG, "lastLoginInfo: ${loginRepository.getLastLoginInfo()}")
		}
	}

	private fun cancelWorkers() {
		ReLoginWorker.cancel(context.applicationContext)
		MeteringWorker.cancel(context.applicationContext)
		PodcastMeteringWorker.cancel(context.applicationContext)
		DebugLogUploadScheduler.cancel(context.applicationContext)
	}

	private fun resetReDownloadIfNeeded() {
		// Without last login info there is no tier to check, so nothing is reset.
		val lastLoginInfo = lastLoginLocalDataStoreProvider.get().get() ?: return
		// Low-tier rules apply unless the stored tier is HIGH_TIER or high tier is forced by debug
		// tools.
		val bool: Boolean = if (lastLoginInfo.getTier() != PaidTier.HIGH_TIER.value && !debugToolsLocalDataStore.isForceHighTier()) {
			loginRepository.isLowTierReDownloadReset()
		} else {
			// For high tier, either debug flag also counts as already reset, which skips the
			// reset.
			loginRepository.isHighTierReDownloadReset() || debugToolsLocalDataStore.isDebugOptionEnabled() || debugToolsLocalDataStore.isDebugOverrideEnabled()
		}
		// The reset use case runs only when the matching reset flag is false.
		if (bool) return
		UseCaseExecutor.execute(resetReDownloadMyUtaInfoUseCase.get(), TAG)
	}

	private fun fetchUserProfile(refreshToken: Boolean = false) {
		val useCase = getUserProfileUseCaseProvider.get()
		useCase.setOnSuccess {
			resetReDownloadIfNeeded()
			if (refreshToken) {
				uploadDebugLog(loginRepository.getMsno())
			}
		}
		UseCaseExecutor.execute(useCase, TAG)
	}

	fun onEvent(e: ManualLoginEvent) {
		when (e.getAction()) {
			"LOGIN" -> login(false)
			"FORCE_LOGIN" -> forceLogin()
			"AST_MANUAL_LOGIN" -> manualLogin(e.getPassword())
		}
	}

	fun onEventMainThread(responseStatus: ResponseStatus) {
		// Code -21 triggers a login marked as coming from an API error.
		if (responseStatus.getCode() == -21) {
			login(true)
		}
	}

	fun forceLogin() {
		val useCase = logoutUseCaseProvider.get()
		useCase.setReLoginAst(true)
		UseCaseExecutor.execute(useCase, TAG)
	}

	private fun login(isFromApiError: Boolean) {
		val useCase = loginUseCaseProvider.get()
		useCase.setFromApiError(isFromApiError)
		UseCaseExecutor.execute(useCase, TAG)
	}

	private fun uploadDebugLog(token: String?) {
		scope.launch {
			if (token == null) {
				// With no token, the profile is fetched again and each successful fetch retries
				// with loginRepository.getMsno(), so this repeats while that value stays null.
				fetchUserProfile(true)
				return@launch
			}
			val state = debugLogInterceptionUseCaseProvider.get().startInterception(token)
			// Waits for the first interception state before scheduling the upload, so the
			// scheduler starts only after interception has begun.
			state.first()
			DebugLogUploadScheduler.schedule(
				context.applicationContext,
				token,
				MusicBackend.NewBackendSmartPassMusic.value
			)
		}
	}

	private fun manualLogin(password: String?) {
		val useCase = loginUseCaseProvider.get()
		// Manual login is also marked as from an API error.
		useCase.setFromApiError(true)
		useCase.setManualLogin(true)
		useCase.setPassword(password)
		UseCaseExecutor.execute(useCase, TAG)
	}

	fun onEventMainThread(e: EmptyHolder?) {
		fetchUserProfile()
	}

	fun onEvent(e: LoginEvent) {
		val useCase = loginUseCaseProvider.get()
		useCase.setParams(LoginUseCase2.LoginParams(e.getInfo()))
		UseCaseExecutor.execute(useCase, TAG)
	}

	fun onEvent(e: LogoutEvent) {
		val useCase = logoutUseCaseProvider.get()
		UseCaseExecutor.execute(useCase, TAG)
	}

	fun onEvent(e: ReLoginEvent) {
		fetchUserProfile()
		synchronized(lock) {
			ReLoginWorker.schedule(context.applicationContext)
			MeteringWorker.schedule(context.applicationContext)
			PodcastMeteringWorker.schedule(context.applicationContext)
			uploadDebugLog(e.getUserInfo().getMsno())
		}
	}
}
