package com.lanretix.android.ast.ASTaCore.model;

import androidx.annotation.NonNull;

/**
 * Class to save WowID user attribute information as a string
 */
public class WowIDAttribute {

    /**
     * Attribute string in which user attributes are described
     */
    @NonNull
    public final String userAttr;

    /**
     * The attribute string is stored as given, with no parsing and no check for emptiness.
     */
    public WowIDAttribute(@NonNull String userAttr) {
        this.userAttr = userAttr;
    }

    /**
     * string(For output of Log)
     *
     * @return of Log
     */
    @Override
    public String toString() {
        return "userAttr:" + userAttr;
    }
}
