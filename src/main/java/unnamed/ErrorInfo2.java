// Stand-in for the LOLa client library's result descriptor of its synchronous calls (the library is
// not available; the tree names it only as ErrorInfo2). Written from its callers: ErrorCatalog builds
// the ERROR_INFO_* entries with (code, result, message, suffix), LolaManager maps LOLa exceptions to
// them (fromException), OidcAuthClient/AuIdLoginClient/OidcParamUtils turn them into the
// app-facing StatusResult (toResult, withSuffix) in the same way as LolaError.toAsyncResult. The
// exception mapping is a plain pick (nothing in the tree shows it): invalid parameter -> ERROR_INFO_2,
// not initialized -> ERROR_INFO_7, secure storage errors 1..5 -> ERROR_INFO_12..16, anything else ->
// ERROR_INFO_17 (system error).
package unnamed;

import com.lanretix.android.lola.client.result.ResultHelper;
import com.lanretix.android.lola.secure.exception.InvalidParameterException;
import com.lanretix.android.lola.secure.exception.LOLaException;
import com.lanretix.android.lola.secure.exception.NotInitializedException;
import com.lanretix.android.lola.secure.exception.SecureStorageException;
import androidx.annotation.NonNull;

public class ErrorInfo2 {
    public final String lolaCode;
    public final int resultCode;
    public final String messageFormat;
    public final String errorSuffix;

    public ErrorInfo2(String code, int result, String format, String suffix) {
        lolaCode = code;
        resultCode = result;
        messageFormat = format;
        errorSuffix = suffix;
    }

    public static ErrorInfo2 fromException(@NonNull LOLaException fatal) {
        DebugLog.methodStart("");

        ErrorInfo2 error;
        if (fatal instanceof InvalidParameterException) {
            error = ErrorCatalog.ERROR_INFO_2;

        } else if (fatal instanceof NotInitializedException) {
            error = ErrorCatalog.ERROR_INFO_7;

        } else if (fatal instanceof SecureStorageException) {
            switch (((SecureStorageException) fatal).getErrorCode()) {
                case 1:
                    error = ErrorCatalog.ERROR_INFO_12;
                    break;
                case 2:
                    error = ErrorCatalog.ERROR_INFO_13;
                    break;
                case 3:
                    error = ErrorCatalog.ERROR_INFO_14;
                    break;
                case 4:
                    error = ErrorCatalog.ERROR_INFO_15;
                    break;
                case 5:
                    error = ErrorCatalog.ERROR_INFO_16;
                    break;
                default:
                    error = ErrorCatalog.ERROR_INFO_17;
            }

        } else {
            error = ErrorCatalog.ERROR_INFO_17;
        }
        DebugLog.methodEnd("");
        return error;
    }

    /**
     * Same building as LolaError.toAsyncResult: the detail code from the caller's API code and this
     * entry's fields, put into the message; the StatusResult carries resultCode unchanged.
     */
    public ResourceFacade.StatusResult toResult(final String lolaErrCode) {
        DebugLog.methodStart("");

        String detail = ResultHelper.createInternalErrCode(lolaErrCode, lolaCode, resultCode, errorSuffix);
        String message = ResultHelper.createMessageToAppNotCCAErr(messageFormat, detail);

        ResourceFacade.StatusResult result = new ResourceFacade.StatusResult(resultCode, message);

        DebugLog.methodEnd("lolaErrCode=" + detail);

        return result;
    }

    public ResourceFacade.StatusResult withSuffix(final String lolaErrCode) {
        return toResult(lolaErrCode);
    }

    public int getResultCode() {
        return resultCode;
    }
}
