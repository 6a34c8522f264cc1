// Stand-in for the aSTaCore (au ID login core) library's call result "aSTCoreResult"; the library
// is not available. A code (0 = OK), a detail code and a description; the shared constants are the
// ones the in-tree SDK client names. Codes of the constants other than OK are plain picks: nothing
// in the tree shows the library's values.
package com.lanretix.android.ast.ASTaCore;

public class aSTCoreResult {

    public static final aSTCoreResult OK = new aSTCoreResult(0, 0, "");
    public static final aSTCoreResult INVALID_ARGUMENT = new aSTCoreResult(1, 0, "invalid argument");
    public static final aSTCoreResult UNKNOWN_ERROR = new aSTCoreResult(99, 0, "unknown error");

    private final int mCode;
    private final int mDetailCode;
    private final String mDescription;

    public aSTCoreResult(int code, int detailCode, String description) {
        mCode = code;
        mDetailCode = detailCode;
        mDescription = description;
    }

    public int getCode() {
        return mCode;
    }

    public int getDetailCode() {
        return mDetailCode;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toString() {
        return "aSTCoreResult(code=" + mCode + ", detailCode=" + mDetailCode + ", description=" + mDescription + ")";
    }
}
