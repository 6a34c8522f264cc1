/*
 * Reads annotations from the Retrofit interface method behind an OkHttp request, so interceptors
 * can pick behaviour per endpoint. getMethod takes that method from the Invocation tag Retrofit
 * attaches. A request without the tag gives -1 or false.
 */
package com.zalleto.karuta.common.network.api.extensions

import com.zalleto.karuta.common.network.api.annotation.AddSpecialParameters
import com.zalleto.karuta.common.network.api.annotation.Cipher
import com.zalleto.karuta.common.network.api.annotation.KarutaAuthorizationHeader
import com.zalleto.karuta.common.network.api.annotation.StandardParameters
import okhttp3.Request
import retrofit2.Invocation
import java.lang.reflect.Method

fun Request.cipherType() : Int {
    // -1 means either the method has no Cipher annotation or the request has no Retrofit method.
    return getMethod(this)?.getAnnotation(Cipher::class.java)?.cipherType ?: -1
}

private fun getMethod(request: Request) : Method? {
    return request.tag(Invocation::class.java)?.method()
}

fun Request.needKarutaAuthorizationHeader() :Boolean {
    return getMethod(this)?.getAnnotation(KarutaAuthorizationHeader::class.java) != null
}

fun Request.shouldAddSpecialParameters() :Boolean {
    return getMethod(this)?.getAnnotation(AddSpecialParameters::class.java) != null
}

fun Request.shouldAddStandardParameters() :Boolean {
    return getMethod(this)?.getAnnotation(StandardParameters::class.java) != null
}
