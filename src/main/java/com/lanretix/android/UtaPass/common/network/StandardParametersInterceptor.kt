/*
 * Adds a fixed set of version, device and login query parameters to requests that opt in through
 * shouldAddStandardParameters. Values are read again from the managers and the repository on every
 * request. A parameter that is already in the URL keeps its existing value.
 */
package com.lanretix.android.UtaPass.common.network

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.zalleto.karuta.common.network.api.extensions.cipherType
import com.zalleto.karuta.common.network.api.extensions.shouldAddStandardParameters
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class StandardParametersInterceptor(
    private val appManager: AppManager,
    private val deviceManager: DeviceManager,
    private val loginRepository: LoginRepository,
) : HttpClientInterceptor {

    private fun getCommonParams(request: Request): Map<String, String> {
        val commonParams = mutableMapOf<String, String>()
        commonParams["ver"] = appManager.version
        commonParams["os"] = deviceManager.os
        commonParams["osver"] = deviceManager.osVer
        commonParams["dist"] = loginRepository.dist
        commonParams["dist2"] = loginRepository.dist2
        commonParams["lang"] = deviceManager.uiLang
        // lang and ui_lang both carry deviceManager.uiLang.
        commonParams["ui_lang"] = deviceManager.uiLang
        commonParams["enc"] = "u"

        // Cipher types 0 and 1 are the KC1 variants
        when (request.cipherType()) {
            // Only cipher types 0 and 1 add oenc=kc1; every other type leaves it out.
            0, 1 -> {
                commonParams["oenc"] = "kc1"
            }
            else -> {
                // do nothing
            }
        }
        return commonParams
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newHttpUrl = request.url.newBuilder()

        // A request that does not opt in is sent unchanged, and the unused URL builder is thrown
        // away.
        if (!request.shouldAddStandardParameters()) {
            return chain.proceed(request)
        }

        val commonParams = getCommonParams(request)
        for ((key, value) in commonParams) {
            // The check reads the original URL, not the builder, so keys are never doubled. For
            // example, a URL that already has ver=1 keeps ver=1, and the other keys are appended
            // after it.
            request.url.queryParameter(key) ?: newHttpUrl.addQueryParameter(key, value)
        }

        val newRequest = request.newBuilder()
            .url(newHttpUrl.build())
            .build()
        return chain.proceed(newRequest)
    }
}
