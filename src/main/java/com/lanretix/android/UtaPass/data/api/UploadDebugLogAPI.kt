/*
 * Declares Retrofit endpoints under the "analytics_url" domain type for reading a debug-log upload
 * config, fetching a public key and posting log reports. Every method returns a kotlinx Flow, so
 * the Retrofit instance needs a call adapter that produces Flow. The companion helpers build an
 * authorization value and the report_target path segment.
 */
package com.lanretix.android.UtaPass.data.api

import com.lanretix.android.UtaPass.data.api.entity.DefaultEntity
import com.lanretix.android.UtaPass.data.api.entity.DefaultNullableEntity
import com.zalleto.karuta.common.network.api.annotation.AddSpecialParameters
import com.zalleto.karuta.common.network.api.annotation.ApiEndpoint
import com.zalleto.karuta.common.network.api.annotation.KarutaAuthorizationHeader
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogConfigEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

@ApiEndpoint(domainUrlType = "analytics_url")
interface UploadDebugLogAPI {
    companion object {
        /**
         * For sid "abc" this yields "Bearer sid abc".
         */
        fun sidAuthorizationValue(sid: String): String = "Bearer sid $sid"

        /**
         * For namespace "ns" and msno "42" this yields "ns:42", the form passed as report_target.
         */
        fun reportTargetForMsno(msno: String, namespace: String): String = "$namespace:$msno"
    }

    @KarutaAuthorizationHeader
    @GET("/v1/debug-log/{report_target}/config")
    fun fetchUploadDebugLogConfig(
        @Path("report_target") reportTarget: String,
    ): Flow<DefaultEntity<UploadDebugLogConfigEntity>>

    @KarutaAuthorizationHeader
    @GET("/v1/debug-log/public-key")
    fun getPublicKey(): Flow<String>

    /**
     * Retrofit applies this Content-Type to the body and overrides whatever media type the
     * RequestBody itself carries.
     */
    @AddSpecialParameters
    @KarutaAuthorizationHeader
    @Headers("Content-Type: text/plain")
    @POST("/v1/debug-log/{report_target}/reports")
    fun uploadDebugLogs(
        @Path("report_target") reportTarget: String,
        @Body data: RequestBody,
    ): Flow<DefaultNullableEntity<Any>>
}
