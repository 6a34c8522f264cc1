package com.zalleto.karuta.common.network.cipher.implementation

class KC1RequestBody : KC1ApiCipher() {
    override fun isKC1RequestBody(): Boolean = true

    /**
     * Just decrypt the array of bytes with KC.1 cipher.
     * @param [source] byte array of encrypted data
     */
    override fun encode(source: ByteArray): ByteArray = decode(source)
}
