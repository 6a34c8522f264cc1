/*
 * Turns a Retrofit call into a cold Flow that emits only the response body. Each collection
 * enqueues a fresh clone of the call, suspends until its callback fires, then emits the body once.
 * flowOn moves this work onto the IO dispatcher, and cancelling the collector cancels the cloned
 * request.
 */
package com.lanretix.android.UtaPass.data.api.adapter

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class BodyCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<T>> {
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Flow<T> {
        return flow {
            val body = suspendCancellableCoroutine { continuation ->
                // Enqueue a clone so the original call can be adapted again
                val cloned = call.clone()
                cloned.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        try {
                            // Retrofit leaves the body null for unsuccessful responses, so !!
                            // throws and the catch turns those responses into a failed flow too.
                            continuation.resume(response.body()!!)
                        } catch (e: Exception) {
                            // a missing body fails the flow
                            continuation.resumeWithException(e)
                        }
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }
                })
                // Without this hook, a cancelled collector would leave the network request
                // running.
                continuation.invokeOnCancellation {
                    cloned.cancel()
                }
            }
            emit(body)
        }.flowOn(Dispatchers.IO)
    }

}
