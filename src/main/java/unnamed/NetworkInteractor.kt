/*
 * Tracks whether the device has a usable network, and separately whether it is on Wi-Fi, by
 * registering a ConnectivityManager callback and copying each change into both a StateFlow and a
 * LiveData. The callback writes the flows synchronously on its own thread, while the LiveData
 * values go through postValue and arrive later on the main thread. register must run before
 * unregister, since unregister reads the lateinit callback field. delayRunIfNotConnected reads the
 * LiveData copy, not the flow.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt
import com.lanretix.android.UtaPass.common.util.KKDebug

private val TAG: String = NetworkInteractor::class.java.simpleName

class NetworkInteractor @Inject constructor(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private val scopeJob = Job()
    private val scope = CoroutineScope(scopeJob)
    private val connected: MutableLiveData<Boolean> = MutableLiveData(false)
    private val wifiConnected: MutableLiveData<Boolean> = MutableLiveData(false)

    private val wifiState = MutableStateFlow<NetworkState>(NetworkState.Disconnected)
    private val connectionState = MutableStateFlow<NetworkState>(NetworkState.Disconnected)

    val connectedLiveData: LiveData<Boolean>
        get() = connected
    val connectionStateFlow: StateFlow<NetworkState>
        get() = connectionState
    val wifiConnectedLiveData: LiveData<Boolean>
        get() = wifiConnected
    val wifiStateFlow: StateFlow<NetworkState>
        get() = wifiState

    /**
     * A null LiveData value is not equal to false, so it skips the delay and passes false. A false
     * value waits 200 ms first, so a value posted in that time is what the action receives.
     */
    fun delayRunIfNotConnected(action: ((Boolean) -> Unit)) {
        scope.launch {
            if (connected.value == false) {
                delay(200)
            }
            withContext(Dispatchers.Default) {
                action(connected.value ?: false)
            }

        }

    }
    /**
     * Turns the Boolean change checks into the matching NetworkState object.
     */
    private fun Boolean.toState():NetworkState {
        return if (this) {
            NetworkState.Connected
        } else {
            NetworkState.Disconnected
        }
    }
    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                KKDebug.d(TAG, "onAvailable")
                // Only raises the connected state and leaves Wi-Fi alone, which is set only from
                // capability changes. The guard keeps a second onAvailable from posting the
                // LiveData again.
                if (!connectionState.value.isConnected()) {
                    connected.postValue(true)
                    connectionState.value = NetworkState.Connected
                }
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                KKDebug.d(TAG, "onCapabilitiesChanged")
                val hasWifi = networkCapabilities.hasTransport(TRANSPORT_WIFI)
                // Only Wi-Fi or cellular counts as connected. For example, capabilities with
                // Ethernet alone give newValue false and mark the device disconnected, even after
                // onAvailable set it connected.
                val newValue = hasWifi || networkCapabilities.hasTransport(TRANSPORT_CELLULAR)

                // The flow is set at once and decides; the LiveData follows with postValue, so it
                // can briefly lag.
                if (connectionState.value.isConnected() != newValue) {
                    connected.postValue(newValue)
                    connectionState.value = newValue.toState()
                }
                // Checked apart from the overall state, so moving from Wi-Fi to cellular keeps
                // connectionState Connected but turns wifiState to Disconnected.
                if (wifiState.value.isConnected() != hasWifi) {
                    wifiConnected.postValue(hasWifi)
                    wifiState.value = hasWifi.toState()
                }
            }

            override fun onLost(network: Network) {
                KKDebug.d(TAG, "onLost")
                // Losing the network clears both states, whatever its transports were.
                onDisconnectedNetwork()
            }

            override fun onUnavailable() {
                KKDebug.d(TAG, "onUnavailable")
                onDisconnectedNetwork()
            }
        }

    }

    fun register() {
        networkCallback = createNetworkCallback()
        // Newer versions follow the system default network; older ones fall back to a request for
        // Wi-Fi or cellular networks. A fresh callback object is made on each call.
        if (BuildVersionKt.isAndroidVersionAboveNougat()) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            registerTransportRequest()
        }
    }

    /**
     * The LiveData-based checks can briefly disagree with the State-based ones after a change,
     * because postValue delivers later.
     */
    fun isConnected(): Boolean = connected.value ?: false
    fun isConnectedState(): Boolean = connectionState.value is NetworkState.Connected
    fun isWifiConnected(): Boolean = wifiConnected.value ?: false
    fun isWifiConnectedState(): Boolean = wifiState.value is NetworkState.Connected
    fun unregister() {
        KKDebug.d(TAG, "onClose")
        try {
            // ConnectivityManager throws IllegalArgumentException for a callback that is not
            // registered, such as on a second unregister. That case is only logged.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            KKDebug.e(TAG, e.message, e)
        }
    }
     /**
      * Has two singleton states, so the is checks and value comparisons act on identity.
      */
     sealed class NetworkState{
         object Connected:NetworkState()
         object  Disconnected:NetworkState()
         fun isConnected() = this is Connected
         fun isDisconnected() = this is Disconnected

    }

    /**
     * Each state is cleared only when it is currently connected, so repeated loss events post
     * nothing more.
     */
    private fun onDisconnectedNetwork() {
        if (connectionState.value.isConnected()) {
            connected.postValue(false)
            connectionState.value = NetworkState.Disconnected
        }
        if (wifiState.value.isConnected()) {
            wifiConnected.postValue(false)
            wifiState.value = NetworkState.Disconnected
        }

    }

    private fun registerTransportRequest() {
        // A request with several transport types matches a network that has any one of them.
        val builder = NetworkRequest.Builder()
            .addTransportType(TRANSPORT_CELLULAR)
            .addTransportType(TRANSPORT_WIFI)
        val networkRequest = builder.build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }


}
