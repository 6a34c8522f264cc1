/*
 * Adapts a Retrofit Call into a Flow that emits one Response and then completes. Collecting
 * enqueues the call and suspends until Retrofit's callback resumes the coroutine. HTTP error
 * statuses arrive as ordinary Responses, while transport failures surface as exceptions to the
 * collector.
 */
package unnamed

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

@Suppress("PrivatePropertyName")
/**
 * 处理返回为Response类型的情况
 */
internal class ResponseCallAdapter<T>(private val responseType: Type) : CallAdapter<T, Flow<Response<T>>> {

    /**
     * flowOn(Dispatchers.IO) runs the enqueue and the emit upstream on the IO dispatcher, so the
     * collector's own context is not used for them.
     */
    override fun adapt(call: Call<T>): Flow<Response<T>> {
        return flow {
            // Bridges Retrofit's callback into a cancellable suspension; cancelling the flow cancels the call
            val response = suspendCancellableCoroutine<Response<T>> {continuation->
                call.enqueue(object :Callback<T>{
                    override fun onFailure(call: Call<T>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }

                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        continuation.resume(response)
                    }
                })
                // Registered after enqueue, so cancelling the collector also cancels the HTTP
                // call.
                continuation.invokeOnCancellation {
                    call.cancel()
                }
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the type given at construction, which Retrofit uses to convert the response body.
     */
    override fun responseType(): Type = responseType


}
