// Stand-in for the aSTaCore (au ID login core) library's token callback "authTokenCallback"; the
// library is not available.
package com.lanretix.android.ast.ASTaCore.interfaces;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;

import java.net.URL;

public interface authTokenCallback {

    void onSuccess(aSTCoreResult result, String accessToken, String accessTokenSecret, boolean isRefreshed);

    void onFailure(aSTCoreResult result);

    void onFailure(aSTCoreResult result, URL resolveUrl);
}
