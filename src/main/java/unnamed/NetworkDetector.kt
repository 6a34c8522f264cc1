/*
 * Tracks whether the device has a Wi-Fi or cellular network and whether that network uses Wi-Fi,
 * exposing both as LiveData. Each time the connected state changes, a NetworkChangedEvent is
 * posted on the event bus. registerCallback creates one NetworkCallback and registers it, and
 * unregisterCallback removes that same callback. Because the callback field is lateinit,
 * registerCallback must run before unregisterCallback. Transitions are detected against
 * lastPostedConnected rather than the LiveData value, because postValue delivers its value later.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import androidx.lifecycle.LiveData
import javax.inject.Inject
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.common.util.KKDebug

class NetworkDetector @Inject constructor(
    context: Context,
    private val handler: Handler,
    private val eventBus: EventBus
) {
    private val TAG = NetworkDetector::class.java.simpleName
    private lateinit var connectivityManagerCallback: NetworkCallback
    private var connectivityManager: ConnectivityManager =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    private val connectedLiveData:ObservableValue<Boolean> = ObservableValue()
    // true while the current network uses Wi-Fi
    private val defaultConnectedLiveData:ObservableValue<Boolean> = ObservableValue()
    /**
     * Mirrors the last connected value handed to postValue and is updated synchronously, so
     * callbacks arriving back to back compare against the newest state. It is volatile so that its
     * writes are visible across threads.
     */
    @Volatile
    private var lastPostedConnected = false
    val connected:LiveData<Boolean> = connectedLiveData
    val defaultConnected:LiveData<Boolean> = defaultConnectedLiveData
    /**
     * Both values start as false, so isConnected and isDefaultConnected report false until the
     * first callback arrives.
     */
    init {
        connectedLiveData.value = false
        defaultConnectedLiveData.value = false
    }

    /**
     * When connected, the runnable is posted at once on the injected handler; otherwise it still
     * runs, but only after a 200 ms delay.
     */
    fun postWhenConnected(runnable:Runnable) {
        if (connected.value == true) {
            handler.post(runnable)
        } else {
            handler.postDelayed(runnable, 200)
        }
    }

    private fun createNetworkCallback(): NetworkCallback {
        return object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                KKDebug.d(TAG, "onAvailable")
                // Only an actual transition posts. For example, if onCapabilitiesChanged already
                // set the flag to true, onAvailable posts nothing.
                if (!lastPostedConnected) {
                    lastPostedConnected = true
                    connectedLiveData.postValue(true)
                    eventBus.post(NetworkChangedEvent())
                }
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // A network counts as connected only if it uses Wi-Fi or cellular. For example,
                // moving from Wi-Fi to cellular keeps hasAnyConn true, so no event is sent, while
                // defaultConnected changes from true to false.
                val hasWiFi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                val hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val hasAnyConn = hasWiFi || hasCellular
                if (lastPostedConnected != hasAnyConn) {
                    lastPostedConnected = hasAnyConn
                    connectedLiveData.postValue(hasAnyConn)
                    eventBus.post(NetworkChangedEvent())
                }
                // This check reads the LiveData's current value, which reflects only posts that
                // have already been delivered.
                if (defaultConnectedLiveData.value != hasWiFi) {
                    defaultConnectedLiveData.postValue(hasWiFi)
                }
            }

            /**
             * Losing the network clears both values, but each one is posted only if it was set.
             */
            override fun onLost(network: Network) {
                KKDebug.d(TAG, "onLost")
                if (lastPostedConnected) {
                    lastPostedConnected = false
                    connectedLiveData.postValue(false)
                    eventBus.post(NetworkChangedEvent())
                }
                if (defaultConnectedLiveData.value == true) {
                    defaultConnectedLiveData.postValue(false)
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                KKDebug.d(TAG, "onUnavailable")
                if (lastPostedConnected) {
                    lastPostedConnected = false
                    connectedLiveData.postValue(false)
                    eventBus.post(NetworkChangedEvent())
                }
                if (defaultConnectedLiveData.value == true) {
                    defaultConnectedLiveData.postValue(false)
                }
            }


        }
    }

    fun registerCallback(){
        connectivityManagerCallback = createNetworkCallback()
        // From API 24 onward, the callback follows the system default network; older versions
        // receive every network that matches registerLegacyCallback's request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
        } else {
            registerLegacyCallback()
        }
    }

    val isConnected: Boolean
        get() = connected.value?:false
    val isDefaultConnected: Boolean
        get() = defaultConnected.value?:false
    fun unregisterCallback() {
        KKDebug.d(TAG, "onClose")
        // The platform throws IllegalArgumentException for a callback that is not registered. Here
        // it is logged and not rethrown, so a repeated unregister does not crash.
        try {
            connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
        } catch (ex: IllegalArgumentException) {
            KKDebug.e(TAG, ex.message, ex)
        }
    }

    private fun registerLegacyCallback() {
        // The request lists both cellular and Wi-Fi transports, matching the two transports
        // onCapabilitiesChanged checks.
        val builder1 = NetworkRequest.Builder()
        val builder = builder1
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(builder.build(), connectivityManagerCallback)
    }

}
