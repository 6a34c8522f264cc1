/*
 * Maps LOLaException subclasses to predefined LolaError entries from ErrorCatalog and turns an
 * entry into a ResourceFacade.StatusResult. fromException dispatches on the exception's type to
 * one helper per kind, and the helpers that read a code from the exception pick an entry with a
 * switch that falls back to a default entry. Each entry carries a code, a result code, a message
 * format and a suffix. The toAsyncResult methods combine these with a caller-supplied error code
 * into an internal detail string through ResultHelper, build the message, and pair it with
 * resultCode.
 */
package unnamed;

import com.lanretix.android.lola.secure.exception.LOLaException;
import com.lanretix.android.lola.secure.exception.NoTokenException;
import com.lanretix.android.lola.secure.exception.RequestException;
import com.lanretix.android.lola.secure.exception.SecureStorageException;
import com.lanretix.android.lola.secure.exception.ServerException;
import com.lanretix.android.lola.secure.exception.UnexpectedException;
import com.lanretix.android.lola.secure.exception.UnexpectedServerException;
import androidx.annotation.NonNull;
import com.lanretix.android.lola.client.result.ResultHelper;
import com.lanretix.android.lola.client.util.Util;

public class LolaError {
    public final String lolaCode;
    public final int resultCode;
    public final String messageFormat;
    public final String errorSuffix;

    public LolaError(String code, int result, String format, String suffix) {
        lolaCode = code;
        resultCode = result;
        messageFormat = format;
        errorSuffix = suffix;
    }

    /**
     * Branches are tried in order and the first instanceof match wins. An exception matching none
     * gets ERROR_DETAIL_14, the same entry unexpectedServerError returns for an unknown status.
     * apiCode is used only on the ServerException path.
     */
    public static LolaError fromException(@NonNull LOLaException fatal, @NonNull String apiCode) {
        DebugLog.methodStart("");

        LolaError error;
        if (fatal instanceof RequestException) {
            error = requestError(fatal);

        } else if (fatal instanceof ServerException) {
            error = serverError(fatal,apiCode);

        } else if (fatal instanceof UnexpectedServerException) {
            error = unexpectedServerError(fatal);

        } else if (fatal instanceof SecureStorageException) {
            error = secureStorageError(fatal);

        } else if (fatal instanceof NoTokenException) {
            error = noTokenError(fatal);

        } else if (fatal instanceof UnexpectedException) {
            error = unexpectedError(fatal);

        } else {
            error = ErrorCatalog.ERROR_DETAIL_14;
        }
        DebugLog.methodEnd("");
        return error;
    }

    /**
     * The exception is not inspected: every no-token failure maps to one entry, as every request
     * failure does in requestError.
     */
    public static LolaError noTokenError(LOLaException fatal) {
        DebugLog.debug("");
        return ErrorCatalog.ERROR_DETAIL_30;
    }

    public static LolaError requestError(LOLaException fatal) {
        DebugLog.debug("");
        return ErrorCatalog.ERROR_DETAIL_27;
    }

    public static LolaError secureStorageError(LOLaException fatal) {
        // The cast relies on fromException routing only SecureStorageException here; a direct call
        // with another subtype throws ClassCastException.
        int errorType = ((SecureStorageException) fatal).getErrorCode();

        DebugLog.debug("errorCode=" + errorType);

        LolaError error;
        // Codes 1 to 5 each have an entry; any other code, including 0 or a negative, gets
        // ERROR_DETAIL_22.
        switch (errorType) {
            case 1:
                error = ErrorCatalog.ERROR_DETAIL_18;
                break;

            case 2:
                error = ErrorCatalog.ERROR_DETAIL_19;
                break;

            case 3:
                error = ErrorCatalog.ERROR_DETAIL_29;
                break;

            case 4:
                error = ErrorCatalog.ERROR_DETAIL_20;
                break;

            case 5:
                error = ErrorCatalog.ERROR_DETAIL_21;
                break;

            default:
                error = ErrorCatalog.ERROR_DETAIL_22;
        }

        return error;
    }

    public static LolaError serverError(LOLaException fatal, String apiCode) {
        String ccaCode = ((ServerException) fatal).getErrorCode();

        DebugLog.debug("ccaErrCode=" + ccaCode + " apiCode=" + apiCode);

        LolaError error;
        // A null error code makes this string switch throw NullPointerException. For any API other
        // than 05 or 04, HNY30001 gets the same entry as an unknown code.
        switch (ccaCode) {
            case "HNY30001":
                // API 05 or API 04 => ERROR_DETAIL_31
                if(apiCode.equals("05") || apiCode.equals("04")) {
                    error = ErrorCatalog.ERROR_DETAIL_31;

                // else => ERROR_DETAIL_34
                } else {
                    error = ErrorCatalog.ERROR_DETAIL_34;
                }
                break;

            case "HNY41003":
            case "HNY41004":
                error = ErrorCatalog.ERROR_DETAIL_31;
                break;

            case "HNY50003":
                error = ErrorCatalog.ERROR_DETAIL_32;
                break;

            default:
                error = ErrorCatalog.ERROR_DETAIL_34;
                break;
        }
        return error;
    }

