package com.lanretix.android.UtaPass.data.api.base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lanretix.android.UtaPass.common.crypto.Crypto
import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.api.entity.BRIVALORErrorEntity
import com.lanretix.android.UtaPass.data.api.util.parser.GsonParser
import com.lanretix.android.UtaPass.data.api.util.parser.JsonParser
import com.lanretix.android.UtaPass.data.model.stream.APIError
import retrofit2.Response

/**
 * API caller that parses BRIVALOR error bodies, falling back to decrypting
 * them with the KC1 cipher when they are not plain JSON.
 */
class KKBOXAPICaller : APICaller() {

    @Throws(Exception::class)
    override fun parseAPIError(response: Response<*>?): APIException {
        val parser: JsonParser = GsonParser(Gson())
        val errorBean = if (response!!.errorBody() != null) {
            // The error body is read fully into bytes once, so the same content can be parsed
            // again after decryption.
            val content = TextUtil.getBytesFromInputStream(response.errorBody()!!.byteStream())
            // Plain JSON is tried first. Only a JsonSyntaxException triggers KC1 decryption and a
            // second parse, and failures there propagate.
            try {
                parser.fromJson(content, BRIVALORErrorEntity::class.java) as BRIVALORErrorEntity
            } catch (ex: JsonSyntaxException) {
                val cipher = Crypto.getKC1Cipher()
                parser.fromJson(cipher.doFinal(content), BRIVALORErrorEntity::class.java) as BRIVALORErrorEntity
            }
        } else {
            null
        }

        // A missing error body or a missing error field throws a plain Exception instead of
        // returning an APIException.
        if (errorBean?.error ?: null == null) {
            throw Exception("Failed to parse the error entity.")
        }

        // Absent type, code or message become empty strings; every parsed error carries code API_ERROR.
        return APIException(
            APIError(
                errorBean?.error?.type ?: "",
                errorBean?.error?.code ?: "",
                message = errorBean?.error?.message ?: "",
                description = ""
            ),
            APIException.ErrorCodes.API_ERROR
        )
    }
}
