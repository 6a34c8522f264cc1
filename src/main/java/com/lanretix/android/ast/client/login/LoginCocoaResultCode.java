/*
 * Groups integer result codes by the operation that returns them, as nested classes of public
 * constants. The same number can mean different things in different groups, so a code is
 * meaningful only against the group for the operation that produced it.
 */
package com.lanretix.android.ast.client.login;

public class LoginCocoaResultCode {
    public static class AuIdMultiAuth {
        public static final int END_USER_CANCEL_OR_DOES_NOT_ACCEPT                = 3006;
        public static final int REQUESTED_AU_ID_IS_NOT_EXISTS                      = 3007;

        public static final int SIGNATURE_ERROR                                    = 3050;
        public static final int AU_ID_AUTHENTICATION_FAILED                        = 3051;
        public static final int AU_ID_AUTHENTICATION_LOCKED                        = 3052;
        public static final int AST_AU_ID_TOKEN_HAS_BEEN_EXPIRED                   = 3053;
        public static final int ALIAS_IS_NOT_EMAIL_TYPE                            = 3061;
        public static final int ID_MISMATCH                                        = 3064;
    }

    public static class AuIdGetAttribute {
        /**
         * Here 3051 means the user does not exist, while in AuIdMultiAuth the same value is an
         * authentication failure.
         */
        public static final int REQUESTED_USER_IS_NOT_EXISTS                       = 3051;
        public static final int ALIAS_IS_NOT_EMAIL_TYPE                            = 3061;
    }

    public static class AuIdAuth {
        public static final int AU_ID_REGISTRATION_REQUEST                         = 3316;
    }

    public static class SMSProvisioningResult {
        public static final int SPECIFIED_SMS_AUTH_TICKET_IS_EXPIRED              = 3201;
    }

    /**
     * 2段階ログイン結果コード
     */
    public static class AuID2stepLogin {
        /**
         * Shares 3061 with ALIAS_IS_NOT_EMAIL_TYPE in AuIdMultiAuth and AuIdGetAttribute, so the
         * group decides which meaning applies.
         */
        public static final int ALIAS_IS_NOT_CHANGE_ERROR                         = 3061;
    }

    /**
     * コンストラクタ
     */
    public LoginCocoaResultCode() {

    }
}
