/*
 * Empty base type that native API response classes, such as the loadURLForExternal one, extend.
 */
package com.lanretix.android.ast.client.nativeapirequest.response;

public class NativeAIPRequestResponse {
}
