// Stand-in for the aSTaCore (au ID login core) library's build information "aSTCoreInfo"; the
// library is not available. It names this stand-in as its build.
package com.lanretix.android.ast.ASTaCore;

import android.content.Context;

public class aSTCoreInfo {

    public aSTCoreInfo(Context context) throws aSTCoreException {
        if (context == null) {
            throw new aSTCoreException("context is null");
        }
    }

    public String getBuildInfo() {
        return aSTCore.getLibraryInfo();
    }

    /** No library information is registered for any client key (null). */
    public String getLibInfo(String clientKey) {
        return null;
    }

    /** Release build (the stand-in has no debug server mode). */
    public String getBuildMode() {
        return "release";
    }
}
