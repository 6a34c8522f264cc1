/*
 * Carries coin status failures as APIException error codes: -301 when the reply has no status and
 * -302 when the status type is not "OK". Both are thrown by CoinAPIClient.isResponseSuccess.
 */
package com.lanretix.android.UtaPass.data.api.coin;

import com.lanretix.android.UtaPass.data.api.base.APIException;

public class CoinApiException extends APIException {

    public CoinApiException(int errorCode) {
        super(errorCode);
    }

    public static class ErrorCode extends APIException.ErrorCodes {

        public static final int NO_STATUS = -301;

        public static final int INVALID_STATUS_TYPE = -302;
    }

}
