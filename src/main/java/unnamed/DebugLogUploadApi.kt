/*
 * Declares the calls for uploading a debug log and a helper that encrypts the log payload before
 * upload. The key text has its BEGIN/END armor lines and newlines removed, is Base64-decoded into
 * an RSA public key, and is used to encrypt the JSON form of a DebugLogUpload as an RSA/AES JWE.
 * The method returns the JWE's serialized string.
 */
package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import kotlin.Unit

internal interface DebugLogUploadApi {
    fun fetchPublicKey(): ApiCall<String>

    fun requestUploadTicket(reportId: String, uniqueId: String): ApiCall<UploadDebugLogConfigEntity>

    fun uploadDebugLog(fullUrl: String, ticket: String, parts: DebugLogUpload, key: String): ApiCall<Unit>

    companion object {

        // Expects Base64 of an X.509 SubjectPublicKeyInfo with no armor. Malformed Base64 throws
        // IllegalArgumentException, and bytes that are not a valid key spec throw
        // InvalidKeySpecException.
        fun parseRsaPublicKey(base64: String): RSAPublicKey {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            val factory = KeyFactory.getInstance("RSA")
            return factory.generatePublic(X509EncodedKeySpec(bytes)) as RSAPublicKey
        }

        fun encryptDebugLogEntity(publicKey: String, uploadDebugLogEntity: DebugLogUpload): String {
            // Only exact armor lines and "\n" are removed, so "\r" from CRLF text stays until
            // Base64 decoding.
            val key = parseRsaPublicKey(
                    publicKey
                            .replace("-----BEGIN PUBLIC KEY-----", "")
                            .replace("-----END PUBLIC KEY-----", "")
                            .replace("\n", "")
                            .trim()
            )
            // The whole entity is serialized to JSON and becomes the claims, so every field of it
            // is encrypted.
            val claims = JwtClaimsSet.of(JsonUtil.toJson(uploadDebugLogEntity))

            val header = JweHeader(JweAlgorithm.RSA, ContentEncryption.AES)
            val jweObject = JweObject(header, claims)
            // Encryption must happen before serialize, since the object is serialized in its
            // encrypted state.
            jweObject.encrypt(RsaEncrypter(key))
            return jweObject.serialize()
        }
    }
}
