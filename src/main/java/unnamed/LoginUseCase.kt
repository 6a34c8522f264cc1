/*
 * Adapts a login API client to the server data store: each call hits the client once and maps its
 * response, and cancel() aborts the client's pending request.
 */
package unnamed

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore

class LoginUseCase(
    private val loginAPIClient: LoginApiClient,
    private val loginMapper: ProfileMapper
) : AbstractServerDataStore<LoginUserInfo>() {

    override fun cancel() {
        loginAPIClient.cancelRequest()
    }

    @Throws(APIException::class)
    override fun getting(vararg params: Any?): LoginUserInfo? {
        // Expects params as email then password Strings; a missing or non-String item throws.
        val email: String = params[0] as String
        val password: String = params[1] as String
        val response = loginAPIClient.login(email, password)
        return loginMapper.toDomainSong(response)
    }

    fun fetchLoginState(): ServerUserInfo? {
        val response = loginAPIClient.fetchLoginData()
        return loginMapper.toDomainAlbum(response)
    }
}
