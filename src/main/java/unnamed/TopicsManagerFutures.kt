/*
 * Exposes the suspending topics lookup of TopicsManager2 to Java callers as a Guava
 * ListenableFuture. create returns null when no TopicsManager2 can be made for the context, and
 * otherwise wraps it in CommonApiJavaImpl.
 */
package unnamed

import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.concurrent.futures.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

abstract class TopicsManagerFutures {
    class CommonApiJavaImpl constructor(private val mTopicsManager: TopicsManager2) : TopicsManagerFutures() {
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        override fun getTopicsAsync(request: TopicsRequestData): ListenableFuture<TopicsResponse> {
            // Each call starts a new scope on the main dispatcher that no lifecycle cancels, and
            // the future completes with the topics result or the thrown exception.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    abstract fun getTopicsAsync(request: TopicsRequestData): ListenableFuture<TopicsResponse>

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsManagerFutures? {
            val topicsManager: TopicsManager2? = TopicsManager2.create(context)
            return topicsManager?.let { CommonApiJavaImpl(it) }
        }
    }
}
