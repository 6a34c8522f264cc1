/*
 * Carries the outcome of one native API request: a result string, the core result it came from and
 * an optional response, which the two-argument constructor leaves null. Only the result string can
 * be replaced after construction.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.client.nativeapirequest.response.NativeAIPRequestResponse;

public class NativeAPIRequestResult
{
    private NativeAIPRequestResponse mResponse;
    private String mResult;
    private aSTCoreResult mAstCoreResult;

    public NativeAPIRequestResult(String result, aSTCoreResult astCoreResult)
    {
        mResult = result;
        mAstCoreResult = astCoreResult;
        mResponse = null;
    }

    public NativeAPIRequestResult(String result, NativeAIPRequestResponse response, aSTCoreResult astCoreResult)
    {
        mResult = result;
        mAstCoreResult = astCoreResult;
        mResponse = response;
    }

    public aSTCoreResult getASTCoreResult() { return mAstCoreResult; }

    public NativeAIPRequestResponse getResponse()
    {
        return mResponse;
    }

    public String getResult() {return mResult; }

    public void setResult(String result) { mResult = result; }
}
