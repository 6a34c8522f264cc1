/*
 * Rewrites the scheme and host of requests tagged with a domain URL type to the entry point that
 * the repository holds for that type, keeping the path and query of the original URL. The lookup
 * blocks the OkHttp thread and may fetch the environment first. If no domain can be resolved, the
 * original request is sent and a warning is logged.
 */
package com.lanretix.android.UtaPass.common.network

import androidx.annotation.WorkerThread
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor
import com.zalleto.karuta.common.network.extensions.getDomainUrlType
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject

class EntryPointInterceptor @Inject constructor(
    private val entryPointRepository: EntryPointRepository,
) : HttpClientInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A null or empty type skips the rewrite, and no warning is logged.
        request.getDomainUrlType()?.takeIf { it.isNotEmpty() }?.let { type ->
            resolveEntryPoint(request, type)?.let {
                request = it
            } ?: kotlin.run {
                KKDebug.w("Fallback to the original request because new request cannot be resolved.")
            }
        }
        return chain.proceed(request)
    }

    private fun resolveEntryPoint(request: Request, type: String): Request? {
        // toHttpUrl throws IllegalArgumentException for a malformed domain string, and it is not
        // caught here.
        return syncGetDomainUrl(type)?.let { it.toHttpUrl() }?.let { entryPoint ->
            val urlBuilder = request.url.newBuilder()
            urlBuilder.scheme(entryPoint.scheme)
            urlBuilder.host(entryPoint.host)
            request.newBuilder().url(urlBuilder.build()).build()
        }
    }

    @WorkerThread
    private fun syncGetDomainUrl(type: String): String? {
        // runBlocking holds the calling thread until both calls finish. The environment fetch runs
        // first, so the domain is read after any fetch.
        return runBlocking {
            entryPointRepository.fetchEnvironmentIfNeed()
            entryPointRepository.getDomainUrl(type)
        }
    }
}
