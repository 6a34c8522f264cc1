/*
 * AsyncResult turns failures of the secure layer into fixed result values and then into results
 * the app can read. getResultFromLOLaException checks the exception against six subtypes in turn
 * and passes it to the matching private handler. Each handler reads the subtype's code and picks a
 * prebuilt AsyncResult from ResultConstants. A convertToResult overload then builds the internal
 * error code through ResultHelper. It writes the app-facing message with either that code or the
 * caller's CCA codes and wraps the result code and message in an auIdLoginLOLa.Result. Instances
 * are immutable, since all four fields are final and set only in the constructor.
 */
package com.lanretix.android.lola.client.result;

import androidx.annotation.NonNull;

import com.lanretix.android.lola.auIdLoginLOLa;
import com.lanretix.android.lola.client.util.LogUtil;
import com.lanretix.android.lola.client.util.Util;
import com.lanretix.android.lola.secure.exception.LOLaException;
import com.lanretix.android.lola.secure.exception.NoTokenException;
import com.lanretix.android.lola.secure.exception.RequestException;
import com.lanretix.android.lola.secure.exception.SecureStorageException;
import com.lanretix.android.lola.secure.exception.ServerException;
import com.lanretix.android.lola.secure.exception.UnexpectedException;
import com.lanretix.android.lola.secure.exception.UnexpectedServerException;

public class AsyncResult {

    private final String moduleCode;
    /**
     * Passed through unchanged as the code of every converted Result, and also formatted as at
     * least two digits inside the internal error code.
     */
    private final int resultCode;
    private final String message;
    private final String errorId;

    public AsyncResult(
            String moduleCode, int resultCode, String message, String errorId) {

        this.moduleCode = moduleCode;
        this.resultCode = resultCode;
        this.message = message;
        this.errorId = errorId;
    }

    /**
     * The instanceof checks run in order and the first match wins, so an exception that is an
     * instance of more than one listed type takes the earlier branch. A LOLaException of none of
     * the six types falls back to A_SECURE_UNEXPECTED. lolaApiCode is read only on the
     * ServerException branch.
     */
    public static AsyncResult getResultFromLOLaException(
            @NonNull LOLaException lolAexception, @NonNull String lolaApiCode) {
        LogUtil.methodStart("");

        AsyncResult oAsyncResult;

        if (lolAexception instanceof RequestException) {
            oAsyncResult = handleRequestException(lolAexception);
        } else if (lolAexception instanceof ServerException) {
            oAsyncResult = handleServerException(lolAexception, lolaApiCode);
        } else if (lolAexception instanceof UnexpectedServerException) {
            oAsyncResult = handleUnexpectedServerException(lolAexception);
        } else if (lolAexception instanceof SecureStorageException) {
            oAsyncResult = handleSecureStorageException(lolAexception);
        } else if (lolAexception instanceof NoTokenException) {
            oAsyncResult = handleNoTokenException(lolAexception);
        } else if (lolAexception instanceof UnexpectedException) {
            oAsyncResult = handleUnexpectedException(lolAexception);
        } else {
            oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED;
        }

        LogUtil.methodEnd("");
        return oAsyncResult;
    }

    /**
     * Returns the same constant for every NoTokenException, whatever the exception carries.
     */
    private static AsyncResult handleNoTokenException(LOLaException lolAexception) {
        LogUtil.i("");

        return ResultConstants.A_SECURE_REFRESH_TOKEN_DOES_NOT_EXIST;
    }

    /**
     * Every RequestException maps to the connection-error constant, without looking at the
     * exception's contents.
     */
    private static AsyncResult handleRequestException(LOLaException lolAexception) {
        LogUtil.i("");

        return ResultConstants.A_SECURE_ERR_CONNECTION;
    }

