/*
 * Turns the wow-ID login fragment into a common mode. Its request setup runs after the parent's,
 * so its operationMode and inOperationLoginType values replace the ones the parent writes. The
 * in-operation login type follows the phone type. Requests named clearID are handled here, and
 * every other request goes to the parent.
 */
package com.lanretix.android.ast.client.login;

import android.annotation.TargetApi;
import android.os.Build;

import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResult;

import java.util.Map;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class LoginCommonFragment extends LoginWowIDFragment {
    private static final String LOGIN_COMMON_FRAGMENT = "LOGIN_COMMON_FRAGMENT";


    // ==========================================
    //region initialize


    @Override
    protected void init() {
        super.init();
    }


    @Override
    void setupLoginResourcesType() {
        mLoginResourcesType = "common";
    }


    //endregion
    // ==========================================
    //region Action Flow


    @Override
    protected void setNativeAPIRequestParams() {
        super.setNativeAPIRequestParams();

        // Written after super so these values overwrite the parent's wow_only and wowId settings.
        setNativeAPIRequestInfoParam("operationMode", "common");
        setInOperationLoginType();
    }


    private void setInOperationLoginType() {
        // Phone type "au" maps to auId, and any other value maps to wowId.
        setNativeAPIRequestInfoParam("inOperationLoginType", (mLoginType.getPhoneType().equals("au") ? "auId" : "wowId"));
    }


    //endregion
    // ==========================================
    //region Action


    public static LoginCommonFragment newInstance() {
        return new LoginCommonFragment();
    }


    @Override
    boolean didNativeAPIRequest(Map<String, String> params, NativeAPIRequestResult requestResult) {
        String apiName = params.containsKey("api")
                ? params.get("api")
                : null;

        // A missing api key ends login with INVALID_VALUE and reports the request as not handled.
        if (apiName == null) {
            finishLogin(LoginResult.INVALID_VALUE, null);
            return false;

        }

        switch (apiName) {
            case "clearID" :
                {
                    doClearID();
                    return true;
                }
            default :
                break;
        }

        return super.didNativeAPIRequest(params, requestResult);
    }


    @Override
    protected void doClearID() {
        // Clearing works out the in-operation type again from the phone type, where the parent
        // always sets wowId.
        setInOperationLoginType();
    }


    //endregion
    // ==========================================
    //region Other


    @Override
    String getFragmentTag() {
        return LOGIN_COMMON_FRAGMENT;
    }


    //endregion
    // ==========================================


}
