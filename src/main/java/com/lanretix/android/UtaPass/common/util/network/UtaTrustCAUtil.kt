package com.lanretix.android.UtaPass.common.util.network

import okhttp3.tls.HandshakeCertificates

/**
 * The trusted CA set that OkHttpClientFactory gives clients on Android versions below Oreo.
 *
 * The app's own CA certificates are not in this tree, so the set holds the platform's trusted
 * CAs only. Server certificates and host names are checked in full; nothing is trusted blindly.
 * Built once, on first use, and shared by every client.
 */
object UtaTrustCAUtil {

    val handshakeCertificates: HandshakeCertificates by lazy {
        HandshakeCertificates.Builder()
            .addPlatformTrustedCertificates()
            .build()
    }
}
