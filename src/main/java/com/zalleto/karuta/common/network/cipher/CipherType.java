package com.zalleto.karuta.common.network.cipher;

import org.jetbrains.annotations.NotNull;

/**
 * 각 프로젝트에서 사용되는 HttpClientBuilder 설정 시,
 * Implemented ApiCipher를 구분하기 위해 사용되는 type입니다.
 *
 * - NONE: cipher의 사용이 필요하지 않을 때, default로 NONE을 사용합니다.
 * - KC1: KC1 cipher를 사용할 때 사용합니다.
 * - KC1_INCLUDE_REQUEST_BODY: RequestBody 까지 KC1 cipher를 사용할 때 사용합니다.
 */
public final class CipherType {

    /**
     * Only this single instance exists. The type values are static ints, so callers use
     * CipherType.KC1 directly.
     */
    @NotNull
    public static final CipherType INSTANCE = new CipherType();

    /**
     * NONE sits below the 0-based cipher types, and the factory returns null for it.
     */
    public static final int NONE = -1;
    public static final int KC1 = 0;
    public static final int KC1_INCLUDE_REQUEST_BODY = 1;

    private CipherType() {
    }
}
