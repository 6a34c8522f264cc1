/*
 * Turns bus events into login, logout and profile work: each handler takes a fresh use case from
 * its provider, sets flags on it and hands it to UseCaseExecutor. A successful profile fetch may
 * run the re-download reset and, when a token refresh is asked for, a debug log upload. A re-login
 * schedules background workers under a lock, and destroy cancels them together with the coroutine
 * job under the same lock, so those two blocks never overlap. Coroutine work runs in one scope on
 * Dispatchers.Default whose job ends in destroy.
 */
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
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.event.LoginEvent
import com.zalleto.karuta.data.debuglog.useCase.DebugLogInterceptionUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.interactor.Interactor
import com.lanretix.android.UtaPass.common.util.KKDebug

class LoginInteractor @Inject constructor(
	eventBus: EventBus,
	executor: EventReporter,
	private val context: Context,
	private val loginUseCaseProvider: Provider<LoginUseCase>,
	private val logoutUseCaseProvider: Provider<LogoutUseCase>,
	private val loginRepository: LoginRepository,
	private val getUserProfileUseCaseProvider: Provider<UserProfileUseCase>,
	private val lastLoginLocalDataStoreProvider: Provider<ItemHolder>,
	private val resetReDownloadMyUtaInfoUseCase: Provider<ReDownloadedMyUtaInfoWorker>,
	private val debugToolsLocalDataStore: DebugToolsLocalDataStore,
	private val userProfileRepository: UserProfileRepository,
	private val debugLogInterceptionUseCaseProvider: Provider<DebugLogInterceptionUseCase>
) : Interactor(eventBus, executor) {
	companion object {
		const val TAG = "LoginInteractor"
	}

	/**
	 * Shared by onEvent(ReLoginEvent) and destroy, so that scheduling and cancelling of the
	 * workers do not overlap.
	 */
	private val lock = Any()

	/**
	 * Parent of every coroutine started in scope, including the logging in init and the work in
	 * uploadDebugLog.
	 */
	private val job: CompletableJob = Job()
	private val scope = CoroutineScope(job + Dispatchers.Default)

	override fun destroy() {
		super.destroy()
		synchronized(lock) {
			// Once the job is cancelled, any later scope.launch is cancelled before its body runs,
			// so later uploadDebugLog calls do nothing.
			job.cancel()
			cancelWorkers()
		}
	}

	override fun init() {
		super.init()
		scope.launch(Dispatchers.Default) {
			KKDebug.d(TAG, "lastLoginInfo: ${loginRepository.getLastLoginInfo()}")
		}
	}

	private fun cancelWorkers() {
		ReLoginWorker.cancel(context.applicationContext)
		MeteringWorker.cancel(context.applicationContext)
		PodcastMeteringWorker.cancel(context.applicationContext)
		DebugLogUploadScheduler.cancel(context.applicationContext)
	}

	/**
	 * Runs the reset use case only when the flag for the user's tier is still unset, and returns
	 * early when no last login is stored. The high-tier branch applies when the stored tier equals
	 * HIGH_TIER or the debug store forces high tier, and there an enabled debug option or override
	 * also counts as already reset. Example: the tier is not HIGH_TIER, high tier is not forced
	 * and the low-tier flag is false, so the reset runs.
	 */
	private fun resetReDownloadIfNeeded() {
		val lastLoginInfo = lastLoginLocalDataStoreProvider.get().get() ?: return
		val bool: Boolean = if (lastLoginInfo.getTier() != PackageType.HIGH_TIER.value && !debugToolsLocalDataStore.isForceHighTier()) {
			loginRepository.isLowTierReDownloadReset()
		} else {
			loginRepository.isHighTierReDownloadReset() || debugToolsLocalDataStore.isDebugOptionEnabled() || debugToolsLocalDataStore.isDebugOverrideEnabled()
		}
		if (bool) return
		UseCaseExecutor.execute(resetReDownloadMyUtaInfoUseCase.get(), TAG)
	}

	/**
	 * Each call takes a new use case. With refreshToken true, a successful fetch also retries the
	 * debug log upload, but only when getMsno is not null.
	 */
	private fun fetchUserProfile(refreshToken: Boolean = false) {
		val useCase = getUserProfileUseCaseProvider.get()
		useCase.setOnSuccess {
			resetReDownloadIfNeeded()
			if (refreshToken) {
				loginRepository.getMsno()?.let { uploadDebugLog(it) }
			}
		}
		UseCaseExecutor.execute(useCase, TAG)
	}

	fun onEvent(e: LoginEvent) {
		when (e.getAction()) {
			"LOGIN" -> login(false)
			"FORCE_LOGIN" -> forceLogin()
			"AST_MANUAL_LOGIN" -> manualLogin(e.getPassword())
		}
	}

	fun onEventMainThread(responseStatus: ResponseStatus) {
		// Only code -21 triggers a login, and that login is marked as coming from an API error.
		if (responseStatus.getCode() == -21) {
			login(true)
		}
	}

	/**
	 * Asks for a re-login by running logout with the re-login flag set, instead of calling the
	 * login use case.
	 */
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
				// With no token, the profile is fetched again and a successful fetch retries
				// with loginRepository.getMsno() only when that value is not null.
				fetchUserProfile(true)
				return@launch
			}
			val state = debugLogInterceptionUseCaseProvider.get().startInterception(token)
			// Suspends until the interception state emits its first value, so the upload is
			// scheduled only after that value arrives.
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
		// A manual login is also marked as coming from an API error, and it carries the password
		// from the event.
		useCase.setFromApiError(true)
		useCase.setManualLogin(true)
		useCase.setPassword(password)
		UseCaseExecutor.execute(useCase, TAG)
	}

	/**
	 * Every EmptyHolder event, including a null one, refreshes the profile without the
	 * token-refresh flag.
	 */
	fun onEventMainThread(e: EmptyHolder?) {
		fetchUserProfile()
	}

	fun onEvent(e: LoginEvent) {
		val useCase = loginUseCaseProvider.get()
		// The event's info becomes the login parameters.
		useCase.setParams(LoginUseCase.LoginParams(e.getInfo()))
		UseCaseExecutor.execute(useCase, TAG)
	}

	fun onEvent(e: LogoutEvent) {
		val useCase = logoutUseCaseProvider.get()
		UseCaseExecutor.execute(useCase, TAG)
	}

	fun onEvent(e: ReLoginEvent) {
		// The refresh flag stays unset here, so a successful fetch does not upload. The upload
		// below uses the event's msno, and a null msno falls back to fetchUserProfile(true).
		fetchUserProfile()
		synchronized(lock) {
			ReLoginWorker.schedule(context.applicationContext)
			MeteringWorker.schedule(context.applicationContext)
			PodcastMeteringWorker.schedule(context.applicationContext)
			uploadDebugLog(e.getUserInfo().getMsno())
		}
	}
}
