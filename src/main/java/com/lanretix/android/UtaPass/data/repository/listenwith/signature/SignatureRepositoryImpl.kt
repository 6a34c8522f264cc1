/*
 * Reads signature info for a sid from the server store on every call, with no caching.
 * getSignatureInfo goes through get, and add, remove and update always throw.
 */
package com.lanretix.android.UtaPass.data.repository.listenwith.signature

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.SignatureInfo
import com.lanretix.android.UtaPass.data.repository.base.NewRepository

import dagger.Lazy

/**
 * The dagger Lazy builds the server store on its first get() and reuses that instance afterwards.
 */
class SignatureRepositoryImpl(private val signatureServerDataStore: Lazy<SignatureServerDataStore>) :
    SignatureRepository, NewRepository<SignatureInfo> {
    @Throws(UnsupportedOperationException::class)
    override fun add(data: SignatureInfo?, vararg args: Any?): SignatureInfo {
        throw UnsupportedOperationException("SignatureRepositoryImpl does not support add")
    }

    @Throws(APIException::class)
    override fun get(vararg args: Any?): SignatureInfo {
        // args[0] must be the sid as a String.
        val sid = args[0] as String
        return signatureServerDataStore.get().getData(sid)
    }

    @Throws(UnsupportedOperationException::class)
    override fun remove(data: SignatureInfo?, vararg args: Any?): SignatureInfo {
        throw UnsupportedOperationException("SignatureRepositoryImpl does not support remove")
    }

    @Throws(UnsupportedOperationException::class)
    override fun update(data: SignatureInfo?, vararg args: Any?): SignatureInfo {
        throw UnsupportedOperationException("SignatureRepositoryImpl does not support update")
    }

    @Throws(APIException::class)
    override fun getSignatureInfo(sid: String): SignatureInfo {
        return get(sid)
    }

    /**
     * Nothing is held here, so there is nothing to clear.
     */
    override fun reset() {
    }
}
