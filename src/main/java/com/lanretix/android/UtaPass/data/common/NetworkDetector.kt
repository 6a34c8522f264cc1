/*
 * Tracks whether the device has a cellular or Wi-Fi connection and whether Wi-Fi is in use, and
 * exposes both as LiveData. It posts a NetworkStatusEvent on the EventBus whenever the connected
 * flag flips. init builds and registers a ConnectivityManager callback, whose methods update the
 * LiveData through postValue. onClose unregisters that callback, so init must run first or the
 * lateinit property throws. The getters and delayRunIfNotConnected read the applied LiveData
 * values, which start as false and can trail a pending post.
 */
package com.lanretix.android.UtaPass.data.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanretix.android.UtaPass.common.util.KKDebug
import de.greenrobot.event.EventBus
import javax.inject.Inject

class NetworkDetector @Inject constructor(
    context: Context,
    private val handler: Handler,
    private val eventBus: EventBus
) {
    private var TAG: String = NetworkDetector::class.java.simpleName
    private val isConnected = MutableLiveData<Boolean>().apply { value = false }
    private val isWifiConnected = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Holds the last connectivity value handed to postValue and is checked before each post.
     * Repeated callbacks reporting the same state therefore neither post again nor send a
     * duplicate event.
     */
    @Volatile
    private var lastPostedConnected = false
    private val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
    private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback
    val netStatus: LiveData<Boolean> get() = isConnected
    val wifiStatus: LiveData<Boolean> get() = isWifiConnected

    private fun getConnectivityManagerCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            KKDebug.i(TAG, "onAvailable")
            // Connectivity checks read the last value posted; the Wi-Fi checks read the last value
            // applied on the main thread, so a value still pending from postValue is not visible there.
            if (!lastPostedConnected) {
                lastPostedConnected = true
                isConnected.postValue(true)
                eventBus.post(NetworkStatusEvent())
            }
        }

        override fun onLost(network: Network) {
            KKDebug.i(TAG, "onLost")
            if (lastPostedConnected) {
                lastPostedConnected = false
                isConnected.postValue(false)
                eventBus.post(NetworkStatusEvent())
            }
            // Any lost network clears the Wi-Fi flag, but only when its applied value is currently
            // true.
            if(isWifiConnected.value == true) isWifiConnected.postValue(false)
        }

        override fun onUnavailable() {
            super.onUnavailable()
            KKDebug.i(TAG, "onUnavailable")
            if (lastPostedConnected) {
                lastPostedConnected = false
                isConnected.postValue(false)
                eventBus.post(NetworkStatusEvent())
            }
            if(isWifiConnected.value == true) isWifiConnected.postValue(false)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val hasConnectWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val hasConnectCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            // Only Wi-Fi and cellular count as connected. For example, capabilities showing only
            // Wi-Fi give connected true and Wi-Fi true, while a network with neither transport is
            // reported as disconnected.
            val isConnect = hasConnectWifi || hasConnectCellular
            if (lastPostedConnected != isConnect) {
                lastPostedConnected = isConnect
                isConnected.postValue(isConnect)
                eventBus.post(NetworkStatusEvent())
            }
            if(isWifiConnected.value != hasConnectWifi) {
                isWifiConnected.postValue(hasConnectWifi)
            }

        }
    }

    /**
     * This path is used below API 24, where no default-network callback exists. The request
     * matches networks with either cellular or Wi-Fi transport, so callbacks can arrive for more
     * than the default network.
     */
    private fun registerNetworkAvailableRequest() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(), connectivityManagerCallback
        )
    }

    /**
     * The runnable is posted at once when the applied state is connected, and 200 ms later
     * otherwise. It runs in both cases and is never re-checked or retried.
     */
    fun delayRunIfNotConnected(runnable: Runnable) {
        if (isConnected.value == true) {
            handler.post(runnable)
        } else {
            handler.postDelayed(runnable, 200)
        }
    }

    fun isConnected(): Boolean {
        return netStatus.value ?: false
    }

    fun isWifiConnected(): Boolean {
        return wifiStatus.value ?: false
    }

    fun init() {
        connectivityManagerCallback = getConnectivityManagerCallback()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(connectivityManagerCallback)
        } else {
            registerNetworkAvailableRequest()
        }
    }

    /**
     * unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
     * registered, as on a second onClose, so that case is only logged.
     */
    fun onClose() {
        KKDebug.i(TAG, "onClose")
        try {
            connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
        } catch (e: IllegalArgumentException) {
            KKDebug.e(TAG, e.message, e)
        }
    }
}
