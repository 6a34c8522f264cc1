/*
 * Tracks login state in a StateFlow backed by a login data store. The flow starts as Loading, and
 * ensureAuthState resolves it on demand from the stored session and cached token. signIn moves it
 * to LoggedIn or Error, and logout moves it to LoggedOut. Session checks are suspend calls,
 * bridged with runBlocking where a synchronous answer is needed.
 */
package unnamed

import android.app.Activity
import com.lanretix.android.UtaPass.data.repository.login.lola.LolaDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository

class AuLoginRepositoryImpl(private val dataStore: LolaDataStore) : AuLoginRepository {

    private val state = MutableStateFlow<AuthState>(AuthState.Loading)

    fun ensureAuthState(): StateFlow<AuthState> {
        if (state.value is AuthState.Loading) {
            // This blocks the calling thread. With no session or no cached token, the state stays
            // Loading, so the next call checks again.
            if (runBlocking { checkSession() }) {
                dataStore.getCachedToken()?.let { token ->
                    state.value = AuthState.LoggedIn(
                        LoginUser(
                            providerSub = token.idToken,
                            accessToken = token.auOneToken,
                        ),
                    )
                }
            }
        }
        return state.asStateFlow()
    }

    override fun observeSession(): StateFlow<AuthState> = ensureAuthState()

    override val isLoggedIn: Boolean
        get() = runBlocking {
            checkSession()
        }

    override suspend fun checkSession(): Boolean = dataStore.isLogin()

    override suspend fun signIn(activity: Activity): Result<LoginUser> {
        return runCatching {
            dataStore.requestAuthentication2(activity).getOrThrow()
            val token = dataStore.getToken().getOrThrow()
            LoginUser(
                providerSub = token.idToken,
                accessToken = token.auOneToken,
            )
        }.also {
            // Exactly one branch runs. A failure in either the authentication request or the token
            // fetch sets Error.
            if (it.isSuccess) {
                state.value = AuthState.LoggedIn(it.getOrThrow())
            }
            if (it.exceptionOrNull() != null) {
                state.value = AuthState.Error
            }
        }
    }

    override suspend fun logout() {
        dataStore.deleteData()
        state.value = AuthState.LoggedOut
    }
}
