/*
 * Delivers a native API request's outcome as a string map plus a result value.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import java.util.Map;

public interface NativeAPIRequestCallback {
    void onResult(Map<String, String> resultMap, NativeAPIRequestResult nativeAPIRequestResult);
}
