/*
 * OkHttp interceptor that rebuilds each request. When the request is marked as needing Karuta
 * authorization, it adds a bearer header carrying the sid held by LoginRepository.
 */
package com.lanretix.android.UtaPass.data.api.interceptor

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.zalleto.karuta.common.network.api.extensions.needKarutaAuthorizationHeader
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class KarutaAuthorizationInterceptor(private val loginRepository: LoginRepository) :
    HttpClientInterceptor {

    /**
     * Reads the sid on each call, so every request carries whatever LoginRepository holds at that
     * moment.
     */
    private fun getToken(): String {
        return loginRepository.sid
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()
        val builder = request.newBuilder()
            .url(urlBuilder.build())
        return chain.proceed(
            if (request.needKarutaAuthorizationHeader()) {
                builder.addHeader("Authorization", "Bearer sid ${getToken()}")
            } else {
                builder
            }.build()
        )
    }
}
