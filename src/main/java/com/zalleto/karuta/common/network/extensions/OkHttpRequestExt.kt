/*
 * Reads an OkHttp request as text: its body decoded as UTF-8, and the Retrofit interface method
 * that issued it.
 */
package com.zalleto.karuta.common.network.extensions

import java.io.IOException
import java.lang.reflect.Method
import okhttp3.Request
import okio.Buffer
import retrofit2.Invocation

/**
 * A null body and an IOException both give an empty string.
 */
fun Request.bodyToString(): String {
    return try {
        val copy: Request = this
        val buffer = Buffer()
        copy.body?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        ""
    }
}

private fun Request.getMethod(): Method? = tag(Invocation::class.java)?.method()
fun Request.invocationInfo(): String = getMethod()?.run {
    "${declaringClass.simpleName}.$name()"
} ?: ""
