/*
 * Reroutes outgoing OkHttp requests that carry an entry-point domain key onto a host looked up
 * from EntryPointRepository. intercept reads the key and, if there is one, blocks on the
 * repository until it is ready, then swaps in the resolved scheme and host. If the lookup fails,
 * the original request is sent unchanged.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository

class EntryPointInterceptor @Inject constructor(
    val entryPointRepository: EntryPointRepository,
) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val domainUrlDomain = EntryPointHeaders.domainUrl(request)
        // A null or empty key means the request is not routed, so it is sent untouched.
        if (domainUrlDomain.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        val newUrlRequest = request.rewriteRequest(this, domainUrlDomain)
        // Null means the repository had no URL for the key or it failed to parse; the request
        // still goes out rather than failing.
        if (newUrlRequest == null) {
            Logger3.warn("Fallback to the original request because new request cannot be resolved.")
        } else {
            request = newUrlRequest
        }

        return chain.proceed(request)
    }

    companion object {
        /**
         * Replace the original url's host and scheme with the new domain url.
         */
        private fun Request.rewriteRequest(
            interceptor: EntryPointInterceptor,
            domainUrlDomain: String
        ): Request? {
            val domainUrl = blockingGetDomainUrl(interceptor, domainUrlDomain) ?: return null
            val parsed = domainUrl.toHttpUrlOrNull() ?: return null

            // Only the scheme and host change, so the path, query and headers stay the same.
            val newUrlBuilder = url.newBuilder()
            newUrlBuilder.scheme(parsed.scheme)
            newUrlBuilder.host(parsed.host)

            return newBuilder().url(newUrlBuilder.build()).build()
        }

        // Waits for the repository to be ready before resolving the domain url.
        private fun blockingGetDomainUrl(interceptor: EntryPointInterceptor, domain: String): String? {
            // This blocks the interceptor's thread until awaitReady returns, so early requests
            // wait instead of missing the lookup.
            return runBlocking {
                interceptor.entryPointRepository.run {
                    awaitReady()
                    getDomainUrl(domain)
                }
            }
        }
    }
}
