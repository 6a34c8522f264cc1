package unnamed

import android.content.Context
import androidx.annotation.DoNotInline
import kotlinx.coroutines.Dispatchers

/**
 * A helper for interacting with the [AppSetIdProvider] without using the
 * coroutines API.
 */
abstract class AppSetIdManagerFutures {

    /**
     * Returns a [ListenableFuture3] with the [AppSetIdInfo] of the app.
     */
    abstract fun getAppSetIdAsync(): ListenableFuture3<AppSetIdInfo>

    /**
     * A helper for interacting with the [AppSetIdProvider] without using the
     * coroutines API.
     *
     * @constructor Creates a [Api33Ext4JavaImpl] wrapper around
     * the given [AppSetIdProvider].
     */
    internal class Api33Ext4JavaImpl(private val mAppSetIdManager: AppSetIdProvider) :
        AppSetIdManagerFutures() {

        @DoNotInline
        override fun getAppSetIdAsync(): ListenableFuture3<AppSetIdInfo> {
            // The suspending getAppSetId call runs in a coroutine on Dispatchers2.Default and is
            // handed back as a ListenableFuture3, so callers need no coroutine scope.
            return scopeOf(Dispatchers.Default).async {
                mAppSetIdManager.getAppSetId()
            }.toListenableFuture()
        }
    }

    companion object {

        /**
         * Convert a [Context] to an [AppSetIdManagerFutures].
         *
         * @param context context to be converted to the
         * [AppSetIdManagerFutures]
         * @return [AppSetIdManagerFutures] instance, or null if no
         * [AppSetIdProvider] could be obtained
         */
        @JvmStatic
        fun from(context: Context): AppSetIdManagerFutures? {
            // obtain can return null, and then from returns null instead of throwing, so callers
            // must check the result.
            val appSetIdManager = AppSetIdProvider.obtain(context)
            return if (appSetIdManager != null) {
                Api33Ext4JavaImpl(appSetIdManager)
            } else null
        }
    }
}
