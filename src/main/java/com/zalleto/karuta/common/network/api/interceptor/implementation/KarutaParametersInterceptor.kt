/*
 * Appends device and app details as query parameters to each request's URL before passing the
 * request down the OkHttp chain. The values are read from SystemInfoProvider on every call.
 * app_name and device_model are added only when the endpoint's method carries
 * AddSpecialParameters.
 */
package com.zalleto.karuta.common.network.api.interceptor.implementation

import com.zalleto.karuta.common.network.api.extensions.shouldAddSpecialParameters
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor
import com.zalleto.karuta.common.utils.system.SystemInfoProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KarutaParametersInterceptor(private val systemInfoProvider: SystemInfoProvider) : HttpClientInterceptor {

    companion object {
        const val PARAM_APP_VER = "app_ver"
        const val PARAM_DEVICE = "device"
        const val PARAM_OS = "os"
        const val PARAM_OS_VER = "os_ver"
        const val PARAM_UI_LANG = "ui_lang"
    }

    /**
     * The map is built fresh for each request, so a changed value such as the system language
     * appears on the next call.
     */
    private fun getCommonParams(request: Request): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put(PARAM_APP_VER, systemInfoProvider.getAppVersion())
            put(PARAM_DEVICE, systemInfoProvider.getDeviceType())
            put(PARAM_OS, systemInfoProvider.getOperatingSystemType())
            put(PARAM_OS_VER, systemInfoProvider.getOperatingSystemVersion())
            put(PARAM_UI_LANG, systemInfoProvider.getSystemLanguage())
            if (request.shouldAddSpecialParameters()){
                put("app_name", systemInfoProvider.getAppName())
                put("device_model", systemInfoProvider.getModelName())
            }
        }
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends rather than replaces, so a URL that already has one of these
        // keys ends up with both values.
        val url = request.url.newBuilder().apply {
            getCommonParams(request).forEach { addQueryParameter(it.key, it.value) }
        }.build()

        // Only the URL changes; the method, headers and body are copied from the original request
        // by newBuilder.
        val newRequest = request.newBuilder()
            .url(url)
            .build()
        return chain.proceed(newRequest)
    }


}