    /**
     * The cast relies on the caller's instanceof check. Codes 1 to 5 each have their own constant,
     * and any other value, such as 0 or a negative number, becomes A_SECURE_STORAGE_INTERNAL.
     */
    private static AsyncResult handleSecureStorageException(LOLaException lolAexception) {
        AsyncResult oAsyncResult;
        int secureStorageException = ((SecureStorageException) lolAexception).getErrorCode();
        LogUtil.i("errorCode=" + secureStorageException);
        switch (secureStorageException) {
            case 1:
                oAsyncResult = ResultConstants.A_SECURE_STORAGE_CANT_ACCESS;
                break;
            case 2:
                oAsyncResult = ResultConstants.A_SECURE_STORAGE_NO_MEMORY;
                break;
            case 3:
                oAsyncResult = ResultConstants.A_SECURE_STORAGE_NEED_CLEAR;
                break;
            case 4:
                oAsyncResult = ResultConstants.A_SECURE_STORAGE_INVALID_APPLICATION;
                break;
            case 5:
                oAsyncResult = ResultConstants.A_SECURE_STORAGE_NO_SPACE;
                break;
            default:
                oAsyncResult = ResultConstants.A_SECURE_STORAGE_INTERNAL;
        }

        return oAsyncResult;
    }

    /**
     * The CCA error code is a String, so the switch compares by equals. A null code would throw
     * NullPointerException, as a String switch does in Java. Two codes map to the same
     * token-invalid result, and codes that are not listed map to A_CCA_ERR_OTHER.
     */
    private static AsyncResult handleServerException(LOLaException lolAexception, String lolaApiCode) {
        AsyncResult oAsyncResult;
        String ccaErrCode = ((ServerException) lolAexception).getErrorCode();
        LogUtil.i("ccaErrCode=" + ccaErrCode + " apiCode=" + lolaApiCode);
      switch (ccaErrCode) {
            case "HNY41003":
            case "HNY41004":
                oAsyncResult = ResultConstants.A_CCA_ERR_TOKEN_INVALID;
                break;
            case "HNY50003":
                oAsyncResult = ResultConstants.A_CCA_ERR_ASSERTION_INVALID;
                break;
            // This code's meaning depends on the calling API. With lolaApiCode "04" or "05" it
            // counts as an invalid token, and with "01" it becomes A_CCA_ERR_OTHER. lolaApiCode
            // must be non-null because equals is called on it.
            case "HNY30001":
                if (lolaApiCode.equals("05") || lolaApiCode.equals("04")) {
                    oAsyncResult = ResultConstants.A_CCA_ERR_TOKEN_INVALID;
                } else {
                    oAsyncResult = ResultConstants.A_CCA_ERR_OTHER;
                }
                break;
            default:
                oAsyncResult = ResultConstants.A_CCA_ERR_OTHER;
        }
        return oAsyncResult;
    }

    /**
     * Only code 2 looks at the detail code: detail 1 gives JWT1 and any other detail gives JWT2.
     * Code 3 means invalid JSON, and every other code maps to the internal-error constant.
     */
    private static AsyncResult handleUnexpectedException(LOLaException lolAexception) {
        AsyncResult oAsyncResult;
        int unexpectedException = ((UnexpectedException) lolAexception).getCode();
        int detailCode = ((UnexpectedException) lolAexception).getDetailCode();
        LogUtil.i("code=" + unexpectedException + " detailCode=" + detailCode);

        switch (unexpectedException) {
            case 2:
                if (detailCode == 1) {
                    oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED_CREATE_JWT1;
                } else {
                    oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED_CREATE_JWT2;
                }
                break;
            case 3:
                oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED_INVALID_JSON;
                break;
            default:
                oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED_INTERNAL;
        }

        return oAsyncResult;
    }

    /**
     * Status codes 1 to 3 map to numbered constants and 4 to the assetlinks failure. Any other
     * status shares A_SECURE_UNEXPECTED with unknown exception types, so the two cannot be told
     * apart afterwards.
     */
    private static AsyncResult handleUnexpectedServerException(LOLaException lolAexception) {
        AsyncResult oAsyncResult;
        int unexpectedServerException = ((UnexpectedServerException) lolAexception).getStatusCode();
        LogUtil.i("statusCode=" + unexpectedServerException);
        switch (unexpectedServerException) {
            case 1:
                oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED_SERVER_1;
                break;
            case 2:
                oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED_SERVER_2;
                break;
            case 3:
                oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED_SERVER_3;
                break;
            case 4:
                oAsyncResult = ResultConstants.A_SECURE_ERR_GET_ASSETLINKS_FAILED;
                break;
            default:
                oAsyncResult = ResultConstants.A_SECURE_UNEXPECTED;
        }
        return oAsyncResult;
    }

