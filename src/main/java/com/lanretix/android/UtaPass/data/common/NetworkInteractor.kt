/*
 * Tracks device connectivity through a ConnectivityManager callback and publishes it two ways: as
 * LiveEvent booleans for the network and for Wi-Fi, and as StateFlows of ConnectState. Each
 * callback event compares its new reading with the current flow value. Only on a change does it
 * post to the LiveEvent and set the flow, so the flows drive change detection. init must be called
 * before onClose, because it builds the lateinit callback and registers it. delayRunIfNotConnected
 * reads the LiveEvent after a short wait and hands the result to the main thread.
 */
package com.lanretix.android.UtaPass.data.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData

import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveNougat
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.uidata.LiveEvent

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val TAG = NetworkInteractor::class.java.simpleName

class NetworkInteractor @Inject constructor(context: Context) {
    private var connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private val job: CompletableJob = Job()
    /**
     * The context holds no dispatcher, so coroutines launched here run on Dispatchers.Default.
     */
    private val coroutineScope = CoroutineScope(job)


    // observer network by LiveData
    private val _isWifiConnected: LiveEvent<Boolean> =
        LiveEvent<Boolean>().apply { value = false }
    /**
     * Both LiveEvents start false and both flows start Disconnected, so the first connected
     * reading counts as a change and is published.
     */
    private val _isNetworkConnected: LiveEvent<Boolean> =
        LiveEvent<Boolean>().apply { value = false }


    // observer network by Flow
    private val _isWifiConnectedByFlow: MutableStateFlow<ConnectState> =
        MutableStateFlow(ConnectState.Disconnected)

    private val _isNetworkConnectedByFlow: MutableStateFlow<ConnectState> =
        MutableStateFlow(ConnectState.Disconnected)


    private fun getConnectState(isConnect: Boolean): ConnectState {
        return if (isConnect) ConnectState.Connected else ConnectState.Disconnected
    }

    /**
     * Every handler reads the flow values, not the LiveEvents, to decide whether anything changed,
     * because postValue updates a LiveEvent only later on the main thread.
     */
    private fun getNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                KKDebug.i(TAG, "onAvailable")
                // Only a switch from disconnected to connected posts here. Wi-Fi is left for
                // onCapabilitiesChanged to set.
                if (!_isNetworkConnectedByFlow.value.isConnected) {
                    _isNetworkConnected.postValue(true)
                    // The flow value is set directly on the callback thread; the flows change
                    // only when the check above passes.
                    _isNetworkConnectedByFlow.value = ConnectState.Connected
                }
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                KKDebug.i(TAG, "onCapabilitiesChanged")

                // Example: Wi-Fi capabilities give wifi true and network true. Cellular-only
                // capabilities give network true and wifi false, which moves a Connected Wi-Fi
                // flow to Disconnected. A network with neither transport reads as false for both.
                val isWifiConnect = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                val isMobileConnect = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                val isNetworkConnect = isWifiConnect || isMobileConnect

                // Only update LiveEvent in case value change
                if (_isNetworkConnectedByFlow.value.isConnected != isNetworkConnect) {
                    _isNetworkConnected.postValue(isNetworkConnect)
                    _isNetworkConnectedByFlow.value = getConnectState(isNetworkConnect)
                }
                if (_isWifiConnectedByFlow.value.isConnected != isWifiConnect) {
                    _isWifiConnected.postValue(isWifiConnect)
                    _isWifiConnectedByFlow.value = getConnectState(isWifiConnect)
                }
            }

            /**
             * onLost and onUnavailable both clear the state through the same path.
             */
            override fun onLost(network: Network) {
                KKDebug.i(TAG, "onLost")
                onDisconnectedNetwork()
            }

            override fun onUnavailable() {
                KKDebug.i(TAG, "onUnavailable")
                onDisconnectedNetwork()
            }

        }
    }

    /**
     * Each pair is cleared only while it reads connected, so repeated loss events post nothing.
     */
    private fun onDisconnectedNetwork() {
        if (_isNetworkConnectedByFlow.value.isConnected) {
            _isNetworkConnected.postValue(false)
            _isNetworkConnectedByFlow.value = ConnectState.Disconnected
        }
        if (_isWifiConnectedByFlow.value.isConnected) {
            _isWifiConnected.postValue(false)
            _isWifiConnectedByFlow.value = ConnectState.Disconnected
        }
    }

    /**
     * With several transport types added, the request matches a network that has any one of them.
     */
    private fun registerNetworkAvailableRequest() {
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

        val request: NetworkRequest = builder.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    /**
     * If the LiveEvent reads false, this waits 200 ms so that a pending posted true can land
     * first. Then it invokes the action on the main thread with the value at that moment, with
     * null read as false. If the value is already true, there is no wait.
     */
    fun delayRunIfNotConnected(action: (isConnect: Boolean) -> Unit) {
        coroutineScope.launch {
            if (_isNetworkConnected.value == false) {
                delay(200)
            }

            withContext(Dispatchers.Main) {
                action.invoke(_isNetworkConnected.value ?: false)
            }
        }
    }

    fun getNetStatus(): LiveData<Boolean> = _isNetworkConnected

    fun getNetStatusByFlow(): StateFlow<ConnectState> = _isNetworkConnectedByFlow

    fun getWifiStatus(): LiveData<Boolean> = _isWifiConnected

    fun getWifiStatusByFlow(): StateFlow<ConnectState> = _isWifiConnectedByFlow

    fun init() {
        networkCallback = getNetworkCallback()

        // Above Nougat, only the system default network is followed. Older versions get a
        // request-based callback instead.
        if (isAndroidVersionAboveNougat()) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            registerNetworkAvailableRequest()
        }
    }

    /**
     * A null LiveEvent value counts as not connected.
     */
    fun isNetworkConnected(): Boolean {
        return getNetStatus().value ?: false
    }

    fun isNetworkConnectedByFlow(): Boolean {
        return getNetStatusByFlow().value is ConnectState.Connected
    }

    fun isWifiConnected(): Boolean {
        return getWifiStatus().value ?: false
    }

    fun isWifiConnectedByFlow(): Boolean {
        return getWifiStatusByFlow().value is ConnectState.Connected
    }

    /**
     * ConnectivityManager throws IllegalArgumentException for a callback that is not registered,
     * for example on a second onClose. Here it is logged instead of thrown.
     */
    fun onClose() {
        KKDebug.i(TAG, "onClose")
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            KKDebug.e(TAG, e.message, e)
        }
    }

    /**
     * There are two singleton states. isConnected and isDisconnected are type checks, so each
     * state reads true for exactly one of them.
     */
    sealed class ConnectState {
        val isConnected: Boolean
            get() {
                return this is Connected
            }

        val isDisconnected: Boolean
            get() {
                return this is Disconnected
            }

        object Connected : ConnectState()
        object Disconnected : ConnectState()
    }
}
