// Stand-in for the au ID login SDK's internal result table "auLoginInternalError"; the SDK is not
// available. NO_ERROR is 0 (every caller tests code == NO_ERROR for success); the other codes are
// plain distinct picks, as nothing in the tree shows the SDK's values. createASTResult builds the
// facade's ASTResult from a code.
package com.lanretix.android.ast.client;

import com.lanretix.android.ast.auIdLogin;

import java.util.List;

public final class auLoginInternalError {

    public enum ResultCode {
        NO_ERROR(0, "", "AST00000"),
        USER_CANCEL(1, "user canceled", "AST00001"),
        CANCEL_COMMAND(2, "command canceled", "AST00002"),
        ERR_COMMAND_IN_PROGRESS(3, "another command is in progress", "AST00003"),
        ERR_PARENT_DISABLE(4, "parent application is disabled", "AST00004"),
        NEED_VERSION_UP_FOR_ID_UNIFICATION(5, "parent application needs a version up", "AST00005"),
        ERR_CONNECTION_RESOURCE_SERVER(6, "cannot connect to the resource server", "AST00006"),
        ERR_ASTCORE_NEW_ERROR(7, "aSTCore could not be created", "AST00007"),
        ALML_INPUT_ERROR(8, "invalid input", "AST00008"),
        ERR_OTHER(9, "other error", "AST00009");

        private final int mCode;
        private final String mMessage;
        private final String mInternalCode;

        ResultCode(int code, String message, String internalCode) {
            mCode = code;
            mMessage = message;
            mInternalCode = internalCode;
        }

        public int getCode() {
            return mCode;
        }

        public String getMessage() {
            return mMessage;
        }

        public String getInternalCode() {
            return mInternalCode;
        }
    }

    private auLoginInternalError() {
    }

    public static auIdLogin.ASTResult createASTResult(ResultCode code) {
        return createASTResult(code, "");
    }

    public static auIdLogin.ASTResult createASTResult(ResultCode code, String description) {
        return new auIdLogin.ASTResult(code.getCode(), code.getMessage(), description, code.getInternalCode());
    }

    /** The disabled parents are named in the description. */
    public static auIdLogin.ASTResult createASTResult(ResultCode code, String description, List<String> parentList) {
        String text = description;
        if (parentList != null && !parentList.isEmpty()) {
            text = (description == null || description.isEmpty() ? "" : description + " ") + parentList;
        }
        return createASTResult(code, text);
    }
}