    /**
     * Example: API module "01", module "A", result code 7 and error id "001" give "LOLA01A07001",
     * and the message becomes "text(LOLA01A07001)". If the stored message is empty, the Result
     * carries an empty message. The code is logged through release_e as well as in the method-end
     * log.
     */
    public auIdLoginLOLa.Result convertToResult(String lolaApiModuleCode) {
        LogUtil.methodStart("");

        String lolaErrCode = ResultHelper.createInternalErrCode(
                lolaApiModuleCode, this.moduleCode, this.resultCode, this.errorId);
        String message = ResultHelper.createMessageToAppNotCCAErr(this.message, lolaErrCode);

        auIdLoginLOLa.Result oResult =
                new auIdLoginLOLa.Result(
                        this.resultCode,
                        message);

        LogUtil.release_e("AsyncResult lolaErrCode=" + lolaErrCode);
        LogUtil.methodEnd("lolaErrCode=" + lolaErrCode);

        return oResult;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Both CCA codes must be non-null and non-empty to be shown. In that case the message becomes
     * "text(LOLA..._code1_code2)". If either one is missing, the message falls back to the
     * internal-code form, as in the single-argument overload.
     */
    public auIdLoginLOLa.Result convertToResult(
            String lolaApiModuleCode, String ccaErrCode1, String ccaErrCode2) {
        LogUtil.methodStart("");

        String lolaErrCode = ResultHelper.createInternalErrCode(
                lolaApiModuleCode, this.moduleCode, this.resultCode, this.errorId);
        String message;

        if (Util.isStringValid(ccaErrCode1) && Util.isStringValid(ccaErrCode2)) {
            message = ResultHelper.createMessageToAppCCAErr1(
                    this.message, lolaErrCode, ccaErrCode1, ccaErrCode2);
        } else {
            message = ResultHelper.createMessageToAppNotCCAErr(this.message, lolaErrCode);
        }

        auIdLoginLOLa.Result oResult =
                new auIdLoginLOLa.Result(
                        this.resultCode,
                        message);

        LogUtil.release_e(
                "AsyncResult lolaErrCode=" + lolaErrCode
                        + " : CCAErrCode=" + ccaErrCode2
                        + " : message=" + message);
        LogUtil.methodEnd("lolaErrCode=" + lolaErrCode
                + " : CCAErrCode=" + ccaErrCode2);

        return oResult;
    }

    /**
     * A valid CCA code replaces the internal code in the message entirely, for example
     * "text(HNY50003)". The internal code is still built so that it can be logged.
     */
    public auIdLoginLOLa.Result convertToResult(String lolaApiModuleCode, String ccaErrCode) {
        LogUtil.methodStart("");

        String lolaErrCode = ResultHelper.createInternalErrCode(
                lolaApiModuleCode, this.moduleCode, this.resultCode, this.errorId);
        String message;

        if (Util.isStringValid(ccaErrCode)) {
            message = ResultHelper.createMessageToAppCCAErr2(this.message, ccaErrCode);
        } else {
            message = ResultHelper.createMessageToAppNotCCAErr(this.message, lolaErrCode);
        }

        auIdLoginLOLa.Result oResult =
                new auIdLoginLOLa.Result(
                        this.resultCode,
                        message);

        LogUtil.release_e("AsyncResult lolaErrCode=" + lolaErrCode
                + " : CCAErrCode=" + ccaErrCode
                + " : message=" + message);
        LogUtil.methodEnd("lolaErrCode=" + lolaErrCode
                + " : CCAErrCode=" + ccaErrCode);

        return oResult;
    }
}
