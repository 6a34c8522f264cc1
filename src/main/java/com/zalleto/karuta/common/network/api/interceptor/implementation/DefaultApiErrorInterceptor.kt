/*
 * Retries an unsuccessful HTTP call with growing delays and turns any final failure into an
 * ApiException. A successful response returns at once. After the last unsuccessful attempt, its
 * status code and body become a typed error through checkHttpStatusError. Exceptions thrown by the
 * chain are wrapped as well, while an ApiException passes through unchanged.
 */
package com.zalleto.karuta.common.network.api.interceptor.implementation

import android.os.SystemClock
import com.zalleto.karuta.common.network.api.error.ApiErrorType
import com.zalleto.karuta.common.network.api.error.ApiException
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.pow

class DefaultApiErrorInterceptor : HttpClientInterceptor {

    companion object {
        private const val MAX_RETRY_TIMES = 3
        private const val DEFAULT_RETRY_COUNT = -1
        private const val DEFAULT_RETRY_TIME = 250L
    }

    /**
     * Maps the final status code to an error type. The body text becomes the message for 403, 400
     * and a non-empty 404, while 406, 408 and all other codes get fixed messages.
     */
    private fun checkHttpStatusError(statusCode: Int, msg: String) = when (statusCode) {
        HttpURLConnection.HTTP_FORBIDDEN -> ApiException(ApiErrorType.FORBIDDEN_ERROR, msg)
        HttpURLConnection.HTTP_NOT_ACCEPTABLE -> ApiException(ApiErrorType.NOT_ACCEPTABLE_ERROR, "406 Not acceptable error.")
        HttpURLConnection.HTTP_CLIENT_TIMEOUT -> ApiException(ApiErrorType.NETWORK_NOT_AVAILABLE, "408 timeout.")
        HttpURLConnection.HTTP_NOT_FOUND -> ApiException(ApiErrorType.NOT_FOUND_ERROR, if (msg.isNotEmpty()) msg else "404 Not found.")
        HttpURLConnection.HTTP_BAD_REQUEST -> ApiException(ApiErrorType.BAD_REQUEST, msg)
        else -> ApiException(ApiErrorType.UNKNOWN_SERVER_ERROR, "Status: $statusCode")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var serviceException: Exception
        val request = chain.request()
        var retryCount = DEFAULT_RETRY_COUNT

        return try {
            var response: Response
            do {
                // retryCount runs from 0 to 3, which gives four attempts. Sleeps of 250, 500 and
                // 1000 ms come before the second, third and fourth attempts, and SystemClock.sleep
                // blocks the calling thread while waiting.
                if (retryCount > DEFAULT_RETRY_COUNT) {
                    //Retry request with exponential backoff
                    SystemClock.sleep(DEFAULT_RETRY_TIME * 2.0.pow(retryCount).toLong())
                }
                retryCount++
                response = chain.proceed(request)
                if (response.isSuccessful) return response
                // Earlier unsuccessful responses are closed before the next attempt. The last one
                // stays open because its code and body are read below.
                if (retryCount < MAX_RETRY_TIMES) response.close()
            } while (retryCount < MAX_RETRY_TIMES)
            throw checkHttpStatusError(
                statusCode = response.code,
                msg = response.body?.string().orEmpty()
            )
        } catch (e: Exception) {
            // An exception from proceed leaves the loop at once, with no further attempts.
            // ApiException is rethrown as it is, so the error built above is not wrapped twice.
            when (e) {
                is ApiException -> throw e
                is UnknownHostException, is SocketTimeoutException -> {
                    serviceException = ApiException(
                        ApiErrorType.NETWORK_NOT_AVAILABLE,
                        e.stackTraceToString()
                    )
                }
                else -> {
                    serviceException =
                        ApiException(ApiErrorType.UNKNOWN_SERVER_ERROR, e.stackTraceToString())
                }
            }
            serviceException.let { apiException -> throw apiException }
        }
    }
}
