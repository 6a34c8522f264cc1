/*
 * Maps a CipherType constant to a new ApiCipher instance, or to null for any other value, as the
 * factory interface allows.
 */
package com.zalleto.karuta.common.network.cipher.implementation;

import com.zalleto.karuta.common.network.cipher.ApiCipher;
import com.zalleto.karuta.common.network.cipher.ApiCipherFactory;
import com.zalleto.karuta.common.network.cipher.CipherType;

import org.jetbrains.annotations.Nullable;

public final class ApiCipherFactoryImpl implements ApiCipherFactory{

    @Nullable
    @Override
    public ApiCipher getCipher(int type) {

        switch (type) {
            case CipherType.KC1: {
                // A new object is built on every call; nothing is cached between calls.
                return new KC1ApiCipher();
            }
            case CipherType.KC1_INCLUDE_REQUEST_BODY: {
                return new KC1RequestBody();
            }
            // NONE (-1) and every unlisted int end here, so callers must handle a null cipher.
            default: {
                return null;
            }
        }
    }
}
