/*
 * Turns any request value into a JSON request body with a UTF-8 JSON media type, using the
 * injected parser.
 */
package com.lanretix.android.UtaPass.data.api.util

import com.google.gson.reflect.TypeToken
import com.lanretix.android.UtaPass.data.api.util.parser.JsonParser

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Converter

internal class UtaPassRequestConverter<T : Any>(private val parser: JsonParser) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        // The type comes from the value's runtime class, so for a List<String> the parser receives
        // the list's concrete class without its type argument.
        val type = TypeToken.get(value::class.java).type
        val json = parser.toJson<Any?>(value, type)
        // A null result from the parser throws NullPointerException here.
        return json!!.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private const val isLoggingEnabled = false
    }
}
