/*
 * Gives Retrofit its JSON converters, built around one JsonParser. Requests always go through
 * UtaPassRequestConverter. Responses go through UtaPassResponseConverter, which decrypts the body
 * first when a cipher type is set. The companion's create overloads choose the Gson type adapters
 * and the cipher type. They all end in the two-argument create, which adds a new IOUtil.
 */
package com.lanretix.android.UtaPass.data.api.util

import com.google.gson.GsonBuilder
import com.lanretix.android.UtaPass.common.util.IOUtil
import com.lanretix.android.UtaPass.data.api.entity.TicketEntity
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchTopResultEntity
import com.lanretix.android.UtaPass.data.api.util.parser.GsonParser
import com.lanretix.android.UtaPass.data.api.util.parser.JsonParser
import com.lanretix.android.UtaPass.data.api.util.parser.SearchTopResultItemBeanDeserializer
import com.lanretix.android.UtaPass.data.api.util.parser.TicketEntityDeserializer

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class UtaPassConverterFactory private constructor(
    private val parser: JsonParser,
    private val cipherType: String?,
    private val ioUtil: IOUtil
) : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The declared type and annotations are ignored; the converter serializes each value by
        // its runtime class.
        return UtaPassRequestConverter<Any>(parser)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The declared return type is passed through so that the parser knows which object to
        // build.
        return UtaPassResponseConverter<Any?>(parser, type, cipherType, ioUtil)
    }

    companion object {
        @JvmStatic
        fun create(): UtaPassConverterFactory {
            // Passes no cipher type, so responses are read as plain text. Registers both the
            // ticket deserializer and the search-result item deserializer.
            return create(
                GsonParser(
                    GsonBuilder()
                        .registerTypeAdapter(
                            TicketEntity::class.java,
                            TicketEntityDeserializer()
                        )
                        .registerTypeAdapter(
                            SearchTopResultEntity.DataBean.ItemBean::class.java,
                            SearchTopResultItemBeanDeserializer()
                        )
                        .create()
                ),
                null
            )
        }

        @JvmStatic
        fun create(cipherType: String?): UtaPassConverterFactory {
            // Registers only the ticket deserializer. With this overload, search-result items use
            // Gson's default reflective mapping, even when cipherType is null.
            return create(
                GsonParser(
                    GsonBuilder()
                        .registerTypeAdapter(
                            TicketEntity::class.java,
                            TicketEntityDeserializer()
                        )
                        .create()
                ),
                cipherType
            )
        }

        fun create(parser: JsonParser, cipherType: String?): UtaPassConverterFactory {
            return UtaPassConverterFactory(
                parser,
                cipherType,
                IOUtil()
            )
        }
    }
}
