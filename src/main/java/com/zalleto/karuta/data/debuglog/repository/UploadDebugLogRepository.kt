/*
 * Declares the remote contract for debug-log uploads, plus a shared helper that turns an upload
 * entity into an encrypted JWT string. The helper strips a PEM public key down to its Base64 body
 * and builds an RSA key from it. It then parses the entity's JSON as claims and encrypts them with
 * RSA-OAEP-512 and A256GCM. UploadDebugLogRepositoryImpl calls the helper and hands the resulting
 * token to its remote data source.
 */
package com.zalleto.karuta.data.debuglog.repository

import android.util.Base64
import com.zalleto.karuta.common.utils.extensions.toJson
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogConfigEntity
import com.zalleto.karuta.data.debuglog.dataSource.entity.UploadDebugLogEntity
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.flow.Flow

interface UploadDebugLogRepository {
    fun uploadDebugLogs(
        msno: String,
        namespace: String,
        uploadDebugLogEntity: UploadDebugLogEntity,
        publicKey: String
    ): Flow<Unit>

    fun checkShouldUploadDebugLog(
        msno: String,
        namespace: String
    ): Flow<UploadDebugLogConfigEntity>

    fun getPublicKey(): Flow<String>

    companion object {
        // Expects Base64 of an X.509 SubjectPublicKeyInfo key. Invalid Base64 throws
        // IllegalArgumentException, and a malformed key throws InvalidKeySpecException.
        private fun readRsaPublicKey(base64Cert: String): RSAPublicKey {
            val decodedKey = Base64.decode(base64Cert, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory
                .generatePublic(X509EncodedKeySpec(decodedKey)) as RSAPublicKey
        }

        fun jwtString(
            publicKey: String,
            uploadDebugLogEntity: UploadDebugLogEntity
        ): String {
            // Strip the PEM armour and line breaks to get the bare Base64 key
            val publicRSAKey: RSAPublicKey = readRsaPublicKey(
                publicKey.replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace("\n", "").trim()
            )
            // The output of toJson must be a JSON object, or JWTClaimsSet.parse throws
            // java.text.ParseException.
            val jwtClaimSet: JWTClaimsSet = JWTClaimsSet.parse(uploadDebugLogEntity.toJson())
            // RSA-OAEP with SHA-512 wraps a random content key, and A256GCM encrypts the claims
            // with it, so only the holder of the matching private key can read them.
            val jwe = EncryptedJWT(
                JWEHeader(
                    JWEAlgorithm.RSA_OAEP_512,
                    EncryptionMethod.A256GCM
                ), jwtClaimSet
            )

            // The encrypt call must come before serialize, because serializing an EncryptedJWT
            // that is still unencrypted throws IllegalStateException.
            jwe.encrypt(RSAEncrypter(publicRSAKey))
            return jwe.serialize()
        }
    }
}
