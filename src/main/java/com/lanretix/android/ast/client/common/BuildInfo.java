/*
 * Static checks against the running device's Build values: model name, supported ABIs and SDK
 * level.
 */
package com.lanretix.android.ast.client.common;

import android.os.Build;

import com.lanretix.android.ast.client.LogUtil;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BuildInfo {

    public static boolean isModelName(String modelName){
        return (modelName != null && modelName.equals(Build.MODEL));
    }

    public static boolean isSupportedABI(String abi){

        if(abi == null ){
            return false;
        }

        for( String supportedABI : Build.SUPPORTED_ABIS ){
            // This is a prefix match, so "arm64" matches "arm64-v8a", and the first match returns
            // true.
            if( supportedABI.startsWith(abi) ){
                return true;
            }
        }

        return false;
    }

    public static boolean isSdkVersionOverICS() {

        LogUtil.d("#debug#", "BuildInfo.isSdkVersionOverICS()  #-- Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT);

        // SDK_INT is only logged, and the method returns true on every device.
        return true;
    }
}
