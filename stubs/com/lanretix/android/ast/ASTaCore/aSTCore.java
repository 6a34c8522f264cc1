// Stand-in for the aSTaCore (au ID login core) library's entry class "aSTCore"; the library is not
// available. Only the member the app calls outside the SDK client is here: the version string,
// which names this stand-in.
package com.lanretix.android.ast.ASTaCore;

public class aSTCore {

    public static String getLibraryInfo() {
        return "aSTaCore stand-in";
    }
}
