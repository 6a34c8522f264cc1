// Stand-in for the aSTaCore (au ID login core) library's API callback "astCoreCallback"; the
// library is not available.
package com.lanretix.android.ast.ASTaCore.interfaces;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;

public interface astCoreCallback {

    void onResult(aSTCoreResult result, String output);
}
