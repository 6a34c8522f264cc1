/*
 * Turns a Retrofit call into a cold Flow that emits the decoded response body once per collection.
 * Each collection clones the call, enqueues it, and suspends until the callback resumes with the
 * body or an error. Cancelling the collector cancels that cloned call, and the upstream work runs
 * on Dispatchers.IO.
 */
package com.zalleto.karuta.common.network.api.adapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BodyCallAdapter<T>(
    private val responseType: Type
) : CallAdapter<T, Flow<T>> {
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Flow<T> {
        return flow {
            // Cloning lets the same flow be collected more than once, because a Retrofit Call can
            // be executed only once.
            val newCall = call.clone()
            val callbackBody = suspendCancellableCoroutine<T> { continuation ->
                newCall.enqueue(
                    object : Callback<T> {
                        override fun onFailure(call: Call<T>, t: Throwable) {
                            continuation.resumeWithException(t)
                        }

                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            try {
                                // Retrofit gives a null body for an unsuccessful response, which
                                // makes the !! throw. The catch then delivers that as the flow's
                                // error.
                                continuation.resume(response.body()!!)
                            } catch (ex: Exception) {
                                continuation.resumeWithException(ex)
                            }
                        }
                    }
                )
                continuation.invokeOnCancellation {
                    newCall.cancel()
                }
            }
            emit(callbackBody)
        }.flowOn(Dispatchers.IO)
    }
}
