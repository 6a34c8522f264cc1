package com.zalleto.karuta.common.network.api.error;

/**
 * 에러 유형을 정의한 enum class 입니다.
 * 음수로 표현됩니다.
 *
 * ONLINE_REQUIRED 온라인 상태가 아닐 때 발생되는 에러의 type 입니다.
 * NETWORK_NOT_AVAILABLE 네트워크 연결이 안 되어 있을 때 발생되는 에러의 type 입니다.
 * UNKNOWN_SERVER_ERROR 알 수 없는 기타 에러의 type 입니다.
 * PARSE_API_FAIL API 결과값 파싱시 문제가 생긴 에러의 type 입니다.
 */
public enum ApiErrorType {
    /**
     * Codes are negative and step down by one from -100, so they never equal a positive HTTP
     * status code. New values should keep both rules.
     */
    ONLINE_REQUIRED(-100),
    NETWORK_NOT_AVAILABLE(-101),
    UNKNOWN_SERVER_ERROR(-102),
    PARSE_API_FAIL(-103),
    TOKEN_ERROR(-104),
    AUTHENTICATION_ERROR(-105),
    RUNTIME_ERROR(-106),
    SERVER_STATUS_ERROR(-107),
    DEFINITION_ERROR(-108),
    NOT_FOUND_ERROR(-109),
    FORBIDDEN_ERROR(-110),
    NOT_ACCEPTABLE_ERROR(-111),
    BAD_REQUEST(-112);

    /**
     * 에러 코드
     */
    private final int code;

    ApiErrorType(int code) {
        this.code = code;
    }

    /**
     * Each constant carries a distinct code, so mapping a code back to a type is unambiguous.
     */
    public final int getCode() {
        return code;
    }
}