    public static LolaError unexpectedError(LOLaException fatal) {
        int errorCode = ((UnexpectedException) fatal).getCode();
        int detailCode = ((UnexpectedException) fatal).getDetailCode();

        DebugLog.debug("code=" + errorCode + " detailCode=" + detailCode);

        LolaError error;
        // The detail code matters only for code 2; for other codes it is logged and otherwise
        // ignored.
        switch (errorCode) {
            case 3:
                error = ErrorCatalog.ERROR_DETAIL_25;
                break;

            case 2:
                if (detailCode == 1) {
                    error = ErrorCatalog.ERROR_DETAIL_23;

                } else {
                    error = ErrorCatalog.ERROR_DETAIL_24;
                }
                break;

            default:
                error = ErrorCatalog.ERROR_DETAIL_26;
                break;
        }
        return error;
    }

    public static LolaError unexpectedServerError(LOLaException fatal) {
        int statusCode = ((UnexpectedServerException) fatal).getStatusCode();

        DebugLog.debug("statusCode=" + statusCode);

        LolaError error;
        switch (statusCode) {
            case 1:
                error = ErrorCatalog.ERROR_DETAIL_15;
                break;

            case 2:
                error = ErrorCatalog.ERROR_DETAIL_16;
                break;

            case 3:
                error = ErrorCatalog.ERROR_DETAIL_17;
                break;

            case 4:
                error = ErrorCatalog.ERROR_DETAIL_28;
                break;

            default:
                error = ErrorCatalog.ERROR_DETAIL_14;
        }
        return error;
    }

    /**
     * The caller's lolaErrCode and this entry's code, result code and suffix are joined by
     * ResultHelper into the detail string, which fills messageFormat; the returned status carries
     * resultCode unchanged.
     */
    public ResourceFacade.StatusResult toAsyncResult(final String lolaErrCode) {
        DebugLog.methodStart("");

        String detail = ResultHelper.createInternalErrCode(lolaErrCode, lolaCode, resultCode, errorSuffix);
        String message = ResultHelper.createMessageToAppNotCCAErr(messageFormat, detail);

        ResourceFacade.StatusResult result = new ResourceFacade.StatusResult(resultCode, message);

        DebugLog.info("AsyncResult lolaErrCode=" + detail);
        DebugLog.methodEnd("lolaErrCode=" + detail);

        return result;
    }

    public ResourceFacade.StatusResult toAsyncResultWithCca(final String lolaErrCode,
                                                            final String ccaErrCode) {
        DebugLog.methodStart("");

        String detail = ResultHelper.createInternalErrCode(lolaErrCode, lolaCode, resultCode, errorSuffix);
        String message;

        // With a CCA code that passes Util.isStringValid, the message is built from it instead of
        // the detail string, which then appears only in the log; otherwise the message matches
        // toAsyncResult's.
        if (Util.isStringValid(ccaErrCode)) {
            message = ResultHelper.createMessageToAppCCAErr2(messageFormat, ccaErrCode);
        } else {
            message = ResultHelper.createMessageToAppNotCCAErr(messageFormat, detail);
        }

        ResourceFacade.StatusResult result = new ResourceFacade.StatusResult(resultCode, message);

        DebugLog.info("AsyncResult lolaErrCode=" + detail + " : CCAErrCode=" + ccaErrCode +
                " : message=" + message);
        DebugLog.methodEnd("lolaErrCode=" + detail + " : CCAErrCode=" + ccaErrCode);

        return result;

    }

    public ResourceFacade.StatusResult toAsyncResultWithCcaAndApi(final String lolaErrCode,
                                                                  final String ccaErrCode,
                                                                  final String apiCode) {
        DebugLog.methodStart("");

        String detail = ResultHelper.createInternalErrCode(lolaErrCode, lolaCode, resultCode, errorSuffix);
        String message;

        // Both the CCA code and the API code must pass Util.isStringValid for the combined
        // message; if either fails, the message matches toAsyncResult's.
        if (Util.isStringValid(ccaErrCode) && Util.isStringValid(apiCode)) {
            message = ResultHelper.createMessageToAppCCAErr1(messageFormat, detail, ccaErrCode, apiCode);
        } else {
            message = ResultHelper.createMessageToAppNotCCAErr(messageFormat, detail);
        }

        ResourceFacade.StatusResult result = new ResourceFacade.StatusResult(resultCode, message);

        DebugLog.info("AsyncResult lolaErrCode=" + detail + " : CCAErrCode=" + apiCode + " : message=" + message);
        DebugLog.methodEnd("lolaErrCode=" + detail + " : CCAErrCode=" + apiCode);

        return result;
    }

    public int getResultCode() {
        return resultCode;
    }
}
