// Stand-in for the aSTaCore (au ID login core) library's web-view token callback
// "authTokenWebViewCallback"; the library is not available.
package com.lanretix.android.ast.ASTaCore.interfaces;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;

public interface authTokenWebViewCallback {

    void onSuccess(aSTCoreResult result, String accessToken, String accessTokenSecret);

    void onFailure(aSTCoreResult result);

    void onOpenURL(String stringUrl);
}
