// Stand-in for the aSTaCore (au ID login core) library's checked exception "aSTCoreException";
// the library is not available.
package com.lanretix.android.ast.ASTaCore;

public class aSTCoreException extends Exception {

    public aSTCoreException(String message) {
        super(message);
    }
}
