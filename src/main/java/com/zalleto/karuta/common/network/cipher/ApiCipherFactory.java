package com.zalleto.karuta.common.network.cipher;

import org.jetbrains.annotations.Nullable;

/**
 * ApiCipher가 사용되는 경우, ApiCipher Interface를 사용하여 ApiCipherFactory 를 구현해야 합니다.
 */
public interface ApiCipherFactory {

    /**
     * CipherType으로부터 Implemented ApiCipher를 가져올 때 사용합니다.
     * @param type CipherType. @see CipherType
     * @return 사용될 ApiCipher response. ApiCipher를 반환하지 않더라도, 에러는 발생되지 않습니다.
     */
    @Nullable
    ApiCipher getCipher(int type);
}
