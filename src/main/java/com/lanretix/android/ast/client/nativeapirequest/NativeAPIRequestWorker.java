// Stand-in for the au ID login SDK client's "NativeAPIRequestWorker" (runs the native API requests
// the login web page sends, against the aSTaCore core); the SDK is not available. Plain: no request
// is carried out (there is no au ID server behind the core stand-in); each one is answered at once
// with the failure result ("2899"/"NG", core UNKNOWN_ERROR).
package com.lanretix.android.ast.client.nativeapirequest;

import android.content.Context;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.client.nativeapirequest.loginrequestparam.LoginRequestParam;

import java.util.Map;

public class NativeAPIRequestWorker {

    public enum InternalResult {
        SUCCESS,
        FAILED
    }

    public enum RequestOperation {
        NONE,
        LINK_ID_TO_CONTRACT
    }

    private final Context mContext;
    private final NativeAPIRequestInfo mInfo;
    private String mGaTrackerID;

    public NativeAPIRequestWorker(Context context, NativeAPIRequestInfo info) {
        mContext = context;
        mInfo = info;
    }

    public void handleNativeRequest(String key, aSTCore astCore, Map<String, String> query, LoginRequestParam loginRequestParam,
                                    NativeAPIRequestCallback callback) {
        if (callback != null) {
            Map<String, String> result = NativeAPIRequestResultHelper.createResult(InternalResult.FAILED);
            callback.onResult(result, new NativeAPIRequestResult(NativeAPIRequestResultHelper.toJson(result), aSTCoreResult.UNKNOWN_ERROR));
        }
    }

    public void cleanUp() {
    }

    public void setGaTrackerID(String gaTrackerID) {
        mGaTrackerID = gaTrackerID;
    }

    public void setNativeAPIRequestInfoForActiveIdInfo(aSTLoginInfo loginInfo, aSTCore.auIDAttributeInfo attributeInfo) {
    }

    public void setPpmAllDisagreeInfoArray(aSTCore.allDisagreeInfo[] allDisagreeInfoArray) {
    }
}
