package com.zalleto.karuta.common.network.cipher;

import org.jetbrains.annotations.NotNull;

/**
 * 각 프로젝트에서 Api cipher를 구현할 수 있는 인터페이스입니다.
 */
public interface ApiCipher {

    /**
     * 서버에 전송되는 데이터를 암호화할 때 사용합니다.
     *
     * @param input 암호화되지 않은 RequestBody.
     * @return 암호화 된 RequestBody.
     */
    @NotNull
    byte[] encode(@NotNull byte[] input);

    /**
     * 서버로부터 전달받은 데이터를 해독할 때 사용합니다.
     *
     * @param input 암호화 된 입력 데이터.
     * @return 데이터를 해독한 이후 반환되는 데이터.
     */
    @NotNull
    byte[] decode(@NotNull byte[] input);

    /**
     * 서버에 전송되는 RequestBody 를 암호화 할 지에 대한 여부를 결정합니다.
     */
    boolean isKC1RequestBody();
}
